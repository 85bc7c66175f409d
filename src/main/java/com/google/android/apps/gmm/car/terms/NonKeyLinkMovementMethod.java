/*
 * A LinkMovementMethod whose movement-key handler always returns false, so links still respond
 * through inherited handling while movement keys go unhandled. A single shared INSTANCE is used.
 */
package com.google.android.apps.gmm.car.terms;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

public final class NonKeyLinkMovementMethod extends LinkMovementMethod {
    public static final NonKeyLinkMovementMethod INSTANCE = new NonKeyLinkMovementMethod();

    @Override // android.text.method.BaseMovementMethod
    public final boolean handleMovementKey(TextView textView, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        return false;
    }
}
