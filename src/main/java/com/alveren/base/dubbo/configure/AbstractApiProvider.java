package com.alveren.base.dubbo.configure;

/**
 * 接口提供方基类，其 public static 无参方法由 ApiProviderHolder.register 执行
 */
public abstract class AbstractApiProvider {
}
