/*
 * Both branches do the same thing, so type changes nothing here; whatever the inner callback
 * returns is dropped in favor of the Unit instance.
 */
package unnamed;

import kotlin.Unit;

/** Invokes the wrapped callback and returns Unit. */
public final class TypedSupplier implements Action {
    public final byte type; public final Action inner;
    public TypedSupplier(Action inner, byte type) { this.type = type; this.inner = inner; }
    @Override public final Object invoke() {
        switch (type) {
            case 0: Unit obj = Unit.INSTANCE; inner.invoke(); return obj;
            default: Unit obj2 = Unit.INSTANCE; inner.invoke(); return obj2;
        }
    }
}
