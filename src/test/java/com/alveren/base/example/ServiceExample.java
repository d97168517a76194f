/*
 * Runs the library end to end: it starts the context, runs the provider's static methods, and
 * builds a LogPrepare whose process() runs during construction. It then sends the operation log,
 * prints the result and closes the context.
 */
package com.alveren.base.example;

import com.alveren.base.dubbo.ApiProviderHolder;
import com.alveren.base.dubbo.configure.AbstractApiProvider;
import com.alveren.base.dubbo.configure.CustomerApplicationContext;
import com.alveren.base.dubbo.configure.CustomerConfiguration;
import com.alveren.base.service.impl.mq.LogPrepare;
import com.alveren.base.third.qiniu.QiniuConstants;

/**
 * 示例：基于本库的服务如何启动、注册接口、执行一次业务操作并发送操作日志
 */
public class ServiceExample {

    public static class LoanApiProvider extends AbstractApiProvider {
        public static void loanService() {
            System.out.println("发布接口 loanService");
        }
    }

    public static void main(String[] args) {
        CustomerApplicationContext context = new CustomerApplicationContext(
                new CustomerConfiguration("loan-service", "zookeeper://127.0.0.1:2181"), "alveren-base.xml");
        ApiProviderHolder.register(LoanApiProvider.class);

        // The constructor arguments become the logged method parameters, and process() must set
        // actual before eq(1) compares it.
        LogPrepare op = new LogPrepare("L001", 5000) {
            @Override
            public void process() {
                actual = 1; // 例如 update 影响的行数
                eq(1);
                holder.setResult("放款成功");
            }
        };
        op.send("LOAN_GRANT", "放款", "放款 5000", "admin");
        // The type argument tells the generic result() what to cast to.
        System.out.println(op.<String>result());
        System.out.println(QiniuConstants.BUCKET);
        context.close();
    }
}
