/*
 * Turns each TaskLocation into a removable ActionPreference row for the excluded-places list, with
 * the formatted coordinates as its text, a delete icon with a REMOVE label, and an
 * ExcludedPlaceChangeListener bound to that location.
 * NearbyTasksSettingsFragment.rebuildPreferences maps every never-expiring location through this
 * factory.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.settings.preference.ActionPreference;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocation;
import com.google.android.apps.maps.R;

import java.util.UUID;

final class ExcludedPlacePreferenceFactory implements com.google.common.a.ao {

    private final NearbyTasksSettingsFragment fragment;

    ExcludedPlacePreferenceFactory(NearbyTasksSettingsFragment nearbyTasksSettingsFragment) {
        this.fragment = nearbyTasksSettingsFragment;
    }

    @Override
    public final Object a(Object obj) {
        NearbyTasksSettingsFragment nearbyTasksSettingsFragment = this.fragment;
        TaskLocation taskLocation = (TaskLocation) obj;
        // Latitude and longitude are floats boxed as Float and formatted by the LAT_LNG resource
        // pattern; the same text is reused in the confirmation message.
        String format = String.format((nearbyTasksSettingsFragment.z_3 == null ? null : nearbyTasksSettingsFragment.z_3.b).getString(R.string.LAT_LNG), Float.valueOf(taskLocation.latitude), Float.valueOf(taskLocation.longitude));
        ActionPreference preference = new ActionPreference(nearbyTasksSettingsFragment.context, R.drawable.quantum_ic_delete_googblue_48, (nearbyTasksSettingsFragment.z_3 == null ? null : nearbyTasksSettingsFragment.z_3.b).getString(R.string.REMOVE));
        preference.B = false;
        // preference.c receives a new random UUID string on every call, so no two rows built here
        // share that value, even for equal locations.
        preference.c(UUID.randomUUID().toString());
        preference.b(format);
        String string = (nearbyTasksSettingsFragment.z_3 == null ? null : nearbyTasksSettingsFragment.z_3.b).getString(R.string.UGC_TASKS_NEARBY_NEED_REMOVE_EXCLUDED_PLACE_CONFIRMATION);
        preference.confirmationMessage = String.format(string, format);
        preference.a(new ExcludedPlaceChangeListener(nearbyTasksSettingsFragment, taskLocation));
        return preference;
    }
}
