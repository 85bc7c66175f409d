/*
 * Called by AddShortcutPromoCard.dismiss after the dismissal time is stored and the card is
 * unbound.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

public interface ShortcutDismissListener {
    void onDismiss();
}
