/*
 * A snapshot of a My Maps load: its MapStatus, the map id or title, the loaded Update3 kept in a
 * serializable wrapper, per-layer visibility and a MapLoadError. Factories build four shapes:
 * EMPTY when there is no map, loading with only an id, loaded, which merges saved toggle settings
 * with each layer's default, and failed, which carries an error. The public constructor rejects
 * any Update3 whose count field is not SUCCESS. getMapData parses the stored proto back when
 * asked. isLayerVisible reports a layer only when the overall visibility flag is on.
 */
package com.google.android.apps.gmm.mymaps.api;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Objects;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.nw;
import com.google.au.proto.Request6;
import com.google.au.proto.Response3;
import com.google.au.proto.Status4;
import com.google.au.proto.Update3;
import com.google.au.a.a.messages.Leg;
import com.google.au.proto2.SettingsGroup;
import com.google.au.proto2.ToggleSetting;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.annotation.Nullable;

public final class MapLoadState implements Serializable {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mymaps/a/b");
    public static final MapLoadState EMPTY;
    /**
     * Shared layer map for every state built without layer data.
     */
    private static final ev<String, Boolean> emptyLayers = (ev<String, Boolean>) (ev) nw.b;
    public final MapStatus state;
    public final String mapId;
    public final SerializableProto<Update3> mapData;
    /**
     * True only when the settings group is active and at least one layer ended up visible.
     */
    public final boolean hasLayerVisibility;
    public final ev<String, Boolean> layerVisibility;
    public final MapLoadError loadError;

    static {
        EMPTY = new MapLoadState(MapStatus.NO_MAP, null, null, false, emptyLayers);
    }

    public static MapLoadState loading(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        return new MapLoadState(MapStatus.MAP_LOADING, str, null, false, emptyLayers);
    }

    /**
     * Example: the toggles hold {"Roads": false}, and the layers are Roads (enabled) and Parks
     * (not enabled). Roads takes the saved false and Parks keeps its default false, so nothing is
     * visible and hasLayerVisibility is false even when the settings are active.
     */
    public static MapLoadState loaded(SettingsGroup settingsGroup, Update3 update3) {
        if (settingsGroup == null) {
            throw new NullPointerException();
        }
        if (update3 == null) {
            throw new NullPointerException();
        }
        HashMap hashMap = new HashMap();
        Iterator<ToggleSetting> toggleIterator = settingsGroup.toggles.iterator();
        while (toggleIterator.hasNext()) {
            ToggleSetting toggle = toggleIterator.next();
            hashMap.put(toggle.label, toggle.enabled);
        }
        ex builder = new ex<>();
        Response3 response = update3.result;
        // A missing result is treated as the default instance, so the update yields no layers.
        if (response == null) {
            response = Response3.DEFAULT_INSTANCE;
        }
        boolean anyVisible = false;
        Iterator<Request6> it = response.items.iterator();
        while (it.hasNext()) {
            boolean visible;
            Request6 item = it.next();
            Leg leg = item.headerInfo;
            // A layer without header info uses the default Leg, so its name comes from that
            // default.
            if (leg == null) {
                leg = Leg.DEFAULT_INSTANCE;
            }
            String str = leg.name_;
            // A saved visibility setting takes precedence over the layer's default.
            if (hashMap.containsKey(str)) {
                visible = ((Boolean) hashMap.get(str)).booleanValue();
            } else {
                visible = item.enabled;
            }
            builder.a(str, Boolean.valueOf(visible));
            // anyVisible turns true at the first visible layer and is never reset afterwards.
            if (visible) {
                visible = true;
            } else {
                visible = anyVisible;
            }
            anyVisible = visible;
        }
        boolean hasVisibility = true;
        if (!settingsGroup.active || !anyVisible) {
            hasVisibility = false;
        }
        // The settings group's title, not a map id, is stored in mapId for a loaded state.
        return new MapLoadState(MapStatus.MAP_LOADED, settingsGroup.title, update3, hasVisibility, builder.a());
    }

    public static MapLoadState failed(String str, MapLoadError mapLoadError) {
        if (str != null) {
            return new MapLoadState(str, mapLoadError);
        }
        throw new NullPointerException();
    }

    public MapLoadState(MapStatus mapStatus, @Nullable String str, @Nullable Update3 update3, boolean hasLayerVisibility, ev<String, Boolean> layers) {
        boolean invalid = true;
        // A null update is allowed. A non-null one must carry a count that maps to SUCCESS,
        // because an unknown number or any other status throws IllegalArgumentException.
        if (update3 == null || Status4.forNumber(update3.count) == Status4.SUCCESS) {
            invalid = false;
        }
        if (invalid) {
            throw new IllegalArgumentException();
        }
        this.state = mapStatus;
        this.mapId = str;
        this.mapData = update3 != null ? new SerializableProto<>(update3) : null;
        this.hasLayerVisibility = hasLayerVisibility;
        this.layerVisibility = layers;
        // As a result, a constructor-built state holds an error whose status is SUCCESS when data
        // is present and UNKNOWN when it is not.
        this.loadError = new MapLoadError(null, update3 != null ? Status4.forNumber(update3.count) : null);
    }

    /**
     * Used only by failed: it has no data, no visibility and the shared layer map, and it keeps
     * the caller's error as given.
     */
    private MapLoadState(String str, MapLoadError mapLoadError) {
        this.state = MapStatus.FAILED_TO_LOAD;
        this.mapId = str;
        this.mapData = null;
        this.hasLayerVisibility = false;
        this.layerVisibility = emptyLayers;
        this.loadError = mapLoadError;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MapLoadState) {
                MapLoadState mapLoadState = (MapLoadState) obj;
                if (!Objects.equal(this.state, mapLoadState.state) || !Objects.equal(this.mapId, mapLoadState.mapId) || !Objects.equal(this.mapData, mapLoadState.mapData) || !Objects.equal(Boolean.valueOf(this.hasLayerVisibility), Boolean.valueOf(mapLoadState.hasLayerVisibility)) || !Objects.equal(this.layerVisibility, mapLoadState.layerVisibility) || !Objects.equal(this.loadError, mapLoadState.loadError)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.state, this.mapId, this.mapData, Boolean.valueOf(this.hasLayerVisibility), this.layerVisibility, this.loadError});
    }

    public final boolean isLayerVisible(String str) {
        // Returns false when the overall flag is off, when the layer is absent, or when its stored
        // value is false.
        return this.hasLayerVisibility && this.layerVisibility.containsKey(str) && ((Boolean) this.layerVisibility.get(str)).booleanValue();
    }

    @Nullable
    public final Update3 getMapData() {
        // The stored proto is parsed again on each call, and null is returned when the state holds
        // no data.
        return this.mapData == null ? null : (Update3) this.mapData.parseValue((dp) Update3.DEFAULT_INSTANCE.a(br.d, null), Update3.DEFAULT_INSTANCE);
    }
}
