/*
 * Calls through which the SendKit view is driven: set recipients from a state, apply a send status
 * for an option, adjust height, collapse or expand, show or hide the keyboard, animate in or out,
 * and reset.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.data.model.RecipientOption;
import com.google.android.libraries.social.sendkit.api.SendKitState;

public interface SendKitViewCallbacks {
    void setRecipientList(SendKitState sendKitState);

    void applyStatus(boolean success, RecipientOption option);

    void adjustHeight(int suggestionsHeight, int height);

    void collapse();

    void expand();

    void hideKeyboard();

    void showKeyboard();

    void animateIn();

    void animateOut();

    void reset();
}
