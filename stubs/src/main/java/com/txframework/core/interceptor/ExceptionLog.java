/*
 * Exception log record holding five strings set through setters.
 */
package com.txframework.core.interceptor;

/**
 * 替身（stand-in）：代替 txframework 的 ExceptionLog，异常日志
 */
public class ExceptionLog {
    private String clazz, methodName, methodParams, exceptionCode, detailMsg;

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMethodParams(String methodParams) {
        this.methodParams = methodParams;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }
}
