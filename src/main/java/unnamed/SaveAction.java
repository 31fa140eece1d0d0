/*
 * Callback behind the save buttons in the browser panel. The kind field chooses the action. Each
 * constructor fixes the kind and the meaning of input, value and extra. Kinds 0 and 2 store
 * credentials through VaultUtils, and kind 1 appends a bookmark to the panel's store. invoke reads
 * the widgets at call time, so it saves what the user has typed when the button is pressed.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.zentenix.game.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class SaveAction implements Action {
    // 0 saves a login, 1 saves a bookmark, 2 saves a login entered by hand
    public final byte kind;
    /**
     * A password string for kind 0, a folder field for kind 1 and a user-name field for kind 2.
     */
    public final Object extra;
    public final BrowserPanel panel;
    public final EditText input;
    /**
     * A site string for kind 0, a URL string for kind 1 and a password field for kind 2.
     */
    public final Object value;

    public SaveAction(EditText editText, BrowserPanel browserPanel, String str, String str2) {
        this.kind = 0;
        this.input = editText;
        this.panel = browserPanel;
        this.value = str;
        this.extra = str2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object value = this.value;
        BrowserPanel browserPanel = this.panel;
        EditText editText = this.input;
        switch (b) {
            case 0: {
                String site = (String) value;
                String password = (String) extra;
                // The site and password were fixed when the action was built; only the user name
                // is read from the field now.
                String user = StringUtils.trim(editText.getText().toString()).toString();
                MainActivity mainActivity = browserPanel.activity;
                VaultUtils.addEntry(mainActivity, new Credentials(site, user, password));
                UiKit.showToast(mainActivity, VaultUtils.formatLocalized("Login saved"));
                break;
            }
            case 1: {
                AutoCompleteTextView folderView = (AutoCompleteTextView) extra;
                BookmarkStore store = browserPanel.store;
                String url = (String) value;
                String folder = StringUtils.trim(folderView.getText().toString()).toString();
                // A blank folder, or the localised name of Favourites, is stored under the literal
                // "Favourites", so the key is the same in every language.
                if (StringUtils.isBlank(folder) || folder.equals(VaultUtils.formatLocalized("Favourites"))) {
                    folder = "Favourites";
                }
                ArrayList bookmarks = store.getBookmarks();
                String name = StringUtils.trim(editText.getText().toString()).toString();
                // An unnamed bookmark takes the URL's host as its name.
                if (StringUtils.isBlank(name)) {
                    name = UiKit.extractHost(url);
                }
                int i = bookmarks.size();
                // Writes a new list with the bookmark appended, instead of changing the list the
                // store returned.
                ArrayList arrayList = new ArrayList(i + 1);
                arrayList.addAll(bookmarks);
                arrayList.add(new Bookmark(name, url, folder));
                store.saveBookmarks(arrayList);
                store.getClass();
                // Remembers the folder under "folder".
                store.putString("folder", folder);
                browserPanel.updateToolbar();
                UiKit.showToast(browserPanel.activity, VaultUtils.formatLocalized("Bookmark saved"));
                break;
            }
            default: {
                EditText passwordView = (EditText) value;
                MainActivity mainActivity2 = browserPanel.activity;
                EditText userView = (EditText) extra;
                String obj = StringUtils.trim(editText.getText().toString()).toString();
                String site = obj;
                if (!obj.contains("://")) {
                    site = "https://".concat(obj);
                }
                String extractHost = UiKit.extractHost(site);
                // Saves only when both the host and the password are non-empty; otherwise the user
                // sees a toast. On success the saved logins list is shown instead of a toast.
                if (extractHost.length() != 0) {
                    CharSequence password = passwordView.getText();
                    if (!(password.length() == 0)) {
                        VaultUtils.addEntry(mainActivity2, new Credentials(extractHost, StringUtils.trim(userView.getText().toString()).toString(), passwordView.getText().toString()));
                        browserPanel.showSavedLogins();
                        break;
                    }
                }
                UiKit.showToast(mainActivity2, VaultUtils.formatLocalized("Site and password are needed"));
                break;
            }
        }
        return unit;
    }

    public SaveAction(AutoCompleteTextView autoCompleteTextView, BrowserPanel browserPanel, EditText editText, String str) {
        this.kind = 1;
        this.extra = autoCompleteTextView;
        this.panel = browserPanel;
        this.input = editText;
        this.value = str;
    }

    public SaveAction(EditText editText, EditText editText2, BrowserPanel browserPanel, EditText editText3) {
        this.kind = 2;
        this.input = editText;
        this.value = editText2;
        this.panel = browserPanel;
        this.extra = editText3;
    }
}
