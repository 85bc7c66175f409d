/*
 * Copies a fixed piece of text to the system clipboard from a long-press popup. A long press on
 * the anchor view shows a one-item popup menu. Picking that item stores the text as a plain-text
 * clip labelled with COPIED_ADDRESS_LABEL.
 */
package com.google.android.apps.gmm.place;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.apps.maps.R;

public final class LongPressCopyListener
        implements View.OnLongClickListener, PopupMenu.OnMenuItemClickListener {
    private final View anchorView;
    private final CharSequence textToCopy;
    /**
     * String resource id for the popup item's title, passed to Menu.add(int).
     */
    private final int menuItemLabel;
    private PopupMenu popupMenu;

    LongPressCopyListener(View anchorView, CharSequence textToCopy, int menuItemLabel) {
        this.anchorView = anchorView;
        this.textToCopy = textToCopy;
        this.menuItemLabel = menuItemLabel;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The popup is built on the first long press and reused after that, so the menu always
        // holds exactly the one item added here.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(anchorView.getContext(), anchorView);
            popupMenu.getMenu().add(menuItemLabel);
            popupMenu.setOnMenuItemClickListener(this);
        }
        popupMenu.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = anchorView.getContext();
        // Any menu click copies the text, because the menu never holds more than one item.
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.setPrimaryClip(
                ClipData.newPlainText(context.getString(R.string.COPIED_ADDRESS_LABEL), textToCopy));
        return true;
    }
}
