/*
 * Callbacks of the browser's data screens (bookmarks, saved logins, history), picked by kind:
 * 0 opens the url item in the current tab; 1 asks, then 2 deletes a bookmark; 3 shows the menu of
 * a saved login and 4 runs its choice; 5 asks, then 6 deletes a saved login; 7 adds the host item
 * to the sites never offered a save; 8 takes a page's answer to "has a password field" and offers
 * the saved logins, and 9 fills the one picked; 10 closes the History list, which would still
 * show what is cleared, and asks to clear it (BrowserMenuAction 10).
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class BrowserDataAction implements Action, Transformer, ValueCallback {
    public final BrowserPanel panel;
    public final Object item;
    public final byte kind;

    public BrowserDataAction(BrowserPanel panel, Object item, byte kind) {
        this.panel = panel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TabState tab = panel.currentTab();
                if (tab != null) panel.load(tab, (String) item);
                else panel.openTab((String) item, true);
                break;
            }
            case 1:
                panel.showConfirm(VaultUtils.formatLocalized("Delete the bookmark \"%s\"?", ((Bookmark) item).title),
                        VaultUtils.formatLocalized("Delete"), new BrowserDataAction(panel, item, (byte) 2));
                break;
            case 2:
                new RemoveBookmark(panel, (Bookmark) item, (byte) 0).invoke();
                panel.showBookmarks();
                break;
            case 3: {
                Credentials login = (Credentials) item;
                MenuBuilder menu = new MenuBuilder(panel.activity);
                menu.title = login.host;
                menu.message = login.user.isEmpty() ? VaultUtils.formatLocalized("(no username)") : login.user;
                menu.setItems(new CharSequence[]{VaultUtils.formatLocalized("Show password"),
                        VaultUtils.formatLocalized("Copy username"), VaultUtils.formatLocalized("Copy password"),
                        VaultUtils.formatLocalized("Fill on this page")}, null, new BrowserDataAction(panel, login, (byte) 4));
                menu.setNegativeButton(VaultUtils.formatLocalized("Close"), null);
                panel.activity.show(menu);
                break;
            }
            case 5:
                panel.showConfirm(VaultUtils.formatLocalized("Delete the password for %s?", ((Credentials) item).host),
                        VaultUtils.formatLocalized("Delete"), new BrowserDataAction(panel, item, (byte) 6));
                break;
            case 6: {
                ArrayList<Credentials> entries = VaultUtils.loadEntries(panel.activity, true);
                ListUtils.removeMatching(entries, new EntryComparator((Credentials) item, (byte) 1));
                VaultUtils.saveEntries(panel.activity, entries);
                panel.showSavedLogins();
                break;
            }
            case 7: {
                String never = panel.store.getString("never", "");
                panel.store.putString("never", never.isEmpty() ? (String) item : never + "\n" + item);
                break;
            }
            case 10:
                panel.closeSheet();
                new BrowserMenuAction(panel, (byte) 10).invoke();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    // The index picked in a list: kind 4 for a saved login's menu, kind 9 for the fill offer
    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        if (kind == 9) {
            panel.fillLogin((Credentials) ((List) item).get(i));
            return Unit.INSTANCE;
        }
        Credentials login = (Credentials) item;
        if (i == 0) {
            MenuBuilder shown = new MenuBuilder(panel.activity);
            shown.title = login.host;
            shown.message = VaultUtils.formatLocalized("Username: %s\nPassword: %s",
                    login.user.isEmpty() ? VaultUtils.formatLocalized("(none)") : login.user, login.password);
            shown.setNegativeButton(VaultUtils.formatLocalized("Close"), null);
            panel.activity.show(shown);
        } else if (i == 1 || i == 2) {
            ClipboardManager clipboard = panel.activity.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText("", i == 1 ? login.user : login.password));
            UiKit.showToast(panel.activity, VaultUtils.formatLocalized("Copied"));
        } else {
            panel.fillLogin(login);
        }
        return Unit.INSTANCE;
    }

    // Kind 8: the page answers "true" when it has a password field
    @Override
    public final void onReceiveValue(Object value) {
        TabState tab = (TabState) item;
        if (!"true".equals(value) || tab != panel.currentTab()) return;
        ArrayList<Credentials> logins = VaultUtils.loadEntriesForHost(panel.activity, UiKit.extractHost(tab.webView.getUrl()));
        if (logins.isEmpty()) return;
        CharSequence[] users = new CharSequence[logins.size()];
        for (int i = 0; i < users.length; i++) {
            String user = logins.get(i).user;
            users[i] = user.isEmpty() ? VaultUtils.formatLocalized("(no username)") : user;
        }
        MenuBuilder offer = new MenuBuilder(panel.activity);
        offer.title = VaultUtils.formatLocalized("Use a saved login?");
        offer.message = VaultUtils.formatLocalized("%s logins saved for this site. Pick one:", logins.size());
        offer.setItems(users, null, new BrowserDataAction(panel, logins, (byte) 9));
        offer.setNegativeButton(VaultUtils.formatLocalized("Not now"), null);
        panel.activity.show(offer);
    }
}
