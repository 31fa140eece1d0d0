/*
 * Posted 700 ms after a right practice: opens step 4, unless the practice page was left meanwhile.
 */
package unnamed;

public final class PatternSetupTask implements Runnable {
    public final PatternOnboarding onboarding;
    public final byte kind;

    public PatternSetupTask(PatternOnboarding onboarding, byte kind) {
        this.onboarding = onboarding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // stage 2 is the practice page.
        if (this.onboarding.stage == 2) this.onboarding.showPerfect();
    }
}
