/*
 * Handles the enter key or the keyboard's done action in the alias field and reports the event as
 * handled. It runs the first card's action, or calls through the activity chain when there are no
 * cards.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.view.KeyEvent;

import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingCardModel;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.libraries.curvular.dp;

import java.util.List;

final class EnterKeyListener implements dp<AliasingPageModel> {
    private final AliasEditFragment page;

    EnterKeyListener(AliasEditFragment page) {
        this.page = page;
    }

    @Override
    public final boolean a(int actionId, KeyEvent event) {
        boolean handled = false;
        // Enter key pressed down, or the keyboard's "done" action without a key event.
        if (actionId == 0 && event.getAction() == 0 && event.getKeyCode() == 66 || event == null && actionId == 6) {
            AliasEditFragment page = this.page;
            List<AliasingCardModel> cards = page.getCards();
            if (!cards.isEmpty()) {
                // The first card acts as the default choice for enter.
                cards.get(0).performAction();
            } else {
                page.activity.a.a.c.d();
            }
            handled = true;
        }
        // Every other key or action returns false.
        return handled;
    }
}
