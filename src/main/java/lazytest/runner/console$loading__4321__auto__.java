/*
 * A no-argument Clojure function that runs while the namespace loads: invoke fetches the current
 * root of clojure.core/refer and calls it with the interned clojure.core symbol, while the
 * constructor only keeps the metadata that meta hands back.
 */
package lazytest.runner;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of (ns lazytest.runner.console): refers clojure.core into the namespace being loaded.
public final class console$loading__4321__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core","refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null,"clojure.core");
    final IPersistentMap __meta;
    public console$loading__4321__auto__(IPersistentMap meta) {
        this.__meta = meta;
    }
    public IPersistentMap meta() {
        return __meta;
    }
    public Object invoke() {
        return ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
    }
}
