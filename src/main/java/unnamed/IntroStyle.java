/*
 * GameTheme holds one of these, and its DEFAULT uses SLIDE_IN.
 */
package unnamed;

/** Intro animation style of a game theme. */
public enum IntroStyle {
    TILE_WAVE,
    SLIDE_IN,
    CARD_FLIP
}
