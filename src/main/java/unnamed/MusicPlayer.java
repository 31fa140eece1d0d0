/*
 * Background music player whose track is built lazily on a worker thread. play respects the
 * "music" preference, which defaults to on. It resumes an existing track, or starts
 * SoundPlayerTask kind 1 if no track exists yet and none is being prepared.
 */
package unnamed;

import android.content.SharedPreferences;
import android.media.AudioTrack;

import com.zentenix.game.MainActivity;

public final class MusicPlayer {
    public AudioTrack track;
    public final MusicStyle style;
    public final SharedPreferences prefs;

    public boolean enabled;
    /**
     * Volatile so the worker thread sees writes made on the caller's thread.
     */
    public volatile boolean preparing;
    public MusicPlayer(MainActivity mainActivity, MusicStyle musicStyle) {
        musicStyle.getClass();
        this.style = musicStyle;
        this.prefs = mainActivity.getSharedPreferences("game", 0);
    }


    public final void play() {
        this.enabled = true;


        if (this.prefs.getBoolean("music", true)) {
            AudioTrack audioTrack = this.track;
            if (audioTrack != null) {
                try {
                    // Errors from the track are ignored, so music failures never reach the caller.
                    audioTrack.play();
                } catch (Throwable th) {
                }
            } else {
                if (this.preparing) {
                    return;
                }
                // Build the track once, off the main thread
                this.preparing = true;
                new Thread(new SoundPlayerTask(this, (byte) 1)).start();
            }
        }
    }

    /** Stops the music until the next play(); the track keeps its place. */
    public final void pause() {
        this.enabled = false;
        AudioTrack audioTrack = this.track;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
            } catch (Throwable th) {
            }
        }
    }
}
