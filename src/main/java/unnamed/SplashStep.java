/*
 * Timed steps of the splash intro, by kind. Kind 2 (TILE_WAVE) sends a wave of flashes and tones
 * across the PAD grid, one anti-diagonal after another. Kind 3 (CARD_FLIP) runs when the card has
 * turned edge-on: it hides the card and turns the logo from -90 degrees to face the viewer while it
 * fades in.
 */
package unnamed;

import android.view.View;

public final class SplashStep implements Runnable {
    public final View view;
    public final SplashScreen splash;
    public final byte kind;

    public SplashStep(View view, SplashScreen splash, byte kind) {
        this.view = view;
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                TileGridView2 grid = (TileGridView2) view;
                grid.sound = splash.activity.getSound();
                for (int i = 0; i < 16; i++) {
                    // Only the first tile of each diagonal plays its tone, so at most seven sound.
                    int diagonal = (i / 4) + (i % 4);
                    if (i < 4 || i % 4 == 3) grid.postDelayed(new TileFlashTask(grid, i, 220L), diagonal * 90L);
                    else grid.postDelayed(new TileFeedbackTask(grid, i, (byte) 2), diagonal * 90L);
                }
                return;
            default:
                view.setVisibility(View.GONE);
                splash.logo.animate().rotationY(0.0f).alpha(1.0f).setStartDelay(0L).setDuration(320L).start();
                return;
        }
    }
}
