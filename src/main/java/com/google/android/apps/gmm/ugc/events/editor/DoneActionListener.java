/*
 * Closes the soft keyboard when the user presses the Done action in a text field. It clears the
 * field's focus, then hides the input method for the window of the activity held by the
 * EventFocusController given at construction.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class DoneActionListener implements TextView.OnEditorActionListener {
    private final EventFocusController focusController;

    DoneActionListener(EventFocusController focusController) {
        super();
        this.focusController = focusController;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        // 6 is EditorInfo.IME_ACTION_DONE.
        if(actionId == 6) {
            v.clearFocus();
            EventFocusController controller = this.focusController;
            ((InputMethodManager) controller.activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(controller.activity.getWindow().getDecorView().getWindowToken(), 0);
            // Returning true consumes the Done event.
            handled = true;
        }
        else {
            // Other actions return false, which leaves them to the text view's default handling.
            handled = false;
        }

        return handled;
    }
}
