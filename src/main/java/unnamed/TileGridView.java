/*
 * Runs a 4x4 sliding-tile puzzle as a custom view. An array indexed by slot holds tile values.
 * During play, a tap moves the run of tiles between the tapped slot and the blank. Slides and
 * flashes store only a start time or a deadline, and onDraw works out each tile's position and
 * glow from the current uptime, asking for another frame while anything still moves. Layout sizes
 * and per-tile gradients come from onSizeChanged, so drawing and hit-testing rely on it having
 * run. Moves, wins and taps go out through optional callbacks, and each moved or flashed tile can
 * play a tone.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** A 4x4 sliding puzzle board: rounded gradient tiles, slide animation (ease-out-quad), move counter,
 *  haptics and a synthesized tone per tile. */
public final class TileGridView extends View implements PatternGridView {
    public Transformer onPlayTap;
    public Transformer onTileTap;
    public String[] marks;
    public Transformer getOnTileTap() { return onTileTap; }
    @Override public void setOnTileTap(Transformer cb) { onTileTap = cb; }
    @Override public void setMarks(String[] m) { marks = m; }
    public String[] getMarks() { return marks; }
    public final Transformer getOnPlayTap() { return onPlayTap; }
    public final void setOnPlayTap(Transformer cb) { onPlayTap = cb; }
    /**
     * Counts tiles moved, not taps: one tap that slides three tiles adds three.
     */
    public int moves;
    public final int getMoves() { return moves; }
    public Transformer onMove; public final Transformer getOnMove() { return onMove; } public final void setOnMove(Transformer cb) { onMove = cb; }
    public Transformer onWin; public final Transformer getOnWin() { return onWin; } public final void setOnWin(Transformer cb) { onWin = cb; }
    public SoundManager sound; public final SoundManager getSound() { return sound; } public final void setSound(SoundManager s) { sound = s; }
    @Override public View getView() { return this; }

    /**
     * In IDLE and WON a tap flashes a tile; in PLAY, which only shuffle sets, a tap slides tiles.
     */
    public GamePhase mode = GamePhase.IDLE;
    public final GamePhase getMode() { return mode; }

    /** Slot index -> tile value (0 = empty). */
    public final int[] next = new int[16];
    public final int[] tileTarget = new int[16];   // tileValue -> slot the tile slides from, -1 when at rest
    public final long[] slideStart = new long[16]; // tileValue -> uptimeMillis when its current slide began
    public final long[] flashUntil = new long[16]; // slot      -> uptimeMillis until which that tile flashes
    public final Random random = new Random();
    /**
     * Base color per tile value from colorFor; the blank slot's glow borrows the color of tile 8.
     */
    public final int[] tileColors;
    /**
     * Gradients in tile-local coordinates, built for values 1 to 15 on every size change; index 0
     * stays null because the blank is never painted with one.
     */
    public final Shader[] gradients;

    public final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    { numberPaint.setColor(0xFFFFFFFF); numberPaint.setTextAlign(Paint.Align.CENTER);
      numberPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); }
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    { shadowPaint.setColor(0x66000000); }
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    { highlightPaint.setColor(0x1FFFFFFF); }
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    { labelPaint.setColor(0xFF032024); labelPaint.setTextAlign(Paint.Align.CENTER);
      labelPaint.setTypeface(Typeface.DEFAULT_BOLD); }
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    { dotPaint.setColor(0xFFFFD36E); }
    public final RectF tileRect = new RectF();

    /**
     * Pixel layout computed by onSizeChanged; hit-testing in onTouchEvent and every draw position
     * derive from these values.
     */
    public float boardSize, gap, tileSize, originX, originY;

    public TileGridView(Context ctx) {
        super(ctx);
        int[] fib = new int[16];
        // Starts in solved order: slot i holds i + 1 and slot 15 holds the blank.
        for (int v = 0; v < 16; v++) fib[v] = (v < 15) ? v + 1 : 0;
        System.arraycopy(fib, 0, next, 0, 16);
        // -1 marks every tile as at rest, so the first draw does no slide interpolation.
        for (int i = 0; i < 16; i++) tileTarget[i] = -1;
        gradients = new Shader[16];
        tileColors = new int[16];
        for (int v = 0; v < 16; v++) tileColors[v] = colorFor(v);
    }

    private int colorFor(int v) {
        // Hue steps 4.5 degrees per value from 165, so tile 1 is at 165 and tile 15 at 228, all
        // with the same saturation and brightness.
        float[] hsv = { 165f + (v - 1) * 4.5f, 0.70f, 0.92f };
        return Color.HSVToColor(hsv);
    }

    /**
     * Takes a slot index, not a tile value: slot 6 is column 2, giving originX + 2 * (tileSize +
     * gap).
     */
    public final float tileX(int v) { return originX + ((v % 4) * (tileSize + gap)); }
    public final float tileY(int v) { return originY + ((v / 4) * (tileSize + gap)); }

    public final void shuffle() {
        // Reset the layout to the solved order, then perform 220 random legal slides — guaranteed solvable.
        for (int i = 0; i < 16; i++) next[i] = (i < 15) ? i + 1 : 0;
        // The blank starts in slot 15 of the solved layout; lastFrom is the slot the blank just
        // left, so no step undoes the one before.
        int blank = 15, lastFrom = -1;
        for (int i = 0; i < 200 + 20; i++) {
            // pick a random neighbor of blank that's not lastFrom
            List<Integer> opts = new ArrayList<>();
            // The range test below filters up and down; left and right become -1 at row edges, so
            // a blank in column 0 never wraps to the previous row.
            for (Object candidate : ListsKt.listOf(new Integer[]{blank - 4, blank + 4, (blank % 4) > 0 ? blank - 1 : -1, (blank % 4) < 3 ? blank + 1 : -1})) {
                int n = ((Number) candidate).intValue();
                if (n >= 0 && n < 16 && n != lastFrom) opts.add(n);
            }
            // Every slot has at least two in-range neighbors, so after excluding lastFrom at least
            // one option remains and nextInt never gets zero.
            int pick = opts.get(random.nextInt(opts.size()));
            // One legal slide: the neighbor's tile moves into the blank and the blank moves to the
            // neighbor.
            next[blank] = next[pick]; next[pick] = 0;
            lastFrom = blank; blank = pick;
        }
        // The recursive call repeats the full reset and shuffle; the lines below then run a second
        // time, writing the same values.
        if (isSolved()) shuffle(); // vanishingly unlikely; still be safe
        // Drops any slide still in flight, so no tile animates from a slot in the old layout.
        Arrays.fill(tileTarget, 0, tileTarget.length, -1);
        moves = 0;
        mode = GamePhase.PLAY;
        invalidate();
    }

    public final boolean isSolved() {
        // Each slot in the range must hold its index plus one; once tiles 1 to 15 fill the first
        // slots, the blank can only be last.
        for (Object index : VaultUtils.intRangeUntil(0, 15)) {
            int i = ((Number) index).intValue();
            if (next[i] != i + 1) return false;
        }
        return true;
    }

    @Override public final boolean onTouchEvent(MotionEvent ev) {
        // Only the first press acts; later events are still consumed, so the gesture stays with
        // this view.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
        float x = ev.getX(), y = ev.getY();
        if (x < originX || x > originX + boardSize || y < originY || y > originY + boardSize) return true;
        // Dividing by the pitch gives a tap in a gap to the tile left of or above it, and min(3)
        // catches a tap exactly on the far edge. Example: tileSize 100, gap 10, offset 215 gives
        // 215 / 110 = column 1.
        int col = Math.min(3, (int) ((x - originX) / (tileSize + gap)));
        int row = Math.min(3, (int) ((y - originY) / (tileSize + gap)));
        int slot = row * 4 + col;
        // Read before the switch because a winning slide changes mode to WON, yet that tap must
        // still reach onPlayTap.
        boolean narrationTapNow = mode == GamePhase.PLAY;
        switch (mode) {
            case PLAY: {
                // Slide the tiles between the blank and the tapped slot, along the row/column.
                int blank = -1;
                for (int i = 0; i < next.length; i++) {
                    if (next[i] == 0) { blank = i; break; }
                }
                if (slot == blank) { /* tapping empty does nothing */ break; }
                int dir;
                // dir is the step from the blank toward the tapped slot: -1 or 1 along a row, -4
                // or 4 along a column.
                if (slot / 4 == blank / 4) dir = (slot < blank) ? -1 : 1;          // same row -> horizontal
                else if (slot % 4 == blank % 4) dir = (slot < blank) ? -4 : 4;     // same col -> vertical
                else break;                                                        // not aligned
                long now = SystemClock.uptimeMillis();
                int cur = blank;
                // Walks the blank toward the tap one slot at a time, pulling each tile into the
                // blank. Example: blank 7, tap 4, dir -1: the tiles at 6, 5 and 4 each move right
                // one slot, the blank ends at 4, and moves grows by 3.
                while (cur != slot) {
                    int nextSlot = cur + dir; int tv = next[nextSlot];
                    next[cur] = tv; next[nextSlot] = 0;
                    // Records the slot the tile left; onDraw animates the tile from there to its
                    // new slot, starting at slideStart.
                    tileTarget[tv] = nextSlot;
                    slideStart[tv] = now;
                    // Tile values 1 to 15 map to tones 0 to 14.
                    if (sound != null) sound.playTone(tv - 1);
                    cur = nextSlot; moves++;
                }
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                invalidate();
                if (onMove != null) onMove.apply(moves);
                if (isSolved()) {
                    mode = GamePhase.WON;
                    // The delay equals the 130 ms slide time used in onDraw, which lets the last
                    // slide finish first.
                    postDelayed(new FadeEndAction(this, (byte) 5), 130L);
                    if (onWin != null) onWin.apply(moves);
                }
                break;
            }
            case IDLE: // outside play: a tap flashes the tile
            case WON:
                // Here the tone index is the tapped slot, 0 to 15, not a tile value.
                flashTile(slot, 140L);
                if (sound != null) sound.playTone(slot);
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                Transformer tapCb = getOnTileTap();
                if (tapCb != null) tapCb.apply(slot);
                break;
        }
        // In PLAY this fires for every tap inside the board, including taps on the blank or off
        // the blank's row and column.
        if (narrationTapNow && onPlayTap != null) onPlayTap.apply(slot);
        return true;
    }

    @Override
    public final void flashTile(int slot, long ms) {
        // Stores only a deadline: onDraw holds the glow at full strength until then and fades it
        // over the next 160 ms.
        flashUntil[slot] = SystemClock.uptimeMillis() + ms;
        invalidate();
    }

    @Override
    public final void flashAll() {
        // Flash all tiles in a cascade along the diagonals, 50 ms apart.
        for (int i = 0; i < 16; i++) {
            // The delay is (row + column) * 50 ms, so each anti-diagonal lights together: slot 0
            // at 0 ms, slots 1 and 4 at 50 ms, slot 15 at 300 ms.
            postDelayed(new DelayedTask(this, i, (byte) 1), ((i / 4) + (i % 4)) * 50L);
        }
    }

    /** Small shake — uses an ObjectAnimator on translationX. */
    @Override
    public final void shake() {
        // Keyframes swing right and left with shrinking size and end at 0, so the view returns to
        // its place.
        ObjectAnimator an = ObjectAnimator.ofFloat(this, "translationX", 0f, 26f, -26f, 16f, -16f, 0f);
        an.setDuration(380);
        an.start();
    }

    @Override public final void onSizeChanged(int w, int h, int ow, int oh) {
        // Square board at 94% of the shorter side, centred. Example: 1000 x 1600 gives board 940,
        // gap 28.2, tileSize (940 - 84.6) / 4 ≈ 213.9, originX 30 and originY 330.
        boardSize = Math.min(w, h) * 0.94f;
        gap = boardSize * 0.03f;
        tileSize = (boardSize - gap * 3) / 4f;
        originX = (w - boardSize) / 2f;
        originY = (h - boardSize) / 2f;
        numberPaint.setTextSize(tileSize * 0.42f);
        for (int v = 1; v < 16; v++) {
            // The gradient runs from the color lightened 18% toward white to the color darkened
            // 25% toward black.
            int top = tileColors[v], bot = blendColor(top, 0xFFFFFFFF, 0.18f), inner = blendColor(top, 0xFF000000, 0.25f);
            // Coordinates are tile-local, which is why onDraw translates the canvas to each tile
            // before painting; any change to tileSize needs new shaders.
            gradients[v] = new LinearGradient(0, 0, tileSize, tileSize, bot, inner, Shader.TileMode.CLAMP);
        }
    }
    private int blendColor(int a, int b, float t) {
        int ar = Color.red(a), ag = Color.green(a), ab = Color.blue(a);
        int br = Color.red(b), bg = Color.green(b), bb = Color.blue(b);
        // Per-channel linear mix: t = 0 gives a, t = 1 gives b, and the result is always opaque.
        return Color.rgb((int)(ar + (br - ar) * t), (int)(ag + (bg - ag) * t), (int)(ab + (bb - ab) * t));
    }

    @Override public final void onDraw(Canvas canvas) {
        long nowMs = SystemClock.uptimeMillis();
        boolean anim = false;
        float rad = tileSize * 0.2f;

        // slot backgrounds; the empty slot also gets its glow and mark
        for (int v = 0; v < 16; v++) {
            // All 16 slots get a shadow plate first, so the blank shows as an empty well.
            tileRect.set(tileX(v), tileY(v), tileX(v) + tileSize, tileY(v) + tileSize);
            canvas.drawRoundRect(tileRect, rad, rad, shadowPaint);
            if (next[v] == 0) {
                float f = phaseAt(flashUntil[v], nowMs);
                // setAlpha must follow setColor, which replaces the alpha with the color's own.
                if (f > 0f) { glowPaint.setColor(tileColors[8]); glowPaint.setAlpha((int)(120 * f)); canvas.drawRoundRect(tileRect, rad, rad, glowPaint); anim = true; }
                // Subtracting half of descent plus ascent moves the baseline so the label sits
                // vertically centred on the dot.
                if (marks != null) { String mk = (String) CollectionUtils.getOrNull(marks, v); if (mk != null) { labelPaint.setTextSize(tileSize * 0.20f); canvas.drawCircle(tileX(v) + tileSize * 0.8f, tileY(v) + tileSize * 0.2f, tileSize * 0.16f, dotPaint); canvas.drawText(mk, tileX(v) + tileSize * 0.8f, tileY(v) + tileSize * 0.2f - (labelPaint.descent() + labelPaint.ascent()) / 2f, labelPaint); } }
            }
        }

        // Tiles are drawn after every background, so a tile sliding over a neighboring slot stays
        // on top.
        for (int p = 0; p < 16; p++) {
            int v = next[p]; if (v == 0) continue;
            float px = tileX(p), py = tileY(p);
            if (tileTarget[v] >= 0) {
                // Slide progress over 130 ms; clamping makes a late frame land the tile exactly.
                float t = (nowMs - slideStart[v]) / 130f;
                if (t < 0f) t = 0f; else if (t > 1f) t = 1f;
                // Ease-out quad: t = 0.5 gives 0.75, so the tile covers three quarters of the way
                // in half the time.
                float eased = 1f - (1f - t) * (1f - t);
                float dx = tileX(tileTarget[v]), dy = tileY(tileTarget[v]);
                // Interpolates from the source slot to the current one: eased 0 draws at the
                // source, eased 1 at the destination.
                px = dx + (px - tileX(tileTarget[v])) * eased;
                py = dy + (py - tileY(tileTarget[v])) * eased;
                // The slide ends only after a frame has drawn the tile in place; until then anim
                // keeps frames coming.
                if (t >= 1f) tileTarget[v] = -1; else anim = true;
            }
            float f = phaseAt(flashUntil[p], nowMs);
            // The glow rect grows by up to 10% of a tile on each side and shrinks as the flash
            // fades.
            if (f > 0f) { float s = tileSize * 0.10f * f; glowPaint.setColor(tileColors[v]); glowPaint.setAlpha((int)(110 * f)); tileRect.set(px - s, py - s, px + tileSize + s, py + tileSize + s); canvas.drawRoundRect(tileRect, rad + s, rad + s, glowPaint); anim = true; }
            canvas.save(); canvas.translate(px, py);
            tilePaint.setShader(gradients[v]);
            // In IDLE, tiles are slightly translucent unless flashing; in every other mode they
            // are fully opaque.
            tilePaint.setAlpha(mode == GamePhase.IDLE && f == 0f ? 215 : 255);
            tileRect.set(0, 0, tileSize, tileSize); canvas.drawRoundRect(tileRect, rad, rad, tilePaint);
            tileRect.set(tileSize*0.08f, tileSize*0.06f, tileSize*0.92f, tileSize*0.36f); canvas.drawRoundRect(tileRect, rad*0.8f, rad*0.8f, highlightPaint);
            String numStr = String.valueOf(v); float baseAdv = tileSize;
            canvas.drawText(numStr, baseAdv / 2f, baseAdv / 2f - (numberPaint.descent() + numberPaint.ascent())/2f, numberPaint);
            // marks is read by slot index, so a mark stays with the slot, not with the tile that
            // happens to sit there.
            if (marks != null) { String mk = (String) CollectionUtils.getOrNull(marks, p); if (mk != null) { labelPaint.setTextSize(tileSize * 0.20f); canvas.drawCircle(tileSize * 0.8f, tileSize * 0.2f, tileSize * 0.16f, dotPaint); canvas.drawText(mk, tileSize * 0.8f, tileSize * 0.2f - (labelPaint.descent() + labelPaint.ascent()) / 2f, labelPaint); } }
            canvas.restore();
        }
        // Another frame is requested only while a slide or glow is active; otherwise drawing waits
        // for the next invalidate.
        if (anim) postInvalidateOnAnimation();
    }

    static float phaseAt(long until, long now) {
        final long RISE = 160L;
        if (now < until) return 1f; // full strength until the flash time has passed
        long fade = now - until;
        // Linear fade after the deadline: 80 ms past it gives 0.5.
        if (fade < RISE) return 1f - fade / (float) RISE;
        return 0f;
    }
}
