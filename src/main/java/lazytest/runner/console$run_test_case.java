package lazytest.runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (run-test-case tc): runs the :test fn in the metadata of the var tc, prints a green . when it
// returns or a red F when it throws, and returns the result map.
public final class console$run_test_case extends AFunction {
    public static final Var metaVar = RT.var("clojure.core","meta");
    public static final Var printVar = RT.var("clojure.core","print");
    public static final Var flushVar = RT.var("clojure.core","flush");
    public static final Keyword testKeyword = Keyword.intern(Symbol.intern(null,"test"));
    public static final Keyword sourceKeyword = Keyword.intern(Symbol.intern(null,"source"));
    public static final Keyword passKeyword = Keyword.intern(Symbol.intern(null,"pass?"));
    public static final Keyword thrownKeyword = Keyword.intern(Symbol.intern(null,"thrown"));
    public static final String passMark = "\u001b[32m.\u001b[0m";
    public static final String failMark = "\u001b[31mF\u001b[0m";
    final IPersistentMap __meta;
    public console$run_test_case(IPersistentMap meta) {
        this.__meta = meta;
    }
    public IPersistentMap meta() {
        return __meta;
    }
    public Object invoke(Object tc) {
        Object result;
        try {
            ((IFn)testKeyword.invoke(((IFn)metaVar.getRawRoot()).invoke(tc))).invoke();
            result = RT.map(new Object[] {sourceKeyword,tc,passKeyword,Boolean.TRUE});
        } catch (Throwable t) {
            // Anything the test throws, an Error included, is a failure of that test alone.
            result = RT.map(new Object[] {sourceKeyword,tc,passKeyword,Boolean.FALSE,thrownKeyword,t});
        }
        // Printed through clojure.core/print so that a binding of *out* catches it.
        ((IFn)printVar.getRawRoot()).invoke(passKeyword.invoke(result) == Boolean.TRUE ? passMark : failMark);
        ((IFn)flushVar.getRawRoot()).invoke();
        return result;
    }
}
