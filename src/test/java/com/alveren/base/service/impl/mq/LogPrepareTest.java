/*
 * Exercises LogPrepare against a context whose senders print each message as its type, a space and
 * a JSON body. Output is captured per test and parsed back, and compressed fields are unpacked
 * through Base64 and gzip. The tests expect process() to run during construction and results to
 * come back through the holder. They also expect affected-row checks to throw SQLFailureException,
 * and a failing process to log an exception and rethrow it.
 */
package com.alveren.base.service.impl.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alveren.base.dubbo.configure.CustomerApplicationContext;
import com.alveren.base.dubbo.configure.CustomerConfiguration;
import com.alveren.base.service.impl.SQLFailureException;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LogPrepareTest {
    private static CustomerApplicationContext context;
    /**
     * JUnit makes a new instance per test, so each test reads only its own output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    @BeforeClass
    public static void start() {
        context = new CustomerApplicationContext(new CustomerConfiguration("loan-service", "zookeeper://localhost:2181"),
                "alveren-base.xml");
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Before
    public void capture() {
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /** 发送方打印的某类消息，解析为 Map */
    private Map<?, ?> sent(String msgType) {
        // Takes the first line of that type, and cuts off the type and the space before parsing.
        for (String line : out.toString().split("\n")) {
            if (line.startsWith(msgType + " ")) {
                // Gson reads JSON numbers into a raw Map as Double, which is why the time fields
                // are cast to Double.
                return new Gson().fromJson(line.substring(msgType.length() + 1), Map.class);
            }
        }
        throw new AssertionError("no " + msgType + " in " + out);
    }

    private static String decompress(Object compressed) throws IOException {
        // Reverses the senders' packing: Base64 text becomes gzip bytes, which become UTF-8 text.
        byte[] gzip = Base64.getDecoder().decode((String) compressed);
        return new String(ByteStreams.toByteArray(new GZIPInputStream(new ByteArrayInputStream(gzip))), StandardCharsets.UTF_8);
    }

    @Test
    public void runsProcessAndSendsOperationLog() throws IOException {
        LogPrepare op = new LogPrepare("L001", 5000) {
            @Override
            public void process() {
                actual = 1;
                eq(1);
                holder.setResult("放款成功");
            }
        };
        op.send("LOAN_GRANT", "放款", "放款 5000", "admin");
        assertEquals("放款成功", op.<String>result());

        Map<?, ?> log = sent("operationLog");
        assertEquals("LOAN_GRANT", log.get("businessCode"));
        assertEquals("放款", log.get("businessName"));
        assertEquals("admin", log.get("operator"));
        // The caller is recorded, not LogPrepare: this test class and method.
        assertEquals(LogPrepareTest.class.getName(), log.get("clazz"));
        assertEquals("runsProcessAndSendsOperationLog", log.get("methodName"));
        assertTrue(((String) log.get("remark")).startsWith("调用行号："));
        // The constructor arguments, written as a JSON array.
        assertEquals("[\"L001\",5000]", decompress(log.get("methodParams")));
        assertTrue((Double) log.get("endTime") >= (Double) log.get("startTime"));
    }

    private static LogPrepare check(final String how, final int expect) {
        // Uses the no-arg constructor; process() runs inside it, so just building one performs the
        // check.
        return new LogPrepare() {
            @Override
            public void process() {
                actual = 1;
                if ("eq".equals(how)) eq(expect);
                if ("gt".equals(how)) gt(expect);
                if ("lt".equals(how)) lt(expect);
            }
        };
    }

    @Test
    public void affectedRowChecksFailWithSQLFailureException() {
        // With actual = 1, the checks 1 == 1, 1 > 0 and 1 < 2 all pass.
        check("eq", 1);
        check("gt", 0);
        check("lt", 2);
        // The checks 1 == 2, 1 > 1 and 1 < 1 all fail.
        assertThrows(SQLFailureException.class, () -> check("eq", 2));
        assertThrows(SQLFailureException.class, () -> check("gt", 1));
        assertThrows(SQLFailureException.class, () -> check("lt", 1));
    }

    @Test
    public void throwingProcessSendsExceptionLogAndRethrows() throws IOException {
        final IllegalStateException boom = new IllegalStateException("放款失败");
        try {
            // The constructor throws, so reaching fail() would mean process() never ran or its
            // error was swallowed.
            new LogPrepare("L002") {
                @Override
                public void process() {
                    throw boom;
                }
            };
            fail();
        } catch (IllegalStateException e) {
            // It is the same instance, not wrapped.
            assertSame(boom, e);
        }
        Map<?, ?> log = sent("exceptionLog");
        assertEquals(LogPrepareTest.class.getName(), log.get("clazz"));
        assertEquals("throwingProcessSendsExceptionLogAndRethrows", log.get("methodName"));
        // The exception message is logged in compressed form.
        assertEquals("放款失败", decompress(log.get("detailMsg")));
        assertEquals("[\"L002\"]", decompress(log.get("methodParams")));
    }
}
