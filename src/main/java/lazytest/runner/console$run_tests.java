/*
 * Gathers every var with a truthy :test in its metadata into one vector before any test runs,
 * going namespace by namespace in argument order. It then hands that vector to the run-test-seq
 * var held by console__init, and prints the newline only after every mark.
 */
package lazytest.runner;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (run-tests & namespaces): runs the tests of the given namespaces, then prints a newline.
public final class console$run_tests extends RestFn {
    public static final Var theNsVar = RT.var("clojure.core","the-ns");
    public static final Var nsInternsVar = RT.var("clojure.core","ns-interns");
    public static final Var valsVar = RT.var("clojure.core","vals");
    public static final Var metaVar = RT.var("clojure.core","meta");
    public static final Var newlineVar = RT.var("clojure.core","newline");
    public static final Keyword testKeyword = Keyword.intern(Symbol.intern(null,"test"));
    final IPersistentMap __meta;
    public console$run_tests(IPersistentMap meta) {
        this.__meta = meta;
    }
    public IPersistentMap meta() {
        return __meta;
    }
    /**
     * Zero required arguments lets RestFn pass all arguments as the namespaces seq; with none it
     * is null, so the loop is skipped and an empty vector runs.
     */
    public int getRequiredArity() {
        return 0;
    }
    protected Object doInvoke(Object namespaces) {
        ITransientCollection tests = PersistentVector.EMPTY.asTransient();
        for (ISeq nss = RT.seq(namespaces); nss != null; nss = nss.next()) {
            // the-ns throws for an unknown namespace before any test of the run has started.
            Object ns = ((IFn)theNsVar.getRawRoot()).invoke(nss.first());
            // Private vars are included, and order within one namespace is whatever the interns
            // map yields; a namespace given twice is collected twice.
            Object vars = ((IFn)valsVar.getRawRoot()).invoke(((IFn)nsInternsVar.getRawRoot()).invoke(ns));
            for (ISeq vs = RT.seq(vars); vs != null; vs = vs.next()) {
                // A var without metadata, or with :test nil or false, is skipped.
                if (RT.booleanCast(testKeyword.invoke(((IFn)metaVar.getRawRoot()).invoke(vs.first()))))
                    tests = tests.conj(vs.first());
            }
        }
        Object results = ((IFn)console__init.runTestSeqVar.getRawRoot()).invoke(tests.persistent());
        ((IFn)newlineVar.getRawRoot()).invoke();
        return results;
    }
}
