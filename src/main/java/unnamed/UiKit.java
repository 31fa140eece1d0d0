/*
 * Static view helpers shared by every screen: dp sizes, themed text views and buttons, tinted
 * icons, rounded and ripple backgrounds, press feedback, toasts and the host of a URL. Colours
 * come from ThemeHolder.current.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public abstract class UiKit {
    /** The bold face of the current theme, for titles and field labels. */
    public static Typeface titleFont = ThemeHolder.current.typefaceForWeight(700);

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static TextView createTextView(Context context, String text, float sp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setTypeface(ThemeHolder.current.typefaceForWeight(bold ? 700 : 400));
        return view;
    }

    /**
     * A rounded button with an optional icon; the caption is the last child. "primary" is the
     * accent gradient, "secondary" the chip colour with an accent outline, and any other type
     * ("ghost", "text") a bare caption.
     */
    public static LinearLayout styledButton(Context context, String label, String type, Integer iconRes, Action action) {
        GameTheme theme = ThemeHolder.current;
        float radius = dpToPxFloat(context, theme.buttonRadiusDp);
        int color;
        Drawable background;
        if (type.equals("primary")) {
            color = theme.onAccent;
            background = roundedGradientDrawable(theme.accent1, theme.accent2, radius);
        } else if (type.equals("secondary")) {
            color = theme.text;
            background = roundedStrokeDrawable(context, theme.chip, radius, theme.accent1);
        } else {
            color = theme.text;
            background = roundedStrokeDrawable(context, 0, radius, 0);
        }
        LinearLayout button = new LinearLayout(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dpToPx(context, 16), 0, dpToPx(context, 16), 0);
        button.setClickable(true);
        button.setBackground(rippleWrap(background));
        if (iconRes != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPx(context, 20), dpToPx(context, 20));
            lp.setMarginEnd(dpToPx(context, 8));
            button.addView(tintedIcon(context, iconRes, color, 20), lp);
        }
        TextView caption = createTextView(context, label, 16f, color, true);
        caption.setGravity(Gravity.CENTER);
        button.addView(caption);
        if (action != null) button.setOnClickListener(new ActionClickListener(action, (byte) 0));
        addPressFeedback(button);
        return button;
    }

    public static ImageView tintedIcon(Context context, int res, int color, int dp) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(res);
        icon.setColorFilter(color);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        icon.setLayoutParams(new ViewGroup.LayoutParams(dpToPx(context, dp), dpToPx(context, dp)));
        return icon;
    }

    public static Drawable roundedGradientDrawable(int c1, int c2, float radiusPx) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{c1, c2});
        drawable.setCornerRadius(radiusPx);
        return drawable;
    }

    /** A rounded fill with a 1 dp outline. */
    public static Drawable roundedStrokeDrawable(Context context, int fill, float radiusPx, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(radiusPx);
        drawable.setStroke(dpToPx(context, 1), stroke);
        return drawable;
    }

    public static Drawable rippleWrap(Drawable drawable) {
        return new RippleDrawable(ColorStateList.valueOf(0x33FFFFFF), drawable, null);
    }

    public static void addPressFeedback(View view) {
        view.setOnTouchListener(new PressScaleListener());
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The host of url, or "" when it has none. */
    public static String extractHost(String url) {
        if (url == null) return "";
        String host = Uri.parse(url).getHost();
        return host != null ? host : "";
    }
}
