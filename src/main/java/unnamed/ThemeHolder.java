/*
 * Holds the theme every screen reads its colours, font and sounds from.
 */
package unnamed;

public abstract class ThemeHolder {
    public static GameTheme current = GameTheme.DEFAULT;
}
