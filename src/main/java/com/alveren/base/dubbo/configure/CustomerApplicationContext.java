/*
 * Typed application context that binds the framework's Dubbo context base to
 * CustomerConfiguration. Both constructors hand their arguments straight to the superclass, and
 * the second also forwards config locations and may throw BeansException.
 */
package com.alveren.base.dubbo.configure;

import com.txframework.client.TxAbstractDubboApplicationContext;

import org.springframework.beans.BeansException;

public class CustomerApplicationContext extends TxAbstractDubboApplicationContext<CustomerConfiguration> {


    public CustomerApplicationContext(CustomerConfiguration configuration) {
        super(configuration);
    }


    public CustomerApplicationContext(CustomerConfiguration configuration, String... configLocations) throws BeansException {
        super(configuration, configLocations);
    }
}
