/*
 * Checks variable substitution and evaluation in EvalBuilder, and that a malformed expression
 * fails.
 */
package com.alveren.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import net.sourceforge.jeval.EvaluationException;

import org.junit.Test;

public class EvalBuilderTest {

    @Test
    public void evaluatesWithNamedVariables() {
        EvalBuilder builder = new EvalBuilder("#{ahit}-(#{blv}-#{alv})*(6*#{beva}/7)+32")
                .put("ahit", "33").put("blv", 13).put("alv", BigDecimal.TEN).put("beva", "5.3");
        // 33-(13-10)*(6*5.3/7)+32 = 65-3*4.542857... = 51.371428..., which eval gives to five
        // places, while evalUp rounds up to 51.38.
        assertEquals(new BigDecimal("51.37143"), builder.eval());
        assertEquals(new BigDecimal("51.38"), builder.evalUp());
    }

    @Test
    public void malformedExpressionFails() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new EvalBuilder("(1+#{x}").put("x", 1).eval());
        // The parser's error arrives as the cause.
        assertTrue(e.getCause() instanceof EvaluationException);
    }
}
