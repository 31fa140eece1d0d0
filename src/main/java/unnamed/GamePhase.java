/*
 * Phases a game moves through: not started, in progress, won.
 */
package unnamed;

public enum GamePhase {
    IDLE,
    PLAY,
    WON;
}
