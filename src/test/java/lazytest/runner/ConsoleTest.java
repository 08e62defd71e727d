/*
 * JUnit tests that require the console namespace once, define fixture namespaces t.a and t.b with
 * load-string, and drive run-tests through the run helper. That helper binds *out* to a
 * StringWriter, so the printed marks come back beside the results. The fixtures must exist before
 * any test runs, which is why they are set up in @BeforeClass.
 */
package lazytest.runner;

import static org.junit.Assert.*;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

// Loads the namespace with require and calls run-tests through its var, as a user does.
public class ConsoleTest {
    static IFn runTests;

    static Object eval(String code) {
        return RT.var("clojure.core","load-string").invoke(code);
    }

    @BeforeClass
    public static void load() {
        RT.var("clojure.core","require").invoke(Symbol.intern(null,"lazytest.runner.console"));
        runTests = RT.var("lazytest.runner.console","run-tests");
        // t.a holds one passing test, one whose assert throws an AssertionError, and one var
        // without :test that must not run; t.b adds a second passing test.
        eval("(ns t.a) (def ^{:test (fn [])} ok) (def ^{:test #(assert false)} bad) (def plain 1)"
            + " (ns t.b) (def ^{:test (fn [])} ok)");
    }

    // Runs run-tests on args with *out* bound; returns the results and what was printed.
    static Object[] run(Object... args) {
        StringWriter out = new StringWriter();
        // The binding holds only on this thread and must be popped in finally, even when run-tests
        // throws.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            return new Object[] {runTests.applyTo(RT.seq(args)), out.toString()};
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    public void loadsWithOnlyRunTestsPublic() {
        assertEquals(eval("'#{run-tests}"), eval("(set (keys (ns-publics 'lazytest.runner.console)))"));
        assertEquals(eval("'([& namespaces])"), eval("(:arglists (meta #'lazytest.runner.console/run-tests))"));
        assertNotNull(eval("(:doc (meta #'lazytest.runner.console/run-tests))"));
    }

    @Test
    public void runsTestsOfEachNamespaceAndPrintsMarks() {
        // Passes a symbol and a Namespace object, as the-ns accepts both.
        Object[] run = run(Symbol.intern(null,"t.a"), eval("(the-ns 't.b)"));
        IPersistentMap passed = PersistentHashMap.EMPTY;
        String marks = "";
        for (Object r : (List<?>)run[0]) {
            IPersistentMap result = (IPersistentMap)r;
            boolean pass = (Boolean)result.valAt(Keyword.intern("pass?"));
            passed = passed.assoc(result.valAt(Keyword.intern("source")), pass);
            // A failed assert throws an Error, and fails the test like any exception.
            assertEquals(pass, !(result.valAt(Keyword.intern("thrown")) instanceof AssertionError));
            marks += pass ? "\u001b[32m.\u001b[0m" : "\u001b[31mF\u001b[0m";
        }
        // Three, because plain carries no :test.
        assertEquals(3, ((List<?>)run[0]).size());
        assertEquals(eval("{#'t.a/ok true, #'t.a/bad false, #'t.b/ok true}"), passed);
        // Marks are rebuilt in result order, which matches print order, and the single newline
        // follows them all.
        assertEquals(marks + "\n", run[1]);
    }

    @Test
    public void runsNothingWithoutNamespacesAndFailsOnAnUnknownOne() {
        Object[] run = run();
        assertEquals(0, ((List<?>)run[0]).size());
        assertEquals("\n", run[1]);
        try {
            // The exception escapes run-tests instead of becoming a result map.
            run(Symbol.intern(null,"t.missing"));
            fail();
        } catch (Exception e) {
            assertEquals("No namespace: t.missing found", e.getMessage());
        }
    }
}
