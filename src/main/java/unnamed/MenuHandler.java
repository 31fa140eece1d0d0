/*
 * Takes a choice or a result for the browser panel, picked by code: 0 the pass check that a lock
 * starts, 1 the main menu's item, 2 the Settings item, 3 the auto-lock choice, 4 the language choice.
 */
package unnamed;

import kotlin.Unit;

public final class MenuHandler implements Transformer {
    public final BrowserPanel panel;
    public final byte code;

    public MenuHandler(BrowserPanel panel, byte code) {
        this.panel = panel;
        this.code = code;
    }

    @Override
    public Object apply(Object value) {
        // value is the tapped item's index as a boxed Integer for codes 1 to 4, and is not read
        // for code 0.
        BrowserPanel p = panel;
        switch (code) {
            case 0: {
                // The pass check ended: a browser opened again meanwhile closes if the licence no
                // longer allows it.
                LicenseState state = LicenseManager.getLicenseState(p.activity);
                // Only ActivePass and TrialState keep an open browser; any other state, including
                // the one returned while the server has not answered, locks it again.
                if (p.activity.browserShown && !(state instanceof ActivePass) && !(state instanceof TrialState)) {
                    p.updateLockState(true);
                }
                // The toolbar is refreshed in every case of code 0, whether the browser was locked
                // or not.
                p.updateToolbar();
                break;
            }
            case 1:
                // Indexes 0 to 7 map to the main menu's entries in this order; index 8 and above,
                // or a negative one, goes to BrowserMenuAction with code -1.
                switch ((Integer) value) {
                    case 0: p.openTab(null, true); break;
                    case 1: p.openTelegram(); break;
                    case 2: p.showBookmarks(); break;
                    case 3: p.showSavedLogins(); break;
                    case 4: p.showHistory(); break;
                    case 5: p.showDownloads(); break;
                    case 6: p.premiumView.render(); break;
                    case 7: p.showSettings(); break;
                    default: new BrowserMenuAction(p, (byte) -1).invoke(); break;
                }
                break;
            case 2:
                switch ((Integer) value) {
                    case 0: {
                        // The labels follow the order of AUTOLOCK_CHOICES, so the index that comes
                        // back to code 3 picks the matching value from the same array.
                        int[] choices = BrowserPanel.AUTOLOCK_CHOICES;
                        CharSequence[] labels = new CharSequence[choices.length];
                        for (int i = 0; i < choices.length; i++) labels[i] = BrowserPanel.formatAutoLock(choices[i]);
                        MenuBuilder dlg = new MenuBuilder(p.activity);
                        dlg.title = VaultUtils.formatLocalized("Auto-lock");
                        dlg.setItems(labels, null, new MenuHandler(p, (byte) 3));
                        p.activity.show(dlg);
                        break;
                    }
                    case 1: {
                        CharSequence[] labels = new CharSequence[LocaleManager.supportedLangs.size()];
                        // The labels follow the order of supportedLangs (en, fr, ar), and code 4
                        // maps the returned index back through that list, e.g. 1 gives "fr".
                        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(LocaleManager.languageNames.get(LocaleManager.supportedLangs.get(i)));
                        MenuBuilder dlg = new MenuBuilder(p.activity);
                        dlg.title = VaultUtils.formatLocalized("Language");
                        dlg.setItems(labels, null, new MenuHandler(p, (byte) 4));
                        p.activity.show(dlg);
                        break;
                    }
                    case 2: p.activity.changeSecretPattern(); break;
                    case 3: new BrowserMenuAction(p, (byte) 10).invoke(); break;
                    // Settings index 4 and any higher one only ask for confirmation;
                    // BrowserMenuAction 15 runs if the user taps Clear.
                    default:
                        p.showConfirm(VaultUtils.formatLocalized("Clear all cookies and site data?\nYou will be logged out of every site."),
                                VaultUtils.formatLocalized("Clear"), new BrowserMenuAction(p, (byte) 15));
                        break;
                }
                break;
            case 3:
                // For example, index 0 stores AUTOLOCK_CHOICES[0]; Settings is then opened again
                // after the change.
                p.store.setAutolock(BrowserPanel.AUTOLOCK_CHOICES[(Integer) value]);
                p.poke();
                p.showSettings();
                break;
            default:
                // Every code other than 0 to 3 lands here and reads value as an index into
                // supportedLangs; the language is set before translate and before Settings is
                // rebuilt.
                p.activity.setLanguage((String) LocaleManager.supportedLangs.get((Integer) value));
                p.translate();
                p.showSettings();
                break;
        }
        return Unit.INSTANCE;
    }
}
