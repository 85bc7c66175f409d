/*
 * Handles the broadcast sent when the pinned shortcut is created: it shows a short toast,
 * dismisses the promo card, and then stops listening.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ShortcutCreatedReceiver extends BroadcastReceiver {
    private final AddShortcutPromoCard promoCard;

    ShortcutCreatedReceiver(AddShortcutPromoCard addShortcutPromoCard) {
        promoCard = addShortcutPromoCard;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Toast.makeText(promoCard.activity, R.string.TRAFFIC_HUB_ADD_SHORTCUT_PROMO_TOAST, 0).show();
        promoCard.dismiss();
        // Unregistering here means each receiver handles only one broadcast. AddShortcutPromoCard
        // registers a new receiver for each pin request.
        promoCard.activity.unregisterReceiver(this);
    }
}
