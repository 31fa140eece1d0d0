/*
 * Runnable meant for posting: it asks the board to flash slot index for time ms and, if a
 * SoundManager is set, plays the tone with that same index.
 */
package unnamed;

/** Flashes one tile of the board for the given time and plays its tone. */
public final class TileFlashTask implements Runnable {
    public final TileGridView2 board; public final int index; public final long time;
    public TileFlashTask(TileGridView2 b, int i, long t) { board = b; index = i; time = t; }
    @Override public final void run() { board.flashTile(index, time); if (board.sound != null) board.sound.playTone(index); }
}
