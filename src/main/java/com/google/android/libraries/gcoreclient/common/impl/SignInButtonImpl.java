/*
 * Wraps a com.google.android.gms.common.SignInButton in the library's own SignInButton view. The
 * wrapper adds the inner button as its child view and sends click listeners and the enabled state
 * on to that child, not to itself.
 */
package com.google.android.libraries.gcoreclient.common.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.gcoreclient.common.SignInButton;

final class SignInButtonImpl extends SignInButton {
    private final com.google.android.gms.common.SignInButton signInButton;

    public SignInButtonImpl(Context context, AttributeSet attrs) {
        // Uses a default style of 0.
        this(context, attrs, 0);
    }

    public SignInButtonImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The child gets the same context, attributes and style as the wrapper, so both are built
        // from one set of XML attributes.
        this.signInButton = new com.google.android.gms.common.SignInButton(context, attrs, defStyle);
        addView(this.signInButton);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        this.signInButton.setOnClickListener(listener);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.signInButton.setEnabled(enabled);
    }
}
