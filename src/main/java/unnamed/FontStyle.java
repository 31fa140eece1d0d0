/*
 * Font choice of a theme; GameTheme.typefaceForWeight picks the face by ordinal: 0 the system
 * default face at the exact weight, 1 condensed, 2 serif.
 */
package unnamed;

public enum FontStyle {
    SYSTEM,
    CONDENSED,
    SERIF
}
