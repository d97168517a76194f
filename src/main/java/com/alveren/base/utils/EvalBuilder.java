/*
 * Builds and evaluates arithmetic expressions with JEval, where variables appear as #{name} in the
 * expression. Callers chain put calls to bind variables and then call eval or evalUp. Each builder
 * owns its own Evaluator, so bindings stay with that builder and build up across put calls.
 */
package com.alveren.base.utils;

import com.google.common.base.Throwables;

import java.math.BigDecimal;

import net.sourceforge.jeval.EvaluationException;
import net.sourceforge.jeval.Evaluator;
import net.sourceforge.jeval.function.FunctionException;
import net.sourceforge.jeval.function.math.Pow;

/**
 * @类功能说明：调用jeval用
 */
public class EvalBuilder {
    /**
     * Holds every variable bound through put; names bound again overwrite their previous value.
     */
    private final Evaluator evaluator = new Evaluator();
    private String expression;

    public EvalBuilder(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }

    public EvalBuilder put(String variableName, String variableValue) {
        evaluator.putVariable(variableName, variableValue);
        return this;
    }

    public EvalBuilder put(String variableName, Integer variableValue) {
        // Numbers are bound as their text, so a null Integer or BigDecimal throws here.
        evaluator.putVariable(variableName, variableValue.toString());
        return this;
    }

    public EvalBuilder put(String variableName, BigDecimal variableValue) {
        evaluator.putVariable(variableName, variableValue.toString());
        return this;
    }

    public BigDecimal eval() {
        try {
            // Rounds half up to five decimal places, so 51.371428... becomes 51.37143.
            return new BigDecimal(evaluator.evaluate(expression)).setScale(5,
                    BigDecimal.ROUND_HALF_UP);
        } catch (EvaluationException e) {
            // Evaluation errors are rethrown unchecked, so callers need no catch.
            throw Throwables.propagate(e);
        }
    }

    public BigDecimal evalUp() {
        // Rounds the five-place result away from zero to two places: 51.37143 gives 51.38.
        return eval().setScale(2, BigDecimal.ROUND_UP);
    }

    public static void main(String[] args) {
        // With ahit=33, blv=13, alv=10, beva=5.3 this is 33-3*(31.8/7)+32, about 51.3714, printed
        // as 51.37143 and 51.38.
        EvalBuilder builder = new EvalBuilder("#{ahit}-(#{blv}-#{alv})*(6*#{beva}/7)+32");
        builder.put("ahit", "33")
                .put("blv", 13)
                .put("alv", BigDecimal.TEN)
                .put("beva", "5.3");
        BigDecimal result = builder.eval();
        System.out.println(result);
        System.out.println(result.setScale(2, BigDecimal.ROUND_UP));

        // Variable names may use non-ASCII characters; 10 plus 1 prints as 11.00000.
        System.out.println(new EvalBuilder("#{本金} + #{利息}")
                .put("本金", 10)
                .put("利息", BigDecimal.ONE)
                .eval());

        // Works without variables: (2+2)*2 gives 8.00.
        System.out.println(new EvalBuilder("(2+(3-1))*2").evalUp());

        try {
            System.out.println(new Pow().execute(new Evaluator(), "2.3,5").getResult());
        } catch (FunctionException e) {
            e.printStackTrace();
        }
    }

}
