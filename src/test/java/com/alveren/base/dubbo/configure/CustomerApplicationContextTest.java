/*
 * Starts one Spring context from alveren-base.xml for all tests in the class. It checks that the
 * XML configures the two log senders and resolves settings from system properties.
 */
package com.alveren.base.dubbo.configure;

import static org.junit.Assert.assertEquals;

import com.alveren.base.third.qiniu.QiniuConstants;
import com.alveren.base.utils.ApplicationContextUtil;
import com.alveren.base.utils.SpringPropertiesUtil;
import com.txframework.core.mq.rabbitmq.RabbitMQSender;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CustomerApplicationContextTest {
    private static CustomerApplicationContext context;

    @BeforeClass
    public static void start() {
        // Set before the context starts, so the property is present while the context loads its
        // settings.
        System.setProperty("qiniu.bucket", "loan-files");
        context = new CustomerApplicationContext(new CustomerConfiguration("loan-service", "zookeeper://localhost:2181"),
                "alveren-base.xml");
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Test
    public void startsWithTheLibrarySettings() {
        assertEquals("operationLog", ((RabbitMQSender) ApplicationContextUtil.getBean("operationLogMQSender")).msgType);
        assertEquals("exceptionLog", ((RabbitMQSender) ApplicationContextUtil.getBean("exceptionLogMQSender")).msgType);
    }

    @Test
    public void readsSettingsThroughPlaceholders() {
        assertEquals("loan-files", QiniuConstants.BUCKET);
        // A placeholder with no value comes back unchanged rather than as null.
        assertEquals("${qiniu.unset}", SpringPropertiesUtil.getPropertiesValue("${qiniu.unset}"));
    }
}
