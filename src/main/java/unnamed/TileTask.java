/*
 * Timed steps of the memory-game grid, chosen by kind. Kind 0 plays the failure sound and flashes
 * every tile; kind 1 adds a random tile to the sequence and schedules its replay; any other kind
 * hands the turn to the player. Kind 1 ends by posting a kind 2 task after the last flash, so SHOW
 * mode is always followed by INPUT.
 */
package unnamed;

import java.util.ArrayList;

public final class TileTask implements Runnable {
    public final byte kind;
    public final TileGridView2 view;

    public TileTask(TileGridView2 tileGridView2, byte b10) {
        this.kind = b10;
        this.view = tileGridView2;
    }

    public final void run() {
        byte b10 = this.kind;
        Object obj = this.view;
        switch (b10) {
            case 0:
                TileGridView2 tileGridView2 = (TileGridView2) obj;
                SoundManager soundManager = tileGridView2.sound;
                if (soundManager != null) {
                    int i10 = soundManager.failId;
                    // Sound plays only when the "sound" preference is on, which is the default.
                    if (soundManager.prefs.getBoolean("sound", true)) {
                        soundManager.pool.play(i10, 0.6f, 0.6f, 1, 0, 1.0f);
                    }
                }
                tileGridView2.flashAll();
                return;
            case 1:
                TileGridView2 tileGridView22 = (TileGridView2) obj;
                ArrayList arrayList = tileGridView22.sequence;
                // Appends one of 16 tile indexes, then reports the new sequence length to onRound.
                arrayList.add(Integer.valueOf(tileGridView22.random.nextInt(16)));
                Transformer transformer = tileGridView22.onRound;
                if (transformer != null) {
                    transformer.apply(Integer.valueOf(arrayList.size()));
                }
                tileGridView22.mode = MemoryMode.SHOW;
                // Flash length shrinks as the sequence grows, down to a floor: normal is max(260,
                // 560 − 18n) and fast is max(170, 380 − 16n). Example: normal mode with n = 3
                // gives 506 ms.
                long max = Math.max(tileGridView22.fast ? 170L : 260L, tileGridView22.fast ? 380 - (arrayList.size() << 4) : 560 - (arrayList.size() * 18));
                int size = arrayList.size();
                int position = 0;
                int i11 = 0;
                while (position < size) {
                    Object next = arrayList.get(position);
                    position++;
                    int i12 = i11 + 1;
                    if (i11 < 0) {
                        ListsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Tile i flashes at 650 + i × (length + gap), where the gap is 230 normal or
                    // 150 fast. For n = 3 in normal mode the step is 736, so flashes start at 650,
                    // 1386 and 2122 ms.
                    tileGridView22.postDelayed(new TileFlashTask(tileGridView22, ((Number) next).intValue(), max), (max + (tileGridView22.fast ? 150 : 230)) * i11 + 650);
                    i11 = i12;
                }
                // Input begins one slot after the last flash: 650 + 3 × 736 = 2858 ms in the same
                // example.
                tileGridView22.postDelayed(new TileTask(tileGridView22, (byte) 2), ((max + (tileGridView22.fast ? 150 : 230)) * arrayList.size()) + 650);
                return;
            default:
                TileGridView2 tileGridView23 = (TileGridView2) obj;
                tileGridView23.mode = MemoryMode.INPUT;
                // Resets step to 0 before notifying, and onProgress is given 0 of the sequence
                // length.
                tileGridView23.step = 0;
                Action action = tileGridView23.onYourTurn;
                if (action != null) {
                    action.invoke();
                }
                ProgressCallback progressCallback = tileGridView23.onProgress;
                if (progressCallback != null) {
                    progressCallback.report(0, tileGridView23.sequence.size());
                    return;
                }
                return;
        }
    }
}
