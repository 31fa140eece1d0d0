/*
 * Five game phases as plain constants with no fields or behavior.
 */
package unnamed;

public enum GamePhase2 {

    IDLE,

    SHOW,

    INPUT,

    OVER,

    PAD,
}
