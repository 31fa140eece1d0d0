/*
 * Builds and starts the background music. Kind 1 runs on a worker thread: it renders one loop of
 * the player's MusicStyle into a SoundBuffer (22050 Hz mono), turns it into a looping static
 * AudioTrack and posts kind 2 to the main thread. Kind 2 clears preparing and plays the track if
 * the player is still enabled and the "music" preference is on.
 * AMBIENT: soft chime pads; LOFI: keys chords over a kick at 80 bpm; WALTZ: music-box bass and
 * chords in 3/4.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SoundPlayerTask implements Runnable {
    public final MusicPlayer player;
    public final byte kind;

    public SoundPlayerTask(MusicPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    /** Four chords of the loop, as MIDI notes; the first note is the root. */
    public static final int[][] CHORDS = {{50, 57, 60, 65}, {43, 55, 59, 65}, {48, 55, 59, 64}, {45, 55, 60, 64}};

    public static SoundBuffer render(MusicStyle style) {
        SoundBuffer buffer = new SoundBuffer(12.0);
        for (int bar = 0; bar < 4; bar++) {
            int[] chord = CHORDS[bar];
            double start = bar * 3.0;
            switch (style) {
                case AMBIENT:
                    // One long pad per bar, and chord[2] again an octave up.
                    for (int n = 1; n < chord.length; n++) {
                        buffer.addChime(start + n * 0.12, 3.4, VaultUtils.midiToFrequency(chord[n]), 0.22, 0.8, 0.5, 0.2);
                    }
                    buffer.addChime(start + 1.5, 1.5, VaultUtils.midiToFrequency(chord[2] + 12), 0.12, 0.3, 1.5, 0.0);
                    break;
                case LOFI:
                    // 80 bpm: four beats of 0.75 s, kick on 1 and 3, the chord on 1 and a soft
                    // repeat on the "and" of 2.
                    buffer.addBeep(start, 0.7);
                    buffer.addBeep(start + 1.5, 0.55);
                    for (int n = 1; n < chord.length; n++) {
                        buffer.addVoice(start, 1.1, "keys", VaultUtils.midiToFrequency(chord[n]), 0.2);
                        buffer.addVoice(start + 1.125, 0.6, "keys", VaultUtils.midiToFrequency(chord[n]), 0.1);
                    }
                    buffer.addVoice(start, 2.9, "keys", VaultUtils.midiToFrequency(chord[0]), 0.3);
                    break;
                default:
                    // 3/4 at 120 bpm: two bars of 1.5 s per chord, bass on 1, chord on 2 and 3.
                    for (int half = 0; half < 2; half++) {
                        double b = start + half * 1.5;
                        buffer.addVoice(b, 0.5, "box", VaultUtils.midiToFrequency(chord[0] + 12), 0.3);
                        for (int beat = 1; beat < 3; beat++) {
                            for (int n = 1; n < chord.length; n++) {
                                buffer.addVoice(b + beat * 0.5, 0.45, "box", VaultUtils.midiToFrequency(chord[n] + 12), 0.12);
                            }
                        }
                    }
                    break;
            }
        }
        return buffer;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            try {
                short[] pcm = render(player.style).toPcm16();
                AudioTrack track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                        .setAudioFormat(new AudioFormat.Builder().setSampleRate(22050)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                        .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(pcm.length * 2).build();
                // Written as little-endian bytes, the 16-bit PCM layout.
                ByteBuffer bytes = ByteBuffer.allocate(pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
                bytes.asShortBuffer().put(pcm);
                track.write(bytes.array(), 0, pcm.length * 2);
                // Loops the whole buffer forever.
                track.setLoopPoints(0, pcm.length, -1);
                track.setVolume(0.35f);
                player.track = track;
            } catch (Throwable ignored) {
                // No music on a device that refuses the track; the game goes on silently.
            }
            new Handler(Looper.getMainLooper()).post(new SoundPlayerTask(player, (byte) 2));
            return;
        }
        player.preparing = false;
        AudioTrack track = player.track;
        if (track != null && player.enabled && player.prefs.getBoolean("music", true)) {
            try {
                track.play();
            } catch (Throwable ignored) {
            }
        }
    }
}
