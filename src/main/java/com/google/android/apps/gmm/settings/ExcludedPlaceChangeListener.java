/*
 * Removes one place from the nearby-tasks state kept in PreferenceStore when its preference
 * reports a change. The handler reads the stored NearbyTasksState under ugcTasksNearbyNeedState
 * and drops every location equal to the TaskLocation given at construction. It then rebuilds the
 * state with the remaining locations and writes it back Base64-encoded.
 * NearbyTasksSettingsFragment reacts to a change of that key in onSharedPreferenceChanged by
 * rebuilding its list, so this class never touches the rows itself. ExcludedPlacePreferenceFactory
 * creates one instance per listed place.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;
import android.util.Base64;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksState;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.NearbyTasksStateBuilder;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskLocation;
import com.google.common.c.en;
import com.google.common.c.gy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ExcludedPlaceChangeListener implements android.support.v7.preference.t {

    private final NearbyTasksSettingsFragment fragment;

    /**
     * The place this listener removes; it is compared with equals, so any stored entry equal to it
     * is removed, duplicates included.
     */
    private final TaskLocation taskLocation;

    ExcludedPlaceChangeListener(NearbyTasksSettingsFragment nearbyTasksSettingsFragment, TaskLocation taskLocation) {
        this.fragment = nearbyTasksSettingsFragment;
        this.taskLocation = taskLocation;
    }

    /**
     * Returns true on every path that does not throw; neither the preference nor the new value
     * passed in affects which place is removed.
     */
    @Override
    public final boolean a(Preference preference, Object obj) {
        NearbyTasksSettingsFragment nearbyTasksSettingsFragment = this.fragment;
        TaskLocation taskLocation = this.taskLocation;
        PreferenceStore preferenceStore = nearbyTasksSettingsFragment.preferenceStore;
        SettingKey stateKey = SettingKey.ugcTasksNearbyNeedState;
        dp parser = (dp) NearbyTasksState.defaultInstance.a(com.google.ag.br.d, null);
        NearbyTasksState defaultState = NearbyTasksState.defaultInstance;
        df storedState;
        // Without a syncable key the default state is used and nothing is written at the end, so
        // the removal then has no stored effect.
        if (stateKey.isSyncable()) {
            storedState = com.google.android.apps.gmm.shared.util.proto.ProtoParser.parse(preferenceStore.getString(stateKey.toString()), parser);
            // A null parse result falls back to the default instance, so the steps below never see
            // a null state.
            if (storedState == null) {
                storedState = defaultState;
            }
        } else {
            storedState = defaultState;
        }
        NearbyTasksState nearbyTasksState = (NearbyTasksState) storedState;
        com.google.ag.ce<TaskLocation> locations = nearbyTasksState.locations;
        com.google.common.c.cr allLocations;
        if (locations instanceof com.google.common.c.cr) {
            allLocations = (com.google.common.c.cr) locations;
        } else {
            allLocations = new com.google.common.c.cs(locations, locations);
        }
        // Keep every stored place except the one being removed.
        com.google.common.a.bi<TaskLocation> otherPlaces = given -> NearbyTasksSettingsFragment.isDifferentPlace(taskLocation, given);
        // Example: stored locations A, B, A with A being removed leave only B in keptLocations.
        Iterable iterable = (Iterable) allLocations.a.or(allLocations);
        if (iterable == null) {
            throw new NullPointerException();
        }
        com.google.common.c.cr keptLocations = (com.google.common.c.cr) new gy(iterable, otherPlaces);
        Iterable remainingLocations = en.a((Iterable) keptLocations.a.or(keptLocations));
        // A builder is derived from the stored state; below, only its locations field is replaced
        // and refilled from remainingLocations.
        com.google.ag.bl builder = (com.google.ag.bl) nearbyTasksState.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, nearbyTasksState);
        NearbyTasksStateBuilder newBuilder = (NearbyTasksStateBuilder) builder;
        newBuilder.G();
        ((NearbyTasksState) newBuilder.b_3).locations = NearbyTasksState.O();
        newBuilder.G();
        NearbyTasksState nearbyTasksState2 = (NearbyTasksState) newBuilder.b_3;
        if (!nearbyTasksState2.locations.a()) {
            nearbyTasksState2.locations = com.google.ag.bk.a(nearbyTasksState2.locations);
        }
        // list is the builder's location list; the three branches below append remainingLocations
        // to it in different ways depending on its runtime type.
        List list = nearbyTasksState2.locations;
        com.google.ag.bt.a(remainingLocations);
        if (remainingLocations instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) remainingLocations).c();
            com.google.ag.cn cnList = (com.google.ag.cn) list;
            // size marks where this call's appends begin; on a null element everything from size
            // onward is removed before throwing, so a failure leaves the list as it was. Example:
            // size 0, two elements appended, the third null: the message reads "Element at index 2
            // is null." and the list is trimmed back to size 0.
            int size = list.size();
            for (Object element : elements) {
                if (element == null) {
                    int size2 = cnList.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(size2);
                    sb.append(" is null.");
                    String message = sb.toString();
                    for (int index = cnList.size() - 1; index >= size; index--) {
                        cnList.remove(index);
                    }
                    throw new NullPointerException(message);
                } else if (element instanceof com.google.ag.q) {
                    cnList.a((com.google.ag.q) element);
                } else {
                    cnList.add((String) element);
                }
            }
        } else if (remainingLocations instanceof dq) {
            list.addAll((Collection) remainingLocations);
        } else {
            // Pre-sizing an ArrayList to its current size plus the incoming count avoids repeated
            // growth while appending.
            if ((list instanceof ArrayList) && (remainingLocations instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(((Collection) remainingLocations).size() + list.size());
            }
            // Same rollback as the first branch, measured from size4.
            int size4 = list.size();
            for (Object next : remainingLocations) {
                if (next == null) {
                    int size5 = list.size() - size4;
                    StringBuilder sb3 = new StringBuilder(37);
                    sb3.append("Element at index ");
                    sb3.append(size5);
                    sb3.append(" is null.");
                    String message = sb3.toString();
                    for (int index = list.size() - 1; index >= size4; index--) {
                        list.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                list.add(next);
            }
        }
        // The rebuilt state is serialized only when the key is syncable, mirroring the read at the
        // top.
        df updatedState = (NearbyTasksState) (com.google.ag.bk) newBuilder.L();
        PreferenceStore preferenceStore2 = nearbyTasksSettingsFragment.preferenceStore;
        SettingKey stateKey2 = SettingKey.ugcTasksNearbyNeedState;
        if (stateKey2.isSyncable()) {
            String key = stateKey2.toString();
            byte[] bytes;
            if (updatedState != null) {
                bytes = updatedState.G();
            } else {
                bytes = null;
            }
            // Flag 0 is Base64.DEFAULT; a null state stores a null string under the key. apply()
            // commits asynchronously, and the fragment's onSharedPreferenceChanged rebuilds the
            // list when it is registered on these preferences.
            String value = bytes != null ? Base64.encodeToString(bytes, 0) : null;
            preferenceStore2.sharedPreferences.edit().putString(key, value).apply();
        }
        return true;
    }
}
