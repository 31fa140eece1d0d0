/*
 * Full-screen intro overlay drawn over a themed gradient with floating particles. The theme's
 * intro ordinal chooses one of three animations for tiles and the logo. Every intro ends the same
 * way: 1700 ms after construction a FadeOutTask fades the overlay and detaches it. The caller must
 * add root to a FrameLayout for that detach to take place.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.glowlab.glowslide.R;
import com.zentenix.game.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class SplashScreen {
    public final MainActivity activity;
    public final ImageView logo;
    public final FrameLayout root;
    public final GameTheme theme;

    public SplashScreen(MainActivity mainActivity, GameTheme gameTheme) {
        gameTheme.getClass();
        this.activity = mainActivity;
        this.theme = gameTheme;
        FrameLayout frameLayout = new FrameLayout(mainActivity);
        frameLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{gameTheme.bgTop, gameTheme.bgBottom}));
        // A clickable root takes touches, so views underneath cannot be tapped during the intro.
        frameLayout.setClickable(true);
        this.root = frameLayout;
        ImageView imageView = new ImageView(mainActivity);
        imageView.setImageResource(R.drawable.logo);
        imageView.setAdjustViewBounds(true);
        imageView.setAlpha(0.0f);
        this.logo = imageView;
        frameLayout.addView(new ParticleView(mainActivity, gameTheme), new FrameLayout.LayoutParams(-1, -1));
        switch (gameTheme.intro.ordinal()) {
            case 0:
                TileGridView2 tileGridView = new TileGridView2(mainActivity);
                tileGridView.setMode(MemoryMode.PAD);
                // A 170 dp grid, centred and raised by its 90 dp bottom margin, with the logo
                // pushed 120 dp below centre.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UiKit.dpToPx(mainActivity, 170), UiKit.dpToPx(mainActivity, 170), 17);
                layoutParams.bottomMargin = UiKit.dpToPx(mainActivity, 90);
                frameLayout.addView(tileGridView, layoutParams);
                placeLogo(120);
                tileGridView.postDelayed(new SplashStep(tileGridView, this, (byte) 2), 250L);
                imageView.setTranslationY(UiKit.dpToPxFloat(mainActivity, 30.0f));
                // The logo rises 30 dp while fading in, from 650 ms for 500 ms.
                imageView.animate().alpha(1.0f).translationY(0.0f).setStartDelay(650L).setDuration(500L).setInterpolator(new DecelerateInterpolator(2.0f)).start();
                break;
            case 1:
                int i = 0;
                IntRange intRange = VaultUtils.intRangeUntil(0, 3);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(intRange));
                Iterator it = intRange.iterator();
                while (true) {
                    IntRangeIterator rangeIterator = (IntRangeIterator) it;
                    if (!rangeIterator.hasNext) {
                        break;
                    }
                    int nextInt = rangeIterator.nextInt();
                    View view = new View(mainActivity);
                    view.setBackground(UiKit.roundedGradientDrawable(gameTheme.accent1, gameTheme.accent2, UiKit.dpToPxFloat(mainActivity, 12.0f)));
                    view.setAlpha(0.9f);
                    // Each tile starts one screen width to the right, off screen.
                    view.setTranslationX(mainActivity.getResources().getDisplayMetrics().widthPixels);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(UiKit.dpToPx(mainActivity, 58), UiKit.dpToPx(mainActivity, 58), 17);
                    // Offsets of -140, 0 and 140 dp spread the three tiles around the centre.
                    layoutParams2.leftMargin = UiKit.dpToPx(mainActivity, (nextInt - 1) * 140);
                    layoutParams2.bottomMargin = UiKit.dpToPx(mainActivity, 110);
                    frameLayout.addView(view, layoutParams2);
                    arrayList.add(view);
                }
                // Slide the tiles in one after another
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    // Stops if the counter wraps past the int range.
                    if (i < 0) {
                        ListsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((View) next).animate().translationX(0.0f).setStartDelay((i * 120) + 100).setDuration(420L).setInterpolator(new OvershootInterpolator(0.9f)).withStartAction(new DelayedTask(this, i, (byte) 0)).start();
                    i = i2;
                }
                placeLogo(40);
                // The logo enters from the left, starting at 600 ms.
                imageView.setTranslationX(-mainActivity.getResources().getDisplayMetrics().widthPixels);
                imageView.animate().alpha(1.0f).translationX(0.0f).setStartDelay(600L).setDuration(520L).setInterpolator(new DecelerateInterpolator(2.2f)).start();
                break;
            case 2:
                View view2 = new View(mainActivity);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-10871218, -14021594});
                gradientDrawable.setCornerRadius(UiKit.dpToPxFloat(mainActivity, 18.0f));
                gradientDrawable.setStroke(UiKit.dpToPx(mainActivity, 2), gameTheme.accent1);
                view2.setBackground(gradientDrawable);
                // Scaling the camera distance by density keeps the 3D flip from distorting on
                // dense screens.
                view2.setCameraDistance(mainActivity.getResources().getDisplayMetrics().density * 9000.0f);
                frameLayout.addView(view2, new FrameLayout.LayoutParams(UiKit.dpToPx(mainActivity, 130), UiKit.dpToPx(mainActivity, 170), 17));
                placeLogo(0);
                imageView.setCameraDistance(mainActivity.getResources().getDisplayMetrics().density * 9000.0f);
                // The logo starts edge-on at -90 degrees, which hides it until it is turned.
                imageView.setRotationY(-90.0f);
                // The card turns until it is edge-on, from 450 ms for 320 ms, and then hands over
                // to SplashStep kind 3.
                view2.animate().rotationY(90.0f).setStartDelay(450L).setDuration(320L).withEndAction(new SplashStep(view2, this, (byte) 3)).start();
                break;
            default:
                // Any other intro value throws.
                throw new NoWhenBranchMatchedException();
        }
        frameLayout.postDelayed(new FadeOutTask(this, (byte) 0), 1700L);
    }

    public final void placeLogo(int i) {
        MainActivity mainActivity = this.activity;
        // A 280 by 94 dp logo, centred and shifted down by i dp. Call this once only: the logo is
        // added to root, and a view that already has a parent cannot be added again.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UiKit.dpToPx(mainActivity, 280), UiKit.dpToPx(mainActivity, 94), 17);
        layoutParams.topMargin = UiKit.dpToPx(mainActivity, i);
        this.root.addView(this.logo, layoutParams);
    }
}
