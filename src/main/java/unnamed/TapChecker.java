/*
 * Checks each tile tap in the pattern onboarding against the expected pattern. Taps collect in the
 * shared list. A wrong tap clears the list, shakes the board, plays the wrong sound and shows a
 * hint. Finishing the pattern plays the record sound, flashes all tiles and schedules the next
 * setup step 700 ms later. Every tap ends by refreshing the status text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class TapChecker implements Transformer {
    public final LinearLayout row;
    public final ArrayList taps;
    public final TextView status;
    public final PatternOnboarding board;

    public TapChecker(ArrayList arrayList, PatternOnboarding patternOnboarding, PatternGridView tileBoard, LinearLayout linearLayout, TextView textView) {
        this.taps = arrayList;
        this.board = patternOnboarding;
        this.ui = tileBoard;
        this.row = linearLayout;
        this.status = textView;
    }
    public final PatternGridView ui;

    public final Object apply(Object obj) {
        Integer integer = (Integer) obj;
        int intValue = integer;
        ArrayList arrayList = this.taps;
        // After a full match the page changes 700 ms later; taps until then are let go.
        if (arrayList.size() >= this.board.pattern.size()) return Unit.INSTANCE;
        arrayList.add(integer);
        MainActivity mainActivity = this.board.activity;
        PatternGridView tileBoard = this.ui;
        // Compares the newest tap with the pattern entry at the same position, so the taps must
        // come in the pattern's order.
        if (((Number) this.board.pattern.get(arrayList.size() - 1)).intValue() != intValue) {
            arrayList.clear();
            tileBoard.shake();
            SoundManager sound = mainActivity.getSound();
            int wrongId = sound.failId;
            if (sound.prefs.getBoolean("sound", true)) {
                sound.pool.play(wrongId, 0.8f, 0.8f, 1, 0, 1.0f);
            }
            // The hint goes into the fourth child of row, which must exist and be a TextView.
            View childAt = this.row.getChildAt(3);
            childAt.getClass();
            ((TextView) childAt).setText(VaultUtils.formatLocalized("Not quite. Start again from the first tile, or tap \"Show it again\"."));
        } else if (arrayList.size() == this.board.pattern.size()) {
            SoundManager sound = mainActivity.getSound();
            int recordId = sound.recordId;
            if (sound.prefs.getBoolean("sound", true)) {
                sound.pool.play(recordId, 0.8f, 0.8f, 1, 0, 1.0f);
            }
            tileBoard.flashAll();
            this.board.handler.postDelayed(new PatternSetupTask(this.board, (byte) 0), 700L);
        }
        PatternOnboarding.showPattern(this.status, this.board, arrayList);
        return Unit.INSTANCE;
    }
}
