/*
 * Removes a bookmark after the user confirmed (code 0, from the star): every equal bookmark goes,
 * and the toolbar shows the page as not saved again.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;

public final class RemoveBookmark implements Action {
    public final BrowserPanel panel;
    public final Bookmark bookmark;
    public final byte code;

    public RemoveBookmark(BrowserPanel panel, Bookmark bookmark, byte code) {
        this.panel = panel;
        this.bookmark = bookmark;
        this.code = code;
    }

    @Override
    public Object invoke() {
        ArrayList<Bookmark> bookmarks = panel.store.getBookmarks();
        bookmarks.removeAll(Collections.singleton(bookmark));
        panel.store.saveBookmarks(bookmarks);
        panel.updateToolbar();
        return Unit.INSTANCE;
    }
}
