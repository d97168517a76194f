/*
 * Publishes interfaces by calling every public static no-argument method of the given
 * AbstractApiProvider subclass, logging each name first. getMethods also returns inherited public
 * methods, so static ones declared on superclasses run too, and the call order follows reflection
 * and is not fixed.
 */
package com.alveren.base.dubbo;

import com.alveren.base.dubbo.configure.AbstractApiProvider;
import com.google.common.base.Throwables;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 接口提供方，简化配置
 */
public class ApiProviderHolder {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiProviderHolder.class);

    /**
     * 注册需要发布的接口
     *
     * @param apiProvider 接口类
     * @param <T>         配置类
     */
    public static <T extends AbstractApiProvider> void register(Class<T> apiProvider) {
        Method[] methods = apiProvider.getMethods();
        for (Method method : methods) {
            if (Modifier.isPublic(method.getModifiers())
                    && Modifier.isStatic(method.getModifiers())
                    && method.getParameterTypes().length == 0) {
                try {
                    LOGGER.info("初始化方法-->" + method.getName());
                    method.invoke(null);
                } catch (Exception e) {
                    // The first failing method stops registration, and the remaining methods are
                    // skipped. Checked exceptions are rethrown wrapped in a RuntimeException.
                    throw Throwables.propagate(e);
                }
            }
        }
    }

}
