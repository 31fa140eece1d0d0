/*
 * Selectable background music styles, passed to MusicPlayer.
 */
package unnamed;

public enum MusicStyle {
    AMBIENT,
    LOFI,
    WALTZ
}
