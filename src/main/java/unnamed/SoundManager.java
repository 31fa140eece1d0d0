/*
 * Builds a SoundPool filled with cues made for one SoundTheme: a tone per tile slot plus fail,
 * level and record jingles. Each cue is rendered to 16-bit PCM, written once as a WAV file in a
 * cache folder for that theme, and loaded into the pool, which hands back the sound IDs kept for
 * playback. All rendering and loading happens in the constructor, so playTone only checks the
 * sound preference and looks up an ID.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.zentenix.game.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Programmatically synthesized tones, cached as WAV files and played through a SoundPool:
 *  one tone per tile plus fail, level and record cues. */
public final class SoundManager {
    public final SharedPreferences prefs;
    /**
     * At most six streams play at once.
     */
    public final SoundPool pool;
    public final int[] toneIds;
    public final int failId, levelId, recordId;

    public SoundManager(MainActivity activity, SoundTheme theme) {
        prefs = activity.getSharedPreferences("game", Context.MODE_PRIVATE);

        // SoundPool for game audio with sonification content.
        pool = new SoundPool.Builder().setMaxStreams(6)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                .build();

        // Synthesize a tone per tile and write it to a small WAV in the app cache.
        // 1) per-tile tone (one note of the theme's scale); MARIMBA is shorter
        toneIds = new int[16];
        // One folder per theme, for example snd_chime, so themes never read each other's cached
        // files.
        File toneDir = new File(activity.getCacheDir(), "snd_" + theme.name().toLowerCase(Locale.ROOT));
        toneDir.mkdirs();
        double toneDur = theme == SoundTheme.MARIMBA ? 0.22 : 0.32;
        for (int i = 0; i < 16; i++) {
            double f = noteFrequency(theme, i);
            List<Double> freqs = VaultUtils.listOf(f);
            short[] pcm = VaultUtils.renderTones(theme.soundName, freqs, toneDur);
            // Files are named t0 to t15, matching the slot index later passed to playTone.
            toneIds[i] = writeWavAndLoad(toneDir, "t" + i, pcm);
        }
        // 2) failure cue
        List<Double> failFreqs = ListsKt.listOf(new Double[]{VaultUtils.midiToFrequency(theme.baseNote - 9), VaultUtils.midiToFrequency(theme.baseNote - 14)});
        // The fail cue sits 9 and 14 semitones below the root; the music box keeps its own sound,
        // while the other themes use buzz.
        failId = writeWavAndLoad(toneDir, "fail", VaultUtils.renderTones(theme == SoundTheme.MUSIC_BOX ? "box" : "buzz", failFreqs, 0.2));
        // 3) level-clear jingle
        levelId = writeWavAndLoad(toneDir, "level", VaultUtils.renderTones(theme.soundName, ListsKt.listOf(new Double[]{noteFrequency(theme, 4), noteFrequency(theme, 7)}), 0.09));
        // 4) new-record jingle
        recordId = writeWavAndLoad(toneDir, "record", VaultUtils.renderTones(theme.soundName, ListsKt.listOf(new Double[]{noteFrequency(theme, 0), noteFrequency(theme, 2), noteFrequency(theme, 4), noteFrequency(theme, 7), noteFrequency(theme, 9)}), 0.1));
    }

    /** Frequency of note {@code i} of a theme's palette: notes cycle up the theme's scale and then
     *  an octave at a time, starting from the theme's base note. */
    public static final double noteFrequency(SoundTheme theme, int i) {
        int[] scale = theme.scale;
        // Example, CHIME with i = 7: 7 % 5 = 2 picks offset 4 and 7 / 5 = 1 adds 12, so semis = 60
        // + 4 + 12 = 76.
        int semis = theme.baseNote + scale[i % scale.length] + (i / scale.length) * 12;
        // Equal-tempered MIDI conversion with note 69 at 440 Hz: note 76 gives 440 * 2^(7/12) ≈
        // 659.3 Hz.
        return 440.0 * Math.pow(2, (semis - 69) / 12.0);
    }

    public final int writeWavAndLoad(File dir, String name, short[] pcm) {
        File wav = new File(dir, name + ".wav");
        // An existing file is loaded as it is and never rewritten, so a cue is only written when
        // the cache lacks it.
        if (!wav.exists()) {
            // WAV header: 16-bit PCM, mono, 44100 Hz
            int sampleRate = 44100;
            try {
                ByteArrayOutputStream bb = new ByteArrayOutputStream();
                // The RIFF size is the 36 header bytes that follow this field plus the sample
                // bytes, two per sample.
                bb.write("RIFF".getBytes(StandardCharsets.UTF_8)); VaultUtils.writeInt(bb, 36 + pcm.length * 2);
                bb.write("WAVEfmt ".getBytes(StandardCharsets.UTF_8)); VaultUtils.writeInt(bb, 16);
                // Audio format 1 (PCM) and 1 channel.
                VaultUtils.writeShort(bb, 1); VaultUtils.writeShort(bb, 1); VaultUtils.writeInt(bb, sampleRate);
                // Byte rate is sampleRate * 2 for mono 16-bit; block align is 2 bytes, with 16
                // bits per sample.
                VaultUtils.writeInt(bb, sampleRate * 2); VaultUtils.writeShort(bb, 2); VaultUtils.writeShort(bb, 16);
                bb.write("data".getBytes(StandardCharsets.UTF_8)); VaultUtils.writeInt(bb, pcm.length * 2);
                for (short s : pcm) VaultUtils.writeShort(bb, s);
                byte[] bytes = bb.toByteArray();
                FileOutputStream out = new FileOutputStream(wav);
                try {
                    out.write(bytes);
                } catch (Throwable e) {
                    // On a write failure the stream is closed with the error passed along, then
                    // the error propagates.
                    try { throw e; } finally { VaultUtils.closeFinally(out, e); }
                }
                // Reached only after a successful write, so the stream is closed once on either
                // path.
                out.close();
            } catch (IOException e) { throw SoundManager.<RuntimeException>rethrowUnchecked(e); }
        }
        // Returns the pool's sound ID at priority 1; SoundPool loads in the background, so the ID
        // may not be playable at once.
        return pool.load(wav.getPath(), 1);
    }

    /** Play the cached tone for a tile slot (0..N-1). Cheap — the sound is already registered. */
    public final void playTone(int slot) {
        // Clamps the index into 0..15, so any int maps to some cached tone.
        int t = VaultUtils.coerceIn(slot, 0, toneIds.length - 1);
        // Read on every call, so a preference change takes effect at once; sound is on by default.
        if (!prefs.getBoolean("sound", true)) return;
        // 80% volume on both channels, priority 1, no loop, normal rate.
        pool.play(toneIds[t], 0.80f, 0.80f, 1, 0, 1.0f);
    }

    /** Plays a cue (failId, levelId or recordId) at 80% when the "sound" preference is on. */
    public final void playCue(int id) {
        if (prefs.getBoolean("sound", true)) pool.play(id, 0.8f, 0.8f, 1, 0, 1.0f);
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception is thrown as it is and callers need not
        // declare it.
        throw (T) thrown;
    }
}
