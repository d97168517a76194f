/*
 * Dubbo application configuration that forwards appName and register unchanged to the framework
 * superclass constructor.
 */
package com.alveren.base.dubbo.configure;

import com.txframework.client.TxDubboApplicationConfiguration;

public class CustomerConfiguration extends TxDubboApplicationConfiguration {
    public CustomerConfiguration(String appName, String register) {
        super(appName, register);
    }
}
