/*
 * Settings screen listing the places excluded from nearby tasks. a(Bundle) attaches an empty
 * PreferenceScreen and calls rebuildPreferences, which adds home and work switches, one removable
 * row per stored location whose expiration is NEVER, and an add-place row when GmsChecks reports
 * availability. Tapping that row goes through PlacePickerClickListener to launchPlacePicker, and
 * the picker result reaches PlacePickerResultListener, which appends the place through
 * saveSelectedPlace. Removal and addition both rewrite the ugcTasksNearbyNeedState preference, and
 * onSharedPreferenceChanged rebuilds the list on that key while the listener is registered between
 * e() and f().
 */
package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.util.Base64;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.ExpirationPolicy;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksState;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocation;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocationBuilder;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.qm;

import java.util.Iterator;

public class NearbyTasksSettingsFragment extends com.google.android.apps.gmm.settings.base.SettingsFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Fields filled by injectDependencies; preferenceStore is also read by
     * ExcludedPlaceChangeListener, context by ExcludedPlacePreferenceFactory, and
     * activityResultRegistry by launchPlacePicker.
     */
    @f.b.a_2
    public PreferenceStore preferenceStore;
    @f.b.a_2
    public Context context;
    @f.b.a_2
    public com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry activityResultRegistry;

    static {
        NearbyTasksSettingsFragment.class.getName();
    }

    /**
     * Rebuilds the whole list from the stored state; it is called once when the screen is created
     * and again on every change of the state key. It returns without doing anything while b.f is
     * null.
     */
    private final void rebuildPreferences() {
        PreferenceGroup preferenceGroup = b.f;
        if (preferenceGroup == null) {
            return;
        }
        preferenceGroup.m();
        String string = (this.z_3 == null ? null : this.z_3.b).getString(com.google.android.apps.maps.R.string.UGC_TASKS_NEARBY_NEED_EXCLUDED_PLACES_HOME);
        Context context = this.context;
        SettingKey settingKey = SettingKey.ugcTasksNearbyNeedExcludeHome;
        SwitchPreferenceCompat switchPreferenceCompat = new SwitchPreferenceCompat(context);
        // The same Boolean true goes to both bindSwitch calls, each bound to its own SettingKey;
        // changes to those keys do not trigger a rebuild, because onSharedPreferenceChanged only
        // watches the state key.
        Boolean valueOf = true;
        preferenceGroup.a(com.google.android.apps.gmm.shared.settings.PreferenceFactory.bindSwitch(switchPreferenceCompat, settingKey, valueOf, string, null));
        String string2 = (this.z_3 == null ? null : this.z_3.b).getString(com.google.android.apps.maps.R.string.UGC_TASKS_NEARBY_NEED_EXCLUDED_PLACES_WORK);
        Context context2 = this.context;
        SettingKey settingKey2 = SettingKey.ugcTasksNearbyNeedExcludeWork;
        SwitchPreferenceCompat switchPreferenceCompat2 = new SwitchPreferenceCompat(context2);
        preferenceGroup.a(com.google.android.apps.gmm.shared.settings.PreferenceFactory.bindSwitch(switchPreferenceCompat2, settingKey2, valueOf, string2, null));

        // Load the stored state, falling back to the default instance.
        PreferenceStore preferenceStore = this.preferenceStore;
        SettingKey stateKey = SettingKey.ugcTasksNearbyNeedState;
        dp parser = (dp) NearbyTasksState.defaultInstance.a(com.google.ag.br.d, null);
        NearbyTasksState defaultState = NearbyTasksState.defaultInstance;
        df storedState;
        // Same load as in ExcludedPlaceChangeListener and saveSelectedPlace: a non-syncable key or
        // a null parse result yields the default instance.
        if (stateKey.isSyncable()) {
            storedState = com.google.android.apps.gmm.shared.util.proto.ProtoParser.parse(preferenceStore.getString(stateKey.toString()), parser);
            if (storedState == null) {
                storedState = defaultState;
            }
        } else {
            storedState = defaultState;
        }
        com.google.ag.ce<TaskLocation> locations = ((NearbyTasksState) storedState).locations;
        com.google.common.c.cr allLocations;
        if (locations instanceof com.google.common.c.cr) {
            allLocations = (com.google.common.c.cr) locations;
        } else {
            allLocations = new com.google.common.c.cs(locations, locations);
        }
        // Only places that never expire are listed as excluded places.
        com.google.common.a.bi<TaskLocation> neverExpires = taskLocation -> {
            // An expiration number with no matching ExpirationPolicy counts as UNKNOWN_EXPIRATION
            // and is hidden; locations with any policy other than NEVER stay stored but get no
            // row.
            ExpirationPolicy expirationPolicy = ExpirationPolicy.forNumber(taskLocation.expiration);
            return (expirationPolicy == null ? ExpirationPolicy.UNKNOWN_EXPIRATION : expirationPolicy).equals(ExpirationPolicy.NEVER);
        };
        Iterable iterable = (Iterable) allLocations.a.or(allLocations);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (neverExpires == null) {
            throw new NullPointerException();
        }
        com.google.common.c.cr excludedLocations = (com.google.common.c.cr) new gy(iterable, neverExpires);
        // Each kept location is mapped through ExcludedPlacePreferenceFactory, giving one
        // ActionPreference per location, so equal locations give separate rows.
        ExcludedPlacePreferenceFactory preferenceFactory = new ExcludedPlacePreferenceFactory(this);
        Iterable excludedIterable = (Iterable) excludedLocations.a.or(excludedLocations);
        if (excludedIterable == null) {
            throw new NullPointerException();
        }
        com.google.common.c.cr excludedPreferences = (com.google.common.c.cr) new gz(excludedIterable, preferenceFactory);
        // These rows are added after the two switches and before the add-place row.
        Iterator it = (qm) en.a((Iterable) excludedPreferences.a.or(excludedPreferences)).iterator();
        while (it.hasNext()) {
            preferenceGroup.a((Preference) it.next());
        }
        com.google.common.base.Optional addPlacePreference = com.google.common.base.Optional.absent();
        // The add-place row is offered only when GmsChecks.isAvailable passes for the host
        // activity; otherwise the list can only shrink from this screen.
        if (com.google.android.apps.gmm.shared.gms.GmsChecks.isAvailable(this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a)) {
            Preference preference = new Preference(this.context);
            preference.b(preference.j.getString(com.google.android.apps.maps.R.string.UGC_TASKS_NEARBY_NEED_ADD_EXCLUDED_PLACE));
            preference.B = false;
            // Clicks on this row go to launchPlacePicker through PlacePickerClickListener.
            preference.x = new PlacePickerClickListener(this);
            addPlacePreference = com.google.common.base.Optional.of(preference);
        }
        if (addPlacePreference.isPresent()) {
            preferenceGroup.a((Preference) addPlacePreference.get());
        }
    }

    /**
     * Filter predicate for removal: true when the candidate (the second argument) is not equal to
     * the place being removed, so the filter keeps every non-matching entry.
     */
    static final boolean isDifferentPlace(TaskLocation taskLocation, TaskLocation taskLocation2) {
        return !taskLocation2.equals(taskLocation);
    }

    /**
     * Builds the place-picker intent for the host activity and starts it through
     * activityResultRegistry, with PlacePickerResultListener receiving the result. Returns true on
     * every path; if building the intent throws either caught exception, the error is logged and
     * nothing is started.
     */
    final boolean launchPlacePicker() {
        Intent intent;
        try {
            com.google.android.gms.location.places.a.a_2 intentBuilder = new com.google.android.gms.location.places.a.a_2();
            intent = intentBuilder.a(this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a);
        } catch (com.google.android.gms.common.e_2 | com.google.android.gms.common.f_2 e) {
            com.google.android.apps.gmm.shared.util.Logger.logException(e);
            return true;
        }
        this.activityResultRegistry.startForResult(intent, new PlacePickerResultListener());
        return true;
    }

    @Override
    protected final com.google.android.apps.gmm.base.views.header2.HeaderProperties getHeaderProperties() {
        // The title comes from the excluded-places title resource; the host activity must be a
        // BaseFragmentActivity for the cast to succeed.
        return com.google.android.apps.gmm.base.views.header2.HeaderProperties.createLegacy((com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) (this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a), i().getString(com.google.android.apps.maps.R.string.UGC_TASKS_NEARBY_NEED_EXCLUDED_PLACES_PREFERENCE_TITLE));
    }

    @Override
    public final void a(Bundle bundle) {
        // The preference manager is pointed at PreferenceStore.sharedPreferencesName, and g is
        // reset to null so that e() and f() open the file by that name rather than reuse an
        // earlier one.
        android.support.v7.preference.an preferenceManager = this.b;
        preferenceManager.i = PreferenceStore.sharedPreferencesName;
        preferenceManager.g = null;
        PreferenceScreen preferenceScreen = new PreferenceScreen(this.context, null);
        preferenceScreen.a(this.b);
        a(preferenceScreen);
        // Rows are built immediately, before e() registers any change listener.
        rebuildPreferences();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the state key triggers a rebuild; toggling the home or work switch does not.
        if (str.equals(SettingKey.ugcTasksNearbyNeedState.toString())) {
            rebuildPreferences();
        }
    }

    @Override
    public final void e() {
        super.e();
        android.support.v7.preference.an preferenceManager = this.b;
        // Opens the preferences file lazily with mode 0 (Context.MODE_PRIVATE) under the name set
        // in a(Bundle), then registers this fragment so that writes to that file under the state
        // key refresh the list.
        if (preferenceManager.g == null) {
            preferenceManager.g = preferenceManager.a.getSharedPreferences(preferenceManager.i, 0);
        }
        preferenceManager.g.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void injectDependencies() {
        ((NearbyTasksSettingsComponent) com.google.android.apps.gmm.shared.inject.components.FragmentComponents.forFragment(this)).inject(this);
    }

    @Override
    public final void f() {
        android.support.v7.preference.an preferenceManager = this.b;
        if (preferenceManager.g == null) {
            preferenceManager.g = preferenceManager.a.getSharedPreferences(preferenceManager.i, 0);
        }
        // Unregisters before super.f(), pairing with the registration in e(); the same lazy open
        // keeps g non-null even if e() never ran.
        preferenceManager.g.unregisterOnSharedPreferenceChangeListener(this);
        super.f();
    }

    /**
     * Appends the picked place to the stored state and writes it back. It is static and takes its
     * PreferenceStore as an argument so PlacePickerResultListener can call it without a fragment.
     * There is no duplicate check: picking the same spot twice stores two entries with the same
     * fields, which ExcludedPlaceChangeListener later removes together.
     */
    static void saveSelectedPlace(com.google.android.gms.location.places.e_2 place, PreferenceStore preferenceStore) {
        SettingKey stateKey = SettingKey.ugcTasksNearbyNeedState;
        dp parser = (dp) NearbyTasksState.defaultInstance.a(com.google.ag.br.d, null);
        NearbyTasksState defaultState = NearbyTasksState.defaultInstance;
        df storedState;
        if (stateKey.isSyncable()) {
            storedState = com.google.android.apps.gmm.shared.util.proto.ProtoParser.parse(preferenceStore.getString(stateKey.toString()), parser);
            if (storedState == null) {
                storedState = defaultState;
            }
        } else {
            storedState = defaultState;
        }
        com.google.ag.bk nearbyTasksState = (NearbyTasksState) storedState;
        com.google.ag.bl builder = (com.google.ag.bl) nearbyTasksState.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, nearbyTasksState);
        NearbyTasksStateBuilder newBuilder = (NearbyTasksStateBuilder) builder;
        TaskLocationBuilder newBuilder2 = (TaskLocationBuilder) (com.google.ag.bl) TaskLocation.defaultInstance.a(com.google.ag.br.e, null);
        double latitude = place.d().a;
        newBuilder2.G();
        TaskLocation taskLocation = (TaskLocation) newBuilder2.b_3;
        taskLocation.bitField |= 1;
        // Coordinates arrive as doubles and are narrowed to float, dropping digits a float cannot
        // hold; only the float value is stored.
        taskLocation.latitude = (float) latitude;
        double longitude = place.d().b;
        newBuilder2.G();
        TaskLocation taskLocation2 = (TaskLocation) newBuilder2.b_3;
        taskLocation2.bitField |= 2;
        taskLocation2.longitude = (float) longitude;
        ExpirationPolicy expirationPolicy = ExpirationPolicy.NEVER;
        newBuilder2.G();
        TaskLocation taskLocation3 = (TaskLocation) newBuilder2.b_3;
        if (expirationPolicy == null) {
            throw new NullPointerException();
        }
        taskLocation3.bitField |= 8;
        // The NEVER policy is what makes rebuildPreferences list this place; a location saved with
        // any other policy would not appear.
        taskLocation3.expiration = expirationPolicy.number;
        newBuilder.G();
        NearbyTasksState nearbyTasksState2 = (NearbyTasksState) newBuilder.b_3;
        if (!nearbyTasksState2.locations.a()) {
            nearbyTasksState2.locations = com.google.ag.bk.a(nearbyTasksState2.locations);
        }
        // The new location is appended after all existing ones.
        nearbyTasksState2.locations.add((TaskLocation) (com.google.ag.bk) newBuilder2.L());
        df updatedState = (NearbyTasksState) (com.google.ag.bk) newBuilder.L();
        SettingKey stateKey2 = SettingKey.ugcTasksNearbyNeedState;
        // As in the change listener, a non-syncable key means nothing is persisted and the pick is
        // lost.
        if (stateKey2.isSyncable()) {
            String key = stateKey2.toString();
            byte[] bytes;
            if (updatedState != null) {
                bytes = updatedState.G();
            } else {
                bytes = null;
            }
            String value = bytes != null ? Base64.encodeToString(bytes, 0) : null;
            preferenceStore.sharedPreferences.edit().putString(key, value).apply();
        }
    }
}
