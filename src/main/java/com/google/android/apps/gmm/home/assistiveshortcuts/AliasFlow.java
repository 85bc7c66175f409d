/*
 * Reacts to a place alias being set: when the place is tagged HOME or WORK and the factory still
 * holds a controller, it shows a long toast, records the place in the controller's pendingAliases
 * and forces a shortcut refresh, so the new alias counts even before the store lists it. Clearing
 * an alias does nothing.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.maps.proto.OptionTypes;
import javax.annotation.Nullable;

final class AliasFlow implements AliasSettingListener {
    private final ShortcutAliasListenerFactory listenerFactory;

    AliasFlow(ShortcutAliasListenerFactory listenerFactory) {
        this.listenerFactory = listenerFactory;
    }

    @Override
    public final void onAliasSet(@Nullable PersonalPlace3 personalPlace3) {
        boolean showToast;
        // A null input, a null place or a null controller each end the call with no effect.
        if (personalPlace3 != null) {
            PersonalPlace place = personalPlace3.getPlace();
            if (place != null) {
                if (listenerFactory.controller != null) {
                    OptionTypes type = place.aliasType;
                    showToast = type == OptionTypes.HOME || type == OptionTypes.WORK;
                } else {
                    showToast = false;
                }

                if (showToast) {
                    Activity activity = listenerFactory.controller.activity;
                    // The duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.HOME_WORK_TOAST), 1).show();
                    AssistiveShortcutsController controller = listenerFactory.controller;
                    controller.pendingAliases.add(place);
                    controller.updateShortcuts(true);
                }

            }
        }
    }

    @Override
    public final void onAliasCleared() {
    }
}
