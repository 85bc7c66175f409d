/*
 * Drives a toggle card that offers to pin a home-screen shortcut to the traffic hub. isChecked is
 * true only while pin requests are supported and no dismissal time is stored. getPrimaryView
 * registers a ShortcutCreatedReceiver and then requests the pin; the receiver calls dismiss when
 * the creation broadcast arrives. getSecondaryView calls dismiss directly. dismiss stores the
 * time, unbinds the card and notifies the optional listener.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;

import com.google.android.apps.gmm.directions.loader.ShortcutCreator;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel;
import com.google.android.apps.gmm.traffic.intents.TrafficIntents;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;

import java.util.UUID;

import javax.annotation.Nullable;

public final class AddShortcutPromoCard implements NoticeToggleModel {
    /**
     * Public so ShortcutCreatedReceiver can show its toast and unregister itself through this
     * activity.
     */
    public final Activity activity;
    @Nullable
    private final ShortcutDismissListener dismissListener;
    private final Clock preferencesClock;
    private final PreferenceStore preferencesStore;

    public AddShortcutPromoCard(Activity activity, PreferenceStore preferenceStore, Clock clock, @Nullable ShortcutDismissListener shortcutDismissListener) {
        dismissListener = shortcutDismissListener;
        this.activity = activity;
        preferencesStore = preferenceStore;
        preferencesClock = clock;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel
    public final Boolean isChecked() {
        PreferenceStore preferenceStore = preferencesStore;
        SettingKey obj = SettingKey.trafficHubCreateShortcutPromoDismissalTimeMs;
        // -1 means no dismissal is recorded, and is also the value read when the key is invalid.
        long j = obj.isValid() ? preferenceStore.getLong(obj.toString(), -1L) : -1L;
        // Where pin requests are unsupported this is false regardless of the stored value.
        return Boolean.valueOf(ShortcutManagerCompat.isRequestPinShortcutSupported(activity) ? j == -1 : false);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel
    public final DefaultInstanceHolder getPrimaryView() {
        // The receiver is registered before the pin request so the creation broadcast cannot
        // arrive before anyone listens. Each call registers a new receiver, and each receiver
        // unregisters itself after its first broadcast.
        activity.registerReceiver(new ShortcutCreatedReceiver(this), new IntentFilter("TrafficHubActivity.SHORTCUT_WAS_CREATED"));
        // A random UUID gives each requested shortcut a distinct id, so repeated requests never
        // reuse an earlier id.
        ShortcutInfoCompat createShortcut = ShortcutCreator.createShortcut(activity, String.format("TrafficHubShortcutId_%s", UUID.randomUUID().toString()), activity.getString(R.string.TRAFFIC_HUB_SHORTCUT_NAME), BitmapFactory.decodeResource(activity.getResources(), R.drawable.traffic_hub_shortcut_icon), TrafficIntents.trafficHubIntent(activity));
        // The callback PendingIntent broadcasts the same action the receiver filters on, with
        // request code 1. ShortcutManagerCompat fires it once the shortcut is pinned.
        ShortcutManagerCompat.requestPinShortcut(activity, createShortcut, PendingIntent.getBroadcast(activity, 1, new Intent("TrafficHubActivity.SHORTCUT_WAS_CREATED"), 268435456).getIntentSender());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel
    public final DefaultInstanceHolder getSecondaryView() {
        dismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Package-private so ShortcutCreatedReceiver can call it. Storing the time first makes
     * isChecked return false from then on.
     */
    final void dismiss() {
        preferencesStore.putLong(SettingKey.trafficHubCreateShortcutPromoDismissalTimeMs, preferencesClock.currentTimeMillis());
        CurvularViews.unbind(this);
        ShortcutDismissListener shortcutDismissListener = dismissListener;
        if (shortcutDismissListener != null) {
            shortcutDismissListener.onDismiss();
        }
    }
}
