/*
 * Holds one untyped process() result, and getResult casts it unchecked, so a wrong type fails only
 * where the value is used.
 */
package com.alveren.base.service.impl.mq;

/**
 * 保存 process() 的执行结果
 */
public class ResultHolder {
    private Object result;

    public void setResult(Object result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public <T> T getResult() {
        return (T) result;
    }
}
