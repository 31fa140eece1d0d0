/*
 * Deferred runnable that dispatches on kind. The target must match the kind, or the cast fails at
 * run time.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public DelayedTask(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            // Splash tone; tile index i plays tone i*3.
            case 0:
                ((SplashScreen) obj).activity.getSound().playTone(i * 3);
                return;
            case 1:
                ((PatternGridView) obj).flashTile(i, 120L);
                return;
            default:
                ((ProgressListener) obj).onProgress(i);
                return;
        }
    }
}
