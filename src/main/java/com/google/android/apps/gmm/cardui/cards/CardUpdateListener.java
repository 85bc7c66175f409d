package com.google.android.apps.gmm.cardui.cards;

/**
 * onUpdate carries no arguments, so a listener must re-read whatever state changed.
 */
public interface CardUpdateListener {
    void onUpdate();
}
