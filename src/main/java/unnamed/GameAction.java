/*
 * The game screen's callbacks, by kind: 0 "Shuffle & play", 1 an idle puzzle tap (to
 * MainActivity.onBoardTap), 2 a move, 3 a win, 4 "Classic", 5 "Fast", 6 "Play", 7 a new memory
 * round, 8 memory progress, 9 memory game over, 10 the "Music" switch, 11 the "Sound effects"
 * switch.
 */
package unnamed;

import android.widget.CompoundButton;

import kotlin.Unit;

/**
 * Routes the game screen's callbacks to GameScreen by the kind byte, with one class serving four
 * interfaces. invoke runs the buttons, apply takes the single number a tile view reports, report
 * takes memory progress, and onCheckedChanged serves the two switches. Kinds are only compared
 * inside each method, so a kind reaching the wrong method falls into that method's default branch.
 */
public final class GameAction implements Action, Transformer, ProgressCallback, CompoundButton.OnCheckedChangeListener {
    public final GameScreen screen;
    public final byte kind;

    public GameAction(GameScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: screen.shuffle(); break;
            case 4: screen.setFast(false); break;
            case 5: screen.setFast(true); break;
            // Kind 6 lands here, and so does any kind the cases above miss. A new button kind
            // therefore needs its own case, or it calls play.
            default: screen.play(); break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        // Each kind reaching apply passes a Number, such as the tap index, the move count or the
        // level reached; any other object would fail this cast.
        int value = ((Number) obj).intValue();
        switch (kind) {
            case 1: screen.activity.onBoardTap(value); break;
            case 2: screen.puzzleStatus.setText(VaultUtils.formatLocalized("Moves  %s", value)); break;
            case 3: screen.onWin(value); break;
            case 7: screen.memoryStatus.setText(VaultUtils.formatLocalized("Level %s", value) + "\n" + VaultUtils.formatLocalized("Watch the tiles…")); break;
            // Kind 9 and any unmatched kind end here, so the value is read as the count of levels
            // completed.
            default: screen.onGameOver(value); break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object report(int done, int total) {
        // Kind 8 only, for example done 2 and total 5 gives "Your turn  ·  2 / 5".
        screen.memoryStatus.setText(VaultUtils.formatLocalized("Your turn  ·  %s / %s", done, total));
        return Unit.INSTANCE;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Kind 10 writes "music" and every other kind writes "sound". Only the music switch also
        // starts or pauses playback at once; the sound switch just stores its preference.
        screen.prefs.edit().putBoolean(kind == 10 ? "music" : "sound", checked).apply();
        if (kind == 10) {
            if (checked) screen.activity.getMusic().play();
            else screen.activity.getMusic().pause();
        }
    }
}
