/*
 * The onboarding buttons, by code: 0 the pattern page ("Show me my secret", "Give up", "Use the
 * suggested one"), 3 the practice page, 4 the choose page, 5 "Show it again", 6 "I have memorised
 * my pattern", 7 "Continue", 8 saving a chosen pattern. As a Transformer it takes the choose page's
 * tile taps.
 */
package unnamed;

import kotlin.Unit;

public final class StepClickListener implements Action, Transformer {
    public final PatternOnboarding onboarding;
    public final byte code;

    public StepClickListener(PatternOnboarding onboarding, byte code) {
        this.onboarding = onboarding;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        PatternOnboarding o = this.onboarding;
        switch (this.code) {
            case 0: o.showIntro(); break;
            case 3: o.showPractice(); break;
            case 4: o.showChoose(); break;
            case 5: o.replay(); break;
            case 6: o.showLastStep(); break;
            case 7: o.finish(); break;
            default: o.saveChosen(); break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        PatternOnboarding.addTap(this.onboarding.taps, obj, this.onboarding.status);
        return Unit.INSTANCE;
    }
}
