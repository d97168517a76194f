/*
 * Prints the message type and body to standard output.
 */
package com.txframework.core.mq.rabbitmq;

import com.txframework.core.mq.MQMessage;

/**
 * 替身（stand-in）：代替 txframework 的 RabbitMQSender，把消息的类型和消息体打印到标准输出，不连接 RabbitMQ
 */
public class RabbitMQSender {
    public String msgType;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void send(MQMessage message) {
        System.out.println(message.getMsgType() + " " + message.getBody());
    }
}
