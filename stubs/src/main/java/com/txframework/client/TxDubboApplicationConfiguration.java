/*
 * Holds the app name and register value.
 */
package com.txframework.client;

/**
 * 替身（stand-in）：代替 txframework 的 TxDubboApplicationConfiguration，保存应用名和注册中心地址
 */
public class TxDubboApplicationConfiguration {
    private final String appName;
    private final String register;

    public TxDubboApplicationConfiguration(String appName, String register) {
        this.appName = appName;
        this.register = register;
    }

    public String getAppName() {
        return appName;
    }
}
