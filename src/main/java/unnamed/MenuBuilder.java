/*
 * Collects the parts of a dialog for MainActivity before it is shown: title, message, custom view,
 * an item list with its choices and listener, and up to three buttons. Button labels and actions
 * share slot indexes: 0 is positive, 1 is neutral and 2 is negative, so each setter fills one pair
 * of slots.
 */
package unnamed;

import android.view.View;

import com.zentenix.game.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MenuBuilder {
    public final MainActivity activity;
    public final Action[] actions = new Action[3];
    public boolean cancelable;
    public Transformer listener;
    public final CharSequence[] labels = new CharSequence[3];
    public List extras;
    public List choices;
    public CharSequence message;
    public List items;
    public CharSequence title;
    public View view;

    public MenuBuilder(MainActivity mainActivity) {
        mainActivity.getClass();
        this.activity = mainActivity;
    }

    public final void setItems(CharSequence[] charSequenceArr, List list, Transformer transformer) {
        charSequenceArr.getClass();
        int length = charSequenceArr.length;
        List emptyList = Collections.emptyList();
        List itemList;
        // Zero labels use the shared empty list, one uses a single-item list, and more are placed
        // in a new ArrayList.
        if (length == 0) {
            itemList = emptyList;
        } else if (length != 1) {
            itemList = new ArrayList<>(Arrays.asList(charSequenceArr));
        } else {
            itemList = VaultUtils.listOf(charSequenceArr[0]);
        }
        this.items = itemList;
        this.choices = list;
        this.listener = transformer;
    }

    public final void setNeutralButton(String str, Action action) {
        this.labels[1] = str;
        this.actions[1] = action;
    }

    public final void setNegativeButton(CharSequence charSequence, Action action) {
        this.labels[2] = charSequence;
        this.actions[2] = action;
    }

    public final void setPositiveButton(String str, boolean z, Action action) {
        this.labels[0] = str;
        this.actions[0] = action;
        // Only the positive-button setter changes cancelable.
        this.cancelable = z;
    }

    // The names the Premium dialogs use for the three buttons and the item subtitles (extras).
    public final void setPositive(String label, boolean z, Action action) {
        setPositiveButton(label, z, action);
    }

    public final void setNegative(String label, Action action) {
        setNegativeButton(label, action);
    }

    public final void setNeutral(String label, Action action) {
        setNeutralButton(label, action);
    }

    public final List getFootnotes() {
        return extras;
    }

    public final void setFootnotes(List footnotes) {
        this.extras = footnotes;
    }
}
