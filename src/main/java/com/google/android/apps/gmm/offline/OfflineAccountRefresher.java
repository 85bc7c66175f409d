package com.google.android.apps.gmm.offline;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.gmm.proto3.Label2;
import com.google.maps.gmm.proto3.LabelBuilder2;

import java.util.ArrayList;
import java.util.List;

/**
 * Imports the signed-out label and, when an account is known, the account's label, then clears the
 * signed-out offline maps setting if it is not turned on.
 */
public final class OfflineAccountRefresher implements Runnable {
    private final OfflineManager2 manager;

    @Override
    public final void run() {
        // Sends one or two labels to importEntries. The signed-out label always comes first.
        OfflineManager2 offlineManager = this.manager;
        OfflineMapSource storage = offlineManager.storage;

        List<Label2> labels = new ArrayList<>();
        LabelBuilder2 when = (LabelBuilder2) (bl) Label2.DEFAULT_INSTANCE
                .a(br.e, (Object) null);
        when.G();
        Label2 label = (Label2) when.b_3;
        // Bit 1 marks text as set. Bit 2 below marks language, which holds the storage card tag.
        label.kind |= 1;
        label.text = "notLoggedInAccount";

        labels.add((Label2) (bk) when.L());

        String name = storage.getStoredInstanceId();
        // With no card tag, only the signed-out label is imported.
        if (name != null) {
            when = (LabelBuilder2) (bl) Label2.DEFAULT_INSTANCE
                    .a(br.e, (Object) null);
            when.G();
            label = (Label2) when.b_3;
            label.kind |= 1;
            label.text = "notLoggedInAccount";

            when.G();
            label = (Label2) when.b_3;
            if (name == null) {
                throw null;
            }
            label.kind |= 2;
            label.language = name;

            labels.add((Label2) (bk) when.L());
        }
        offlineManager.importEntries(labels);

        OfflineSwitch userPreferences = offlineManager.userPreferences;
        // A cachedFlag that is null counts the same as false. The setting is removed only when it is
        // stored false or is absent. Keys that are not persistent are left alone. apply() writes
        // in the background, so a read straight afterwards may still see the old value.
        if (!Boolean.TRUE.equals(userPreferences.cachedFlag)
                && !userPreferences.preferences.getBoolean(SettingKey.offlineMapsWhileSignedOut, false)) {
            PreferenceStore preferenceStore = userPreferences.preferences;
            SettingKey key = SettingKey.offlineMapsWhileSignedOut;

            if (key.isSyncable()) {
                String preferenceKey = key.toString();

                preferenceStore.sharedPreferences.edit()
                        .remove(preferenceKey)
                        .apply();
            }
        }
    }

    public OfflineAccountRefresher(OfflineManager2 manager) {
        this.manager = manager;
    }
}
