/*
 * Single-method interface mapping one object to another.
 */
package unnamed;

public interface Transformer {
    public Object apply(Object obj);
}
