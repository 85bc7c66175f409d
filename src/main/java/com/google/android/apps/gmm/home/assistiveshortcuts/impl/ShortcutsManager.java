/*
 * Model for the home and work shortcut row. updateShortcuts rebuilds the list from a map of saved
 * places, adding a HomeShortcut and then a WorkShortcut for each key present. It keeps references
 * to both so that updateAddress can later set a formatted duration as their address. Each update
 * ends with CurvularViews.unbind on the model it changed. The row reports shortcuts only when
 * enabled is true and the list is non-empty.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.au.proto.TransitCardCategory;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.Category;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class ShortcutsManager implements ShortcutsModel {
    public static final gb<TransitCardCategory> supportedTypes = gb.a(2, new Object[]{TransitCardCategory.MAP, TransitCardCategory.EXPLORE});
    public static final en<DataType<?>> passiveAssistTypes = en.a(DataType.DRIVING_DESTINATIONS);
    private final Activity activity;
    /**
     * Defaults to false, so hasShortcuts returns false until a caller sets it, whatever the list
     * holds.
     */
    public boolean enabled;
    @Nullable
    private HomeShortcut homeShortcut;
    private final Lazy<DirectionsApi> directionsProvider;
    private final Lazy<PersonalPlacesStore4> placesProvider;
    /**
     * The same list object is returned by getShortcuts and is cleared and refilled in place by
     * updateShortcuts.
     */
    public final List<ShortcutItem> shortcuts = new ArrayList<>();
    @Nullable
    private WorkShortcut workShortcut;

    @Inject
    public ShortcutsManager(Activity activity2, DefaultBase updater, Lazy<PersonalPlacesStore4> placesProvider2, Lazy<DirectionsApi> directionsProvider2) {
        this.activity = activity2;
        this.placesProvider = placesProvider2;
        this.directionsProvider = directionsProvider2;
    }

    @Override
    public final List<ShortcutItem> getShortcuts() {
        return this.shortcuts;
    }

    @Override
    public final Boolean hasShortcuts() {
        return Boolean.valueOf(this.enabled && !this.shortcuts.isEmpty());
    }

    public final void updateShortcuts(EnumMap<OptionTypes, Waypoint> places, AliasSettingListenerFactory aliasSettings) {
        // Cleared first so repeated updates do not accumulate duplicates; home is always added
        // before work.
        this.shortcuts.clear();
        if (places.containsKey(OptionTypes.HOME)) {
            // A HOME key mapped to null still produces a shortcut, and tapping it opens place
            // search instead of directions.
            HomeShortcut homeShortcut2 = new HomeShortcut(this.activity, aliasSettings, places.get(OptionTypes.HOME), this.placesProvider, this.directionsProvider);
            this.homeShortcut = homeShortcut2;
            this.shortcuts.add(homeShortcut2);
        }
        if (places.containsKey(OptionTypes.WORK)) {
            WorkShortcut workShortcut2 = new WorkShortcut(this.activity, aliasSettings, places.get(OptionTypes.WORK), this.placesProvider, this.directionsProvider);
            this.workShortcut = workShortcut2;
            this.shortcuts.add(workShortcut2);
        }
        // Called once, after both possible additions, so it sees the final list.
        CurvularViews.unbind(this);
    }

    public final void updateAddress(OptionTypes place, @Nullable Category duration) {
        String address = null;
        // A null duration sets address to null, so the title falls back to the label. A non-null
        // duration becomes text formatted with DayCodes.DAY_2.
        if (duration != null) {
            address = TimeFormatter.formatDurationProto(this.activity.getResources(), duration, DayCodes.DAY_2).toString();
        }
        // Only the shortcut matching place is updated; other OptionTypes values, or a shortcut not
        // yet created, are ignored.
        if (place == OptionTypes.HOME && this.homeShortcut != null) {
            this.homeShortcut.address = address;
            CurvularViews.unbind(this.homeShortcut);
        }
        if (place == OptionTypes.WORK && this.workShortcut != null) {
            this.workShortcut.address = address;
            CurvularViews.unbind(this.workShortcut);
        }
    }
}
