/*
 * Checks that registering a provider class runs only its public static methods that take no
 * parameters. It also checks that an exception thrown by one of them leaves register with that
 * exception as its root cause.
 */
package com.alveren.base.dubbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.alveren.base.dubbo.configure.AbstractApiProvider;
import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ApiProviderHolderTest {
    /**
     * Shared across tests and never cleared, so each provider class should be registered only
     * once.
     */
    static final List<String> RAN = new ArrayList<String>();
    static final IllegalStateException BOOM = new IllegalStateException("发布失败");

    public static class LoanApiProvider extends AbstractApiProvider {
        public static void loanService() {
            RAN.add("loanService");
        }

        /**
         * Skipped, because it takes a parameter.
         */
        public static void withParameter(String name) {
            RAN.add(name);
        }

        /**
         * Skipped, because it is not static.
         */
        public void instanceMethod() {
            RAN.add("instanceMethod");
        }
    }

    public static class FailingApiProvider extends AbstractApiProvider {
        public static void failing() {
            throw BOOM;
        }
    }

    @Test
    public void runsPublicStaticNoArgumentMethodsOnly() {
        ApiProviderHolder.register(LoanApiProvider.class);
        assertEquals(Collections.singletonList("loanService"), RAN);
    }

    @Test
    public void throwingMethodPropagates() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> ApiProviderHolder.register(FailingApiProvider.class));
        // Whatever wrapping register adds, the deepest cause must be this same instance.
        assertSame(BOOM, Throwables.getRootCause(e));
    }
}
