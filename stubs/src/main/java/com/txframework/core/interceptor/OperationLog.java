/*
 * Operation log record: business and caller details as strings, plus start, end and elapsed times
 * as Long values.
 */
package com.txframework.core.interceptor;

/**
 * 替身（stand-in）：代替 txframework 的 OperationLog，操作日志
 */
public class OperationLog {
    private String businessCode, businessName, businessDesc, operator;
    private String clazz, methodName, remark, methodParams;
    private Long startTime, endTime, execMesc;

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMethodParams(String methodParams) {
        this.methodParams = methodParams;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExecMesc(Long execMesc) {
        this.execMesc = execMesc;
    }
}
