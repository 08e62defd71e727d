package lazytest.runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (run-test-seq s): runs each test of s in order, eagerly, and returns their results as a vector.
public final class console$run_test_seq extends AFunction {
    public static final Var mapvVar = RT.var("clojure.core","mapv");
    final IPersistentMap __meta;
    public console$run_test_seq(IPersistentMap meta) {
        this.__meta = meta;
    }
    public IPersistentMap meta() {
        return __meta;
    }
    public Object invoke(Object s) {
        return ((IFn)mapvVar.getRawRoot()).invoke(console__init.runTestCaseVar.getRawRoot(), s);
    }
}
