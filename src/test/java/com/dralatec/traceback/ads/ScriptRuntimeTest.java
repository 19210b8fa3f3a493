package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule scripts' runtime, the comparisons it rests on, and where reading a script stops. */
@RunWith(RobolectricTestRunner.class)
public class ScriptRuntimeTest {

    private static ExprNode num(int n) {
        return new IntegerLiteral(n, null);
    }

    private static ExprNode at(ExprNode list) {
        return new JsonValueOperation(list, num(0), null);
    }

    private static Step set(ExprNode list, ExprNode value) {
        return new DelegatingStep(new JsonPutExpression(list, num(0), value, null));
    }

    // As the parser builds it:
    // for (; c[0] < 10; c[0] = c[0] + 1) { if (c[0] % 2 == 1) continue; if (c[0] >= 6) break; s[0] = s[0] + c[0]; }
    // while (c[0] > 0) c[0] = c[0] - 4;
    // return [s[0], c[0]];
    @Test
    public void scriptRunsLoopsBranchesAndReturn() throws Exception {
        ExprNode c = new ValueLiteral<Object>(new JSONArray("[0]"), null);
        ExprNode s = new ValueLiteral<Object>(new JSONArray("[0]"), null);
        Step body = new CompositeNode(Arrays.<Step>asList(
                new ConditionalNode(new EncodedLabelC(new ModulusOperation(at(c), num(2), null), num(1), null),
                        new NoOpStep(), null),
                new ConditionalNode(new EncodedLabelB(at(c), num(6), null), new NullLiteral(), null),
                set(s, new AddExpression(at(s), at(c), null))));
        Step script = new CompositeNode(Arrays.<Step>asList(
                new SequenceStep(null, new EncodedLabelE(at(c), num(10), null),
                        new JsonPutExpression(c, num(0), new AddExpression(at(c), num(1), null), null), body),
                new ChainedHandler(new EncodedLabelD(at(c), num(0), null),
                        set(c, new SubtractOperation(at(c), num(4), null))),
                new ResultFlagNode(new ListNode(Arrays.asList(at(s), at(c)), null)),
                set(s, num(99))));

        Variant result = script.execute(new ScopedRegistry(new HashMap<String, Object>()), null);

        assertTrue(result.isEnabled());
        assertEquals("[6,-2]", result.getValue().toString());
        assertEquals(6, new JSONArray(s.evaluate(null, null).getValue().toString()).getInt(0));
    }

    @Test
    public void comparisonsMatchTheirOperators() {
        ExprNode one = num(1);
        ExprNode two = new ValueLiteral<Object>(2.0, null);
        assertFalse(asBool(new EncodedLabelC(one, two, null)));        // ==
        assertTrue(asBool(new EqualityExpression(one, two, null)));    // !=
        assertTrue(asBool(new EncodedLabelE(one, two, null)));         // <
        assertTrue(asBool(new EncodedLabelA(one, one, null)));         // <=
        assertFalse(asBool(new EncodedLabelD(one, two, null)));        // >
        assertTrue(asBool(new EncodedLabelB(two, one, null)));         // >=
        // values that are no numbers: == and != compare them, the order comparisons refuse them
        ExprNode a = new LiteralNode("a", null);
        assertTrue(asBool(new EncodedLabelC(a, new LiteralNode("a", null), null)));
        assertTrue(asBool(new EqualityExpression(a, new LiteralNode("b", null), null)));
        assertThrows(RuntimeException.class, () -> new EncodedLabelE(a, one, null).evaluate(null, null));
    }

    // try { return "a" < 1; } catch (e) { return 7; }
    @Test
    public void failingTryBodyRunsTheCatchBlock() {
        Step script = new TryCatchHandler(
                new CompositeNode(Collections.<Step>singletonList(
                        new ResultFlagNode(new EncodedLabelE(new LiteralNode("a", null), num(1), null)))),
                new CompositeNode(Collections.<Step>singletonList(new ResultFlagNode(num(7)))), null);

        Variant result = script.execute(new ScopedRegistry(new HashMap<String, Object>()), null);

        assertTrue(result.isEnabled());
        assertEquals(7, result.getValue());
    }

    // A script calls a function that the method definition builder does not have: the call answers null.
    @Test
    public void methodDefBuilderAnswersNullForAnUnknownFunction() throws Exception {
        ClassInfo.Builder builder = new ClassInfo.Builder();
        FutureTask<Object> call = new FutureTask<>(
                () -> builder.invokeFunction("noSuchFunction", Collections.emptyList(), null, null));
        Thread caller = new Thread(call);
        caller.setDaemon(true);
        caller.start();
        assertNull(call.get(10, TimeUnit.SECONDS));
    }

    static class Fields {
        String name;
        CharSequence text;
    }

    // A field query that a script enables matches the type exactly, not its subtypes.
    @Test
    public void anEnabledFieldQueryMatchesTheExactType() {
        ClassMatcher query = FieldSearcher.newQueryBuilder().setType(CharSequence.class).enable().build();
        assertEquals("text", new FieldSearcher().findFirstField(Fields.class, query).getName());
    }

    private static boolean asBool(ExprNode node) {
        return node.evaluate(null, null).asBoolean();
    }

    @Test
    public void readingAScriptStopsAtHiddenStrings() {
        // the tokenizer's patterns and keywords, the parser's symbols and messages, and the names of a script's
        // variables and functions are hidden
        assertTrue(assertThrows(ExceptionInInitializerError.class, () -> Tokenizer.tokenize("rule", "test", "{ return 1; }"))
                .getCause() instanceof ArrayIndexOutOfBoundsException);
        // the parser's symbol table is read with a hidden charset name
        assertTrue(assertThrows(ExceptionInInitializerError.class,
                () -> new ScriptParser("rule", "test").parse(Collections.<Token>emptyList()))
                .getCause() instanceof java.io.UnsupportedEncodingException);
    }
}
