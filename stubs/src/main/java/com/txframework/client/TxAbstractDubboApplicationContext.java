/*
 * Names the context after the app; only the second constructor refreshes.
 */
package com.txframework.client;

import org.springframework.beans.BeansException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 替身（stand-in）：代替 txframework 的 TxAbstractDubboApplicationContext，
 * 只加载 Spring XML 并刷新，不连接 Dubbo 注册中心
 */
public abstract class TxAbstractDubboApplicationContext<C extends TxDubboApplicationConfiguration>
        extends ClassPathXmlApplicationContext {

    public TxAbstractDubboApplicationContext(C configuration) {
        setDisplayName(configuration.getAppName());
    }

    public TxAbstractDubboApplicationContext(C configuration, String... configLocations) throws BeansException {
        super(configLocations, false);
        setDisplayName(configuration.getAppName());
        refresh();
    }
}
