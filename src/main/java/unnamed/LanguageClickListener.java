/*
 * A language chip of the welcome page: a chip not yet selected sets and keeps its language, then
 * builds the page again in it.
 */
package unnamed;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final boolean selected;
    public final PatternOnboarding onboarding;
    public final String lang;

    public LanguageClickListener(boolean selected, PatternOnboarding onboarding, String lang) {
        this.selected = selected;
        this.onboarding = onboarding;
        this.lang = lang;
    }

    @Override
    public final void onClick(View view) {
        if (this.selected) return;
        this.onboarding.activity.setLanguage(this.lang);
        this.onboarding.showWelcome();
    }
}
