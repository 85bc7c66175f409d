/*
 * One toggleable floor entry in a FloorPicker. It holds the building level plus three public flags
 * that the picker and its event handlers set: selected, hasResult (the level is among the active
 * overlays) and hasLocation (the level holds the current position fix). hasResult drives
 * isEnabled, hasLocation drives isVisible, and together they pick the accessibility subtitle.
 * getIcon also acts on the picker: it selects this floor and moves the map.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.ToggleItem;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import java.util.Locale;

public final class FloorOption implements ToggleItem {
    private final Context context;
    public final IndoorLevel floorInfo;
    private final FloorPicker floorPicker;
    public boolean hasLocation = false;
    public boolean hasResult = false;
    private final Ue3LoggingParams loggingParams;
    public boolean selected = false;

    public FloorOption(Context context, IndoorLevel indoorLevel, FloorPicker floorPicker) {
        this.context = context;
        this.floorInfo = indoorLevel;
        this.floorPicker = floorPicker;
        // Logging params are built once here and reused on each getAction call.
        aq eventCode = aq.aoD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = build;
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(this.selected);
    }

    @Override
    public final DefaultInstanceHolder getIcon() {
        // An option that is already selected does nothing. Otherwise the map moves and tracking is
        // switched off only when selectFloor reports a change. selected is set to true even when
        // selectFloor reports none, for example when the picker has no building.
        if (!this.selected) {
            FeatureId tileCoordinate = this.floorInfo.levelId.point;
            if (this.floorPicker.selectFloor(tileCoordinate)) {
                // The default level point moves the map to the building origin via setTile; other
                // points go through findTile.
                if (IndoorLevel.DEFAULT_POINT.equals(tileCoordinate)) {
                    this.floorPicker.mapState.setTile(this.floorPicker.floorSet.origin);
                } else {
                    this.floorPicker.mapState.findTile(tileCoordinate);
                }
                this.floorPicker.locationProvider.get().getTutorial().setTrackingMode(TrackingMode.OFF);
            }
            this.selected = true;
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getLabel() {
        return this.floorInfo.shortName;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.hasResult);
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(this.hasLocation);
    }

    @Override
    public final Ue3LoggingParams getAction() {
        return this.loggingParams;
    }

    @Override
    public final CharSequence getSubtitle() {
        String toLowerCase = this.floorInfo.shortName.toString().toLowerCase(Locale.getDefault());
        // Lower-cases the short name in the device locale, then picks one of four strings: both
        // flags, result only, location only, or neither.
        return (this.hasResult && this.hasLocation) ? this.context.getString(R.string.ACCESSIBILITY_FLOOR_WITH_RESULT_AND_LOCATION, toLowerCase) : this.hasResult ? this.context.getString(R.string.ACCESSIBILITY_FLOOR_WITH_RESULT, toLowerCase) : this.hasLocation ? this.context.getString(R.string.ACCESSIBILITY_FLOOR_WITH_LOCATION, toLowerCase) : this.context.getString(R.string.ACCESSIBILITY_FLOOR, toLowerCase);
    }
}
