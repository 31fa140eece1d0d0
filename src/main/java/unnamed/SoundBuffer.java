/*
 * Mono float sample buffer at 22050 Hz. Beeps, chimes and voices are mixed into it by addition, so
 * overlapping sounds sum. toPcm16 then normalises the mix into 16-bit samples. Each add method
 * stops at the end of the buffer, so sounds placed near the end are cut short.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public final class SoundBuffer {

    // Mono float samples at 22050 Hz
    public final Object samples;

    /**
     * Length is truncated, for example 1.5 seconds gives 33075 samples.
     */
    public SoundBuffer(double seconds) {
        samples = new float[(int)(22050.0 * seconds)];
    }

    public final void addBeep(double v, double gain) {
        float[] obj1 = (float[]) samples;
        int j = (int)((double)v * 22050.0);
        // 5512 samples is about a quarter second. The pitch term starts at 140 Hz and settles
        // toward 50 Hz, while exp(-14t) fades the level.
        for (int i = 0; i < 5512 && j + i < obj1.length; i++) {
            v = (double)i / 22050.0;
            obj1[j + i] = obj1[j + i] + (float) (Math.sin(6.283185307179586 * (50.0 + 90.0 * Math.exp(-v * 30.0)) * v) * Math.exp(-v * 14.0) * gain);
        }
    }

    public final void addChime(double v, double dur, double freq, double gain, double softness, double env, double over) {
        float[] obj = (float[]) samples;
        int i = (int)((double)v * 22050.0);
        int j = (int)((double)dur * 22050.0);
        for (int k = 0; k < j && i + k < obj.length; k++) {
            v = (double)k / 22050.0;
            // Linear rise over softness seconds, then exponential decay at rate env; gain2 ramps
            // to zero over the last 0.08 s to avoid a click.
            double attack = Math.min(1.0, (double)v / softness) * Math.exp(-v * env) * 1.0;
            double gain2 = Math.min(1.0, (double)(dur - v) / 0.08);
            // The second sine runs at three times freq, weighted by over/3.
            obj[i + k] = obj[i + k] + (float) (attack * gain2 * (Math.sin(6.283185307179586 * freq * v) + over * Math.sin(18.84955592153876 * freq * v) / 3.0) * gain);
        }
    }

    public final short[] toPcm16() {
        float[] obj = (float[]) samples;
        int j = 0;
        // An empty buffer has no peak to scale by and throws.
        if (obj.length == 0) {
            throw new NoSuchElementException();
        }
        float max = Math.abs(obj[0]);
        float f;
        for (int i = 1; i < obj.length; i++) {
            max = Math.max(max, Math.abs(obj[i]));
        }
        // The floor stops a silent buffer from dividing by zero.
        if (max < 0.001f) {
            max = 0.001f;
        }
        short[] pcm = new short[obj.length];
        for (; j < obj.length; j++) {
            // Scales the peak to 0.85 of full range; with a peak of 2.0, a sample of 1.0 becomes
            // 0.425 and then 13925 after truncation.
            f = obj[j] / max * 0.85f;
            pcm[j] = (short)(int)(f * 32767f);
        }
        return pcm;
    }

    public final void addVoice(double v, double dur, String arch, double freq, double gain) {
        float[] obj = (float[]) samples;
        int i = (int)((double)v * 22050.0);
        int j = (int)((double)dur * 22050.0);
        for (int k = 0; k < j && i + k < obj.length; k++) {
            v = (double)k / 22050.0;
            // Each sample comes from VaultUtils.waveformSample, with a 0.05 s fade-out at the end.
            obj[i + k] = obj[i + k] + (float) (VaultUtils.waveformSample(arch, freq, (double)v) * Math.min(1.0, (double)(dur - v) / 0.05) * gain);
        }
    }

    public SoundBuffer(Matcher matcher, String s) {
        this.samples = matcher;
    }
}
