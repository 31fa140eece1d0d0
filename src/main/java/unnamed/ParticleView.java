/*
 * Floating particles over the theme's gradient: small accent-coloured dots drift upward and wrap
 * around, and for the AURORA background a soft glow sits behind them. Positions come from the
 * uptime, so the view redraws itself every frame while attached.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;

import com.zentenix.game.MainActivity;

import java.util.Random;

public final class ParticleView extends View {
    public final GameTheme theme;
    /** Per particle: x and y as fractions of the size, speed in fractions per second, radius in px. */
    public final float[] xs = new float[24], ys = new float[24], speeds = new float[24], radii = new float[24];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final long startTime = SystemClock.uptimeMillis();

    public ParticleView(MainActivity activity, GameTheme theme) {
        super(activity);
        this.theme = theme;
        Random random = new Random(7);
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < xs.length; i++) {
            xs[i] = random.nextFloat();
            ys[i] = random.nextFloat();
            speeds[i] = 0.02f + random.nextFloat() * 0.05f;
            radii[i] = (1.5f + random.nextFloat() * 2.5f) * density;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        if (theme.background == BackgroundStyle.AURORA && w > 0 && h > 0) {
            glowPaint.setShader(new RadialGradient(w * 0.2f, h * 0.25f, Math.max(w, h) * 0.6f, theme.accent1 & 0x30FFFFFF, 0, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (glowPaint.getShader() != null) canvas.drawRect(0, 0, w, h, glowPaint);
        float t = (SystemClock.uptimeMillis() - startTime) / 1000f;
        for (int i = 0; i < xs.length; i++) {
            float y = ys[i] - speeds[i] * t;
            y -= (float) Math.floor(y);
            float x = xs[i] + 0.02f * (float) Math.sin(t + i);
            paint.setColor(i % 2 == 0 ? theme.accent1 : theme.accent2);
            paint.setAlpha(60 + (i * 37) % 120);
            canvas.drawCircle(x * w, y * h, radii[i], paint);
        }
        postInvalidateOnAnimation();
    }
}
