/*
 * No-argument callback that returns a result object; Row and SaveAction use it for clicks and
 * saves.
 */
package unnamed;

public interface Action {
    public Object invoke();
}
