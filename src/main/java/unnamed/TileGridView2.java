/*
 * The memory-sequence board: the same glowing 4x4 tiles as the puzzle, without numbers. start()
 * clears the sequence and posts TileTask kind 1, which adds a tile, replays the sequence (SHOW)
 * and then hands the turn to the player (INPUT). In INPUT a right tap flashes the tile, plays its
 * tone, advances step and reports onProgress; the last tap of a round plays the level cue and
 * posts the next round. A wrong tap ends the game (OVER): TileTask kind 0 plays the fail cue, the
 * right tile flashes, and TileFeedbackTask kind 1 goes back to IDLE and calls onGameOver with the
 * number of completed levels. In PAD mode every tap flashes its tile and plays its tone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public final class TileGridView2 extends View {
    public SoundManager sound;
    /** Tile slots of the current game, in the order they must be tapped. */
    public final ArrayList sequence = new ArrayList();
    public final Random random = new Random();
    public MemoryMode mode = MemoryMode.IDLE;
    /** Fast mode: shorter flashes and gaps in the replay. */
    public boolean fast;
    /** Index in sequence of the next tap expected in INPUT. */
    public int step;
    public Transformer onRound;
    public Action onYourTurn;
    public ProgressCallback onProgress;
    public Transformer onGameOver;

    public final long[] flashUntil = new long[16];
    public final int[] tileColors = new int[16];
    public final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF tileRect = new RectF();
    public float gap, tileSize, originX, originY;

    public TileGridView2(Context context) {
        super(context);
        // The same hues as the puzzle's tiles, one per slot.
        for (int i = 0; i < 16; i++) tileColors[i] = Color.HSVToColor(new float[]{165f + i * 4.5f, 0.70f, 0.92f});
    }

    public final void setMode(MemoryMode mode) {
        this.mode = mode;
        invalidate();
    }

    /** Starts a new game: empty sequence, first round. */
    public final void start() {
        sequence.clear();
        step = 0;
        mode = MemoryMode.SHOW;
        post(new TileTask(this, (byte) 1));
    }

    public final void flashTile(int slot, long ms) {
        flashUntil[slot] = SystemClock.uptimeMillis() + ms;
        invalidate();
    }

    /** Every tile flashes shortly, one anti-diagonal after another, 50 ms apart. */
    public final void flashAll() {
        for (int i = 0; i < 16; i++) postDelayed(new TileFeedbackTask(this, i, (byte) 2), ((i / 4) + (i % 4)) * 50L);
    }

    /** A tap on slot, as a touch inside the board gives it. */
    public final void tap(int slot) {
        if (mode == MemoryMode.PAD) {
            flashTile(slot, 140L);
            if (sound != null) sound.playTone(slot);
        } else if (mode == MemoryMode.INPUT) {
            int expected = ((Number) sequence.get(step)).intValue();
            if (slot == expected) {
                flashTile(slot, 200L);
                if (sound != null) sound.playTone(slot);
                step++;
                if (onProgress != null) onProgress.report(step, sequence.size());
                if (step == sequence.size()) {
                    // Round cleared: no taps until the next replay has run.
                    mode = MemoryMode.SHOW;
                    if (sound != null) sound.playCue(sound.levelId);
                    postDelayed(new TileTask(this, (byte) 1), 700L);
                }
            } else {
                mode = MemoryMode.OVER;
                post(new TileTask(this, (byte) 0));
                // The right tile shows after the fail cascade; the levels completed are the
                // rounds before this one.
                postDelayed(new TileFeedbackTask(this, expected, (byte) 0), 450L);
                postDelayed(new TileFeedbackTask(this, sequence.size() - 1, (byte) 1), 1200L);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
        float pitch = tileSize + gap;
        float x = event.getX() - originX, y = event.getY() - originY;
        if (x < 0 || y < 0 || x > pitch * 4 || y > pitch * 4) return true;
        tap(Math.min(3, (int) (y / pitch)) * 4 + Math.min(3, (int) (x / pitch)));
        return true;
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        float board = Math.min(w, h) * 0.94f;
        gap = board * 0.03f;
        tileSize = (board - gap * 3) / 4f;
        originX = (w - board) / 2f;
        originY = (h - board) / 2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        boolean anim = false;
        float rad = tileSize * 0.2f;
        for (int i = 0; i < 16; i++) {
            float px = originX + (i % 4) * (tileSize + gap), py = originY + (i / 4) * (tileSize + gap);
            float f = TileGridView.phaseAt(flashUntil[i], now);
            if (f > 0f) {
                float s = tileSize * 0.10f * f;
                glowPaint.setColor(tileColors[i]);
                glowPaint.setAlpha((int) (110 * f));
                tileRect.set(px - s, py - s, px + tileSize + s, py + tileSize + s);
                canvas.drawRoundRect(tileRect, rad + s, rad + s, glowPaint);
                anim = true;
            }
            tilePaint.setColor(tileColors[i]);
            // Resting tiles are dimmed, so a flash stands out.
            tilePaint.setAlpha(110 + (int) (145 * f));
            tileRect.set(px, py, px + tileSize, py + tileSize);
            canvas.drawRoundRect(tileRect, rad, rad, tilePaint);
        }
        if (anim) postInvalidateOnAnimation();
    }
}
