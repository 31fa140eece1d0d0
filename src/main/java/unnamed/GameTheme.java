/*
 * An immutable bundle of the game's look and sound. It holds two background colors, the background
 * style, two accent colors and a color for content drawn on them. It also holds text, muted and
 * chip colors, the button corner radius in dp, and the font, sound, music and intro choices.
 * typefaceForWeight picks a Typeface from the font enum and a numeric weight. Screens read the
 * current theme through ThemeHolder.current, for example to style the update overlay's title with
 * weight 800. equals and hashCode compare all fifteen fields, so two themes built from the same
 * values are interchangeable.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

/** Colors, font, sounds and intro of the game. DEFAULT is the built-in theme. */
public final class GameTheme {
    /** Built-in default theme. */
    public static final GameTheme DEFAULT = new GameTheme(
            0xFF06302F, 0xFF031314,
            BackgroundStyle.AURORA,
            0xFF19D3C5, 0xFF1E9BFF, 0xFF032024,
            0xFFE8FFFB, 0xFF8FC9C2, 0x80083A3A,
            12f, FontStyle.CONDENSED, SoundTheme.MARIMBA, MusicStyle.LOFI,
            IntroStyle.SLIDE_IN, true);

    public final int bgTop;
    public final int bgBottom;
    public final BackgroundStyle background;
    public final int accent1;
    public final int accent2;
    public final int onAccent;
    public final int text;
    public final int muted;
    public final int chip;
    public final float buttonRadiusDp;
    public final FontStyle font;
    public final SoundTheme sound;
    public final MusicStyle music;
    public final IntroStyle intro;
    public final boolean iconsAtStart;

    /**
     * The parameters follow the field order. Colors are packed ints, and buttonRadiusDp is in dp,
     * not pixels.
     */
    public GameTheme(int bgTop, int bgBottom, BackgroundStyle background, int accent1, int accent2, int onAccent, int text, int muted, int chip, float buttonRadiusDp, FontStyle font, SoundTheme sound, MusicStyle music, IntroStyle intro, boolean iconsAtStart) {
        this.bgTop = bgTop;
        this.bgBottom = bgBottom;
        this.background = background;
        this.accent1 = accent1;
        this.accent2 = accent2;
        this.onAccent = onAccent;
        this.text = text;
        this.muted = muted;
        this.chip = chip;
        this.buttonRadiusDp = buttonRadiusDp;
        this.font = font;
        this.sound = sound;
        this.music = music;
        this.intro = intro;
        this.iconsAtStart = iconsAtStart;
    }

    // Font ordinal 0 uses the system default face, 1 condensed, 2 serif.
    public final Typeface typefaceForWeight(int weight) {
        // The font is chosen by enum position, so reordering FontStyle changes which face each
        // theme gets.
        int ordinal = font.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Weights are split at 600: 600 and above are bold, lower weights normal. Weight
                // 800 gives bold condensed, and 400 gives normal condensed.
                return Typeface.create("sans-serif-condensed", weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
            }
            if (ordinal == 2) {
                return Typeface.create(Typeface.SERIF, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
            }
            // Any font position other than 0, 1 or 2 throws.
            throw new NoWhenBranchMatchedException();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and later the default face is built with the exact weight, so 500 and 800
            // can look different.
            return TypefaceLoader.createWeighted(weight);
        }
        // Below API 28 the weight is not used and the bold default face is returned.
        return Typeface.DEFAULT_BOLD;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GameTheme) {
                GameTheme other = (GameTheme) o;
                // Colors and the boolean are compared with ==. The enums are compared by identity.
                if (bgTop == other.bgTop && bgBottom == other.bgBottom && background == other.background
                        && accent1 == other.accent1 && accent2 == other.accent2 && onAccent == other.onAccent
                        && text == other.text && muted == other.muted && chip == other.chip
                        && Float.compare(buttonRadiusDp, other.buttonRadiusDp) == 0 && font == other.font
                        && sound == other.sound && music == other.music && intro == other.intro
                        && iconsAtStart == other.iconsAtStart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, using the same fields as
        // equals, so equal themes share a hash.
        int result = Integer.hashCode(bgTop) * 31;
        result = (Integer.hashCode(bgBottom) + result) * 31;
        result = (background.hashCode() + result) * 31;
        result = (Integer.hashCode(accent1) + result) * 31;
        result = (Integer.hashCode(accent2) + result) * 31;
        result = (Integer.hashCode(onAccent) + result) * 31;
        result = (Integer.hashCode(text) + result) * 31;
        result = (Integer.hashCode(muted) + result) * 31;
        result = (Integer.hashCode(chip) + result) * 31;
        result = (Float.hashCode(buttonRadiusDp) + result) * 31;
        result = (font.hashCode() + result) * 31;
        result = (sound.hashCode() + result) * 31;
        result = (music.hashCode() + result) * 31;
        result = (intro.hashCode() + result) * 31;
        return Boolean.hashCode(iconsAtStart) + result;
    }

    @Override
    public final String toString() {
        // Colors print as signed decimal ints, not hex, because they are concatenated directly.
        return "GameTheme(bgTop=" + bgTop + ", bgBottom=" + bgBottom + ", background=" + background + ", accent1=" + accent1 + ", accent2=" + accent2
                + ", onAccent=" + onAccent + ", text=" + text + ", muted=" + muted + ", chip=" + chip + ", buttonRadiusDp=" + buttonRadiusDp
                + ", font=" + font + ", sound=" + sound + ", music=" + music + ", intro=" + intro + ", iconsAtStart=" + iconsAtStart + ")";
    }
}
