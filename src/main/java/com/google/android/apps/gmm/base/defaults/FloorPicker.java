/*
 * A view model for a building's floor list. It owns the FloorOption items, the selected level
 * index, the set of active overlay level ids, and a mapOn flag that FloorEventSubscriber keeps.
 * The building and item list are filled from outside. selectFloor marks one option selected, while
 * setActiveFloorIds and notifyListeners sync the active set from the tile layer, refresh each
 * option's hasResult flag and push the picker to the callback. Those two methods check the UI
 * thread, and the active set is also guarded by its own lock.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.apps.gmm.base.viewmodel.ToggleItem;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ValueCallback2;
import com.google.common.base.Objects;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public final class FloorPicker implements GroupItem {
    public IndoorBuilding floorSet;
    public final TileLayerController mapState;
    public boolean mapOn = false;

    public final List<ToggleItem> items;
    public final Set<IndoorLevelId> activeFloorIds = new HashSet<>();
    public final Activity activity;
    public final Lazy<MyLocationHost> locationProvider;
    public final ValueCallback2<GroupItem> observers;
    public FeatureId selectedFloor;
    private int selectedIndex;

    public FloorPicker(Activity activity, TileLayerController tileLayerController, Lazy<MyLocationHost> lazy, ValueCallback2<GroupItem> valueCallback2) {
        this.activity = activity;
        this.mapState = tileLayerController;
        this.locationProvider = lazy;
        this.items = new ArrayList<>();
        this.observers = valueCallback2;
    }

    @Override
    public final Boolean isEditable() {
        // Editable only when the building has at least two levels, the same test as isMultiFloor.
        return Boolean.valueOf(this.floorSet != null && this.floorSet.levels.size() >= 2);
    }

    @Override
    public final List<ToggleItem> getEntries() {
        return this.items;
    }

    @Override
    public final Boolean isHighlighted() {
        return Boolean.valueOf(false);
    }

    /**
     * Does nothing without a tile layer. When the layer's overlay set differs from the stored one,
     * the set is copied, the flags are refreshed and the method runs again, which then finds the
     * sets equal. Observers are therefore called twice after a change and once otherwise.
     */
    final void notifyListeners() {
        if (this.mapState != null) {
            Set<IndoorLevelId> overlays = this.mapState.getOverlays();
            ThreadType.UI_THREAD.checkOnThread(true);
            boolean changed;
            synchronized (this.activeFloorIds) {
                changed = !Objects.equal(this.activeFloorIds, overlays);
                if (changed) {
                    this.activeFloorIds.clear();
                    this.activeFloorIds.addAll(overlays);
                    updateResultFlags();
                }
            }
            if (changed) {
                notifyListeners();
            }
            this.observers.accept(this);
        }
    }

    public final void updateResultFlags() {
        for (ToggleItem toggleItem : this.items) {
            FloorOption floorOption = (FloorOption) toggleItem;
            if (isActiveFloor(floorOption.floorInfo)) {
                floorOption.hasResult = true;
            } else {
                floorOption.hasResult = false;
            }
        }
    }

    private final boolean isActiveFloor(IndoorLevel indoorLevel) {
        if (indoorLevel == null) {
            return false;
        }
        IndoorLevelId indoorLevelId = indoorLevel.levelId;
        synchronized (this.activeFloorIds) {
            if (this.activeFloorIds.contains(indoorLevelId)) {
                return true;
            }
            return false;
        }
    }

    /**
     * An equal set returns early without notifying. Otherwise the flags are refreshed inside the
     * lock, and listeners are notified after the lock is released.
     */
    public final void setActiveFloorIds(Set<IndoorLevelId> set) {
        ThreadType.UI_THREAD.checkOnThread(true);
        synchronized (this.activeFloorIds) {
            if (Objects.equal(this.activeFloorIds, set)) {
                return;
            }
            this.activeFloorIds.clear();
            this.activeFloorIds.addAll(set);
            updateResultFlags();
        }
        notifyListeners();
    }

    public final boolean selectFloor(FeatureId tileCoordinate) {
        boolean z = false;
        if (this.floorSet != null) {
            int indexOfLevel = this.floorSet.indexOfLevel(tileCoordinate);
            // indexOfLevel returns -1 for a point not in the building, which leaves the selection
            // alone. The index is used as a position in items, so items must follow the building's
            // level order. Re-picking the current index while its option is still selected returns
            // false.
            if (indexOfLevel != -1 && (this.selectedIndex != indexOfLevel || !((ToggleItem) this.items.get(this.selectedIndex)).isSelected().booleanValue())) {
                this.selectedIndex = indexOfLevel;
                for (ToggleItem toggleItem : this.items) {
                    FloorOption floorOption = (FloorOption) toggleItem;
                    // Selection is set by point equality, which clears every other option.
                    floorOption.selected = tileCoordinate.equals(floorOption.floorInfo.levelId.point);
                }
                notifyListeners();
                z = true;
            }
        }
        return z;
    }

    public static boolean isMultiFloor(@Nullable IndoorBuilding indoorBuilding) {
        return indoorBuilding != null && indoorBuilding.levels.size() >= 2;
    }

    @Override
    @Nullable
    public final DefaultInstanceHolder getTrailingIcon() {
        return null;
    }
}
