/*
 * Five game phases as plain constants with no fields or behavior.
 */
package unnamed;

public enum MemoryMode {

    IDLE,

    SHOW,

    INPUT,

    OVER,

    PAD,
}
