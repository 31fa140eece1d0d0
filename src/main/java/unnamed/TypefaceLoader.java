/*
 * Builds the default face at an exact weight (API 28 and later).
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceLoader {
    public static Typeface createWeighted(int weight) {
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }
}
