/*
 * A Dialog that, for accessibility events of type 32, adds the login accessibility string to the
 * event text and reports the event as handled without delegating; other event types get the
 * default behavior.
 */
package com.google.android.apps.gmm.login;

import android.app.Dialog;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.maps.R;

final class LoginDialog extends Dialog {

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() == 32) {
            accessibilityEvent.getText().add(getContext().getString(R.string.LOGIN_DIALOG_ACCESSIBILITY));
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }
}
