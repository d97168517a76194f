/*
 * Runs a unit of work inside the constructor, timing it, and publishes log records as JSON through
 * two RabbitMQ senders looked up from the application context. Subclasses implement process, set
 * actual to a count and call eq, gt or lt to fail with SQLFailureException, and may store a value
 * in holder for result. If process throws, an ExceptionLog with the compressed params and message
 * is sent and the exception rethrown. After construction, log or send build OperationLog records
 * from the saved params and timings.
 */
package com.alveren.base.service.impl.mq;

import com.alveren.base.service.impl.SQLFailureException;
import com.alveren.base.utils.ApplicationContextUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.txframework.core.interceptor.ExceptionLog;
import com.txframework.core.interceptor.OperationLog;
import com.txframework.core.mq.MQMessage;
import com.txframework.core.mq.rabbitmq.RabbitMQSender;
import com.txframework.util.ObjectUtils;

import java.util.Date;

public abstract class LogPrepare {

    /**
     * Dates are serialised as yyyy-MM-dd HH:mm:ss in both log payloads and method params.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    //起始时间，退出时间，本次执行时间
    private Long startTime, endTime, execMesc;
    //方法参数
    private Object[] params;
    private RabbitMQSender operationLogMQSender;
    private RabbitMQSender exceptionLogMQSender;

    public LogPrepare(Object... params) {
        // Senders are fetched before process runs so the catch block can already use
        // exceptionLogMQSender.
        operationLogMQSender = (RabbitMQSender) ApplicationContextUtil.getBean("operationLogMQSender");
        exceptionLogMQSender = (RabbitMQSender) ApplicationContextUtil.getBean("exceptionLogMQSender");

        this.params = params;
        startTime = new Date().getTime();
        try {
            // holder and actual are ready because this class's field initializers run before the
            // constructor body, but fields initialised in a subclass still hold defaults while
            // process runs.
            process();
            endTime = new Date().getTime();
            // endTime and execMesc stay null when process throws, and later log records carry
            // those nulls.
            execMesc = endTime - startTime;
        } catch (Exception ex) {
            ExceptionLog exceptionLog = new ExceptionLog();
            exceptionLog.setMethodParams(ObjectUtils.compress(GSON.toJson(params)));
            // Frame 0 is getStackTrace, 1 this constructor, 2 the direct subclass constructor, so
            // frame 3 is the code that created the subclass.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            exceptionLog.setClazz(stack[3].getClassName());
            exceptionLog.setMethodName(stack[3].getMethodName());
            exceptionLog.setExceptionCode("");
            exceptionLog.setDetailMsg(ObjectUtils.compress(ex.getMessage()));

            send(exceptionLog);

            // Rethrows unchanged; process declares no checked exceptions, so only unchecked ones
            // arrive here.
            throw ex;
        }
    }

    public abstract void process();

    protected ResultHolder holder = new ResultHolder();

    /**
     * Starts at 0, so eq(0) passes if process never sets it.
     */
    protected int actual;

    /**
     * Example: actual=1 passes eq(1) and gt(0) but fails lt(1); actual=0 with eq(1) throws
     * "actual=0, expect=1. actual should equal expect".
     */
    protected void eq(int expect) {
        if (actual != expect) throw new SQLFailureException(actual, expect, "actual should equal expect");
    }

    protected void gt(int expect) {
        if (actual <= expect) throw new SQLFailureException(actual, expect, "actual should greater than expect");
    }

    protected void lt(int expect) {
        if (actual >= expect) throw new SQLFailureException(actual, expect, "actual should less than expect");
    }

    /**
     * Called directly, caller records the code that called log as frame 3; the timings cover only
     * process.
     */
    public OperationLog log(String businessCode, String businessName, String businessDesc) {
        OperationLog log = new OperationLog();
        log.setBusinessCode(businessCode);
        log.setBusinessName(businessName);
        log.setBusinessDesc(businessDesc);

        caller(log);

        log.setMethodParams(ObjectUtils.compress(GSON.toJson(params)));
        log.setStartTime(startTime);
        log.setEndTime(endTime);
        log.setExecMesc(execMesc);

        return log;
    }

    public OperationLog log(String businessCode, String businessName, String businessDesc, String operator) {
        OperationLog log = new OperationLog();

        log.setBusinessCode(businessCode);
        log.setBusinessName(businessName);
        log.setBusinessDesc(businessDesc);
        log.setOperator(operator);

        caller(log);

        log.setMethodParams(ObjectUtils.compress(GSON.toJson(params)));
        log.setStartTime(startTime);
        log.setEndTime(endTime);
        log.setExecMesc(execMesc);

        return log;
    }

    public void send(String businessCode, String businessName, String businessDesc) {
        OperationLog log = log(businessCode, businessName, businessDesc);

        // Inside log, frame 3 was this send method, so calling caller again replaces class, method
        // and line with the code that called send.
        caller(log);

        send(log);
    }

    public void send(String businessCode, String businessName, String businessDesc, String operator) {
        OperationLog log = log(businessCode, businessName, businessDesc, operator);

        caller(log);

        send(log);
    }

    /**
     * Frame 1 is this method and 2 its caller, so frame 3 is two calls above; the remark keeps
     * that frame's line number.
     */
    private void caller(OperationLog log) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();

        log.setClazz(stack[3].getClassName());
        log.setMethodName(stack[3].getMethodName());
        log.setRemark("调用行号：" + stack[3].getLineNumber());
    }

    private void send(OperationLog log) {
        // msgType comes from the sender bean, and the log travels as a JSON string body.
        MQMessage mqMessage = new MQMessage(operationLogMQSender.msgType, GSON.toJson(log));
        operationLogMQSender.send(mqMessage);
    }

    private void send(ExceptionLog log) {
        MQMessage mqMessage = new MQMessage(exceptionLogMQSender.msgType, GSON.toJson(log));
        exceptionLogMQSender.send(mqMessage);
    }

    /**
     * Returns what process stored in holder, typed as the caller's inferred T.
     */
    public <T> T result() {
        return holder.getResult();
    }
}
