/*
 * Immutable pair of message type and body.
 */
package com.txframework.core.mq;

/**
 * 替身（stand-in）：代替 txframework 的 MQMessage，消息类型和消息体
 */
public class MQMessage {
    private final String msgType;
    private final String body;

    public MQMessage(String msgType, String body) {
        this.msgType = msgType;
        this.body = body;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getBody() {
        return body;
    }
}
