package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import com.zentenix.game.MainActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevBScratchTest {
    @Test
    public void scratch() throws Exception {
        System.setProperty("glow.server", "http://127.0.0.1:9");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int k = 0; k < 10; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            StringBuilder sb = new StringBuilder();
            for (File f : new File(a.getCacheDir(), "snd_marimba").listFiles()) if (shadowOf(a.getSound().pool).wasPathPlayed(f.getPath())) sb.append(f.getName()).append(' ');
            System.out.println("DEVB " + k + " played: " + sb + " splashChildren=" + a.root.getChildCount());
        }
        long t0 = System.currentTimeMillis();
        SoundBuffer b = SoundPlayerTask.render(MusicStyle.LOFI);
        System.out.println("DEVB render ms " + (System.currentTimeMillis() - t0));
        MusicPlayer m = a.getMusic();
        System.out.println("DEVB preparing=" + m.preparing + " track=" + m.track + " enabled=" + m.enabled);
        for (int i = 0; i < 100 && (m.preparing || m.track == null); i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); }
        System.out.println("DEVB preparing=" + m.preparing + " track=" + m.track);
        if (m.track != null) System.out.println("DEVB state=" + m.track.getState() + " play=" + m.track.getPlayState());
        short[] pcm = b.toPcm16();
        AudioTrack t = new AudioTrack.Builder().setAudioFormat(new android.media.AudioFormat.Builder().setSampleRate(22050).setEncoding(2).setChannelMask(4).build()).setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(pcm.length*2).build();
        System.out.println("DEVB built state=" + t.getState());
        System.out.println("DEVB write=" + t.write(pcm, 0, pcm.length) + " state=" + t.getState());
        try { t.play(); } catch (Throwable e) { System.out.println("DEVB play " + e); }
        System.out.println("DEVB play=" + t.getPlayState());
    }
}
