/*
 * Called by AddHomeWorkPromoCard after it stores a dismissal time and unbinds itself.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

public interface PromoDismissListener {
    void onDismiss();
}
