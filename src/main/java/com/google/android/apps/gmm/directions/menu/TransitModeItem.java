/*
 * Represents one travel-mode chip. Its values are fixed at construction, plus a reference to the
 * shared chips model. The checked state is the only value computed live, by comparing this item
 * with the chips model's currently selected entry. Logging params are built on each request, and
 * only when a logging event was supplied.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsChipModel;
import com.google.android.apps.gmm.directions.model.DirectionsChipsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.routing.common.modes.TravelMode;

import javax.annotation.Nullable;

public final class TransitModeItem implements DirectionsChipModel {
    @Nullable
    public final aq loggingEvent;
    public final TravelMode travelMode;
    private final DirectionsChipsModel selectionState;
    private final DrawableValue icon;
    private final String subtitle;
    private final String title;
    private final Boolean enabled;
    private final Boolean selected;
    private final Boolean expanded;

    public TransitModeItem(TravelMode travelMode, String subtitle, DirectionsChipsModel selectionState, DrawableValue icon,
            String title, @Nullable aq loggingEvent, Boolean selected, Boolean expanded, Boolean enabled) {
        this.travelMode = travelMode;
        this.subtitle = subtitle;
        this.selectionState = selectionState;
        this.icon = icon;
        this.title = title;
        this.loggingEvent = loggingEvent;
        this.selected = selected;
        this.expanded = expanded;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public final String getTitle() {
        return this.subtitle;
    }

    @Override
    public final DrawableValue getIcon() {
        return this.icon;
    }

    @Override
    public final Boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final String getSubtitle() {
        return this.title;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLocation() {
        aq loggingEvent = this.loggingEvent;
        Ue3LoggingParams params;
        // Each call builds a new params object from the stored event rather than caching one.
        if(loggingEvent != null) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = loggingEvent;
            params = builder.build();
            // Logs when the built params carry no server identifiers and no leaf element; the
            // params are returned regardless.
            if(Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        } else {
            params = null;
        }

        return params;
    }

    @Override
    public final Boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final Boolean isChecked() {
        // Compares by reference, so an equal but distinct item at the selected position is not
        // checked. The selected position must be a valid index into the chips model's items for
        // the lookup to succeed.
        return this.selectionState.getItems().get(this.selectionState.getSelectedPosition()) == this;
    }

    @Override
    public final Boolean isRequired() {
        return this.enabled;
    }
}
