/*
 * Sets up the Clojure namespace lazytest.runner.console and binds its three functions,
 * run-test-case, run-test-seq and run-tests, to vars that carry metadata. The static initializer
 * first fills every constant field, then calls load while a namespace binding is pushed. load
 * switches into the namespace, runs its loading function, and then gives each var its metadata
 * before binding its root. load reads these fields, so initConstants has to finish before load is
 * called.
 */
package lazytest.runner;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class console__init {
    public static Var nsVar;
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var withLoadingContextVar;
    public static Var fnVar;
    public static Var defnPrivateVar;
    public static Var defnVar;
    public static Var runTestCaseVar;
    public static Keyword fileKeyword;
    public static Keyword lineKeyword;
    public static Object runTestCaseLine;
    public static Keyword arglistsKeyword;
    public static Object runTestCaseArglists;
    public static Keyword privateKeyword;
    public static AFn runTestCaseMeta;
    public static Var runTestSeqVar;
    public static Object runTestSeqLine;
    public static Object runTestSeqArglists;
    public static AFn runTestSeqMeta;
    public static Var runTestsVar;
    public static Object runTestsLine;
    public static Object runTestsArglists;
    public static Keyword docKeyword;
    public static AFn runTestsMeta;
    static {
        // Must run before load, because load dereferences inNsVar, nsSymbol and the three meta
        // maps, which are still null until this call.
        initConstants();
        // Load the namespace with the current namespace binding pushed, then restore it
        clojure.lang.Compiler.pushNS();try {
            load();
        } finally {
            // Being in finally, the pushed namespace binding is popped even if load throws.
            Var.popThreadBindings();
        }
    }
    /**
     * Calls in-ns with nsSymbol so that the loading function and the vars bound below belong to
     * lazytest.runner.console.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn)(new console$loading__4321__auto__(null))).invoke();
        Var runTestCaseV = runTestCaseVar;
        // Puts the metadata on the var before its root is set, so readers of the var see the
        // arglists and private flag once the function is bound.
        runTestCaseV.setMeta((IPersistentMap)runTestCaseMeta);
        runTestCaseV.bindRoot(new console$run_test_case(null));
        Var runTestSeqV = runTestSeqVar;
        runTestSeqV.setMeta((IPersistentMap)runTestSeqMeta);
        runTestSeqV.bindRoot(new console$run_test_seq(null));
        Var runTestsV = runTestsVar;
        runTestsV.setMeta((IPersistentMap)runTestsMeta);
        // Unlike the other two vars, run-tests gets no private flag; its map carries a doc string
        // instead.
        runTestsV.bindRoot(new console$run_tests(null));
    }
    /**
     * Builds the var handles, keywords and metadata maps used by load.
     */
    public static void initConstants() {
        // RT.var resolves the var by namespace name and var name.
        nsVar = (Var)RT.var("clojure.core","ns");
        inNsVar = (Var)RT.var("clojure.core","in-ns");
        nsSymbol = Symbol.intern(null,"lazytest.runner.console");
        withLoadingContextVar = (Var)RT.var("clojure.core","with-loading-context");
        fnVar = (Var)RT.var("clojure.core","fn");
        defnPrivateVar = (Var)RT.var("clojure.core","defn-");
        defnVar = (Var)RT.var("clojure.core","defn");
        runTestCaseVar = (Var)RT.var("lazytest.runner.console","run-test-case");
        fileKeyword = Keyword.intern(Symbol.intern(null,"file"));
        lineKeyword = Keyword.intern(Symbol.intern(null,"line"));
        // Stored under the :line key of run-test-case's metadata.
        runTestCaseLine = 9;
        arglistsKeyword = Keyword.intern(Symbol.intern(null,"arglists"));
        // A list holding one vector [tc], meaning one arity with a single parameter.
        runTestCaseArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"tc")})}));
        privateKeyword = Keyword.intern(Symbol.intern(null,"private"));
        runTestCaseMeta = (AFn)RT.map(new Object[] {arglistsKeyword,runTestCaseArglists,privateKeyword,Boolean.TRUE,lineKeyword,runTestCaseLine,fileKeyword,"lazytest/runner/console.clj"});
        runTestSeqVar = (Var)RT.var("lazytest.runner.console","run-test-seq");
        runTestSeqLine = 17;
        runTestSeqArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"s")})}));
        runTestSeqMeta = (AFn)RT.map(new Object[] {arglistsKeyword,runTestSeqArglists,privateKeyword,Boolean.TRUE,lineKeyword,runTestSeqLine,fileKeyword,"lazytest/runner/console.clj"});
        runTestsVar = (Var)RT.var("lazytest.runner.console","run-tests");
        runTestsLine = 26;
        // The & symbol makes namespaces a variadic rest parameter, so run-tests accepts zero or
        // more arguments.
        runTestsArglists = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern(null,"&"),Symbol.intern(null,"namespaces")})}));
        docKeyword = Keyword.intern(Symbol.intern(null,"doc"));
        // The :private key is left out, so run-tests stays public, and its doc string goes under
        // :doc.
        runTestsMeta = (AFn)RT.map(new Object[] {arglistsKeyword,runTestsArglists,docKeyword,"Runs tests defined in the given namespaces, with colored green dots\n  indicating passing tests and red 'F's indicating falied tests.",lineKeyword,runTestsLine,fileKeyword,"lazytest/runner/console.clj"});
    }
}
