/*
 * Represents one vehicle type as a toggleable filter row. It shows its label as the subtitle,
 * reports its selected flag where visibility is asked, and flips that flag on click. The
 * controller creates the items from a route and request. Its saveOptions reads vehicleType and
 * selected from each item to build the preferred modes. Each item keeps the controller so it can
 * pass it to CurvularViews.unbind after a toggle.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.UiElementValue;
import com.google.maps.model.transit.type.TransitVehicleType;

import java.io.Serializable;

final class TransitOptionItem implements BadgeRow, Serializable {
    private final TransitOptionsController controller;
    private final UiElementValue loggingElement;
    /**
     * Text taken from a string resource; it is also the key LabelComparator orders by.
     */
    public final String label;

    public TransitOptionItem(
            TransitOptionsController controller, String label, TransitVehicleType vehicleType,
            boolean selected, UiElementValue loggingElement) {
        this.controller = controller;
        this.label = label;
        this.vehicleType = vehicleType;
        this.selected = selected;
        this.loggingElement = loggingElement;
    }

    @Override
    public final String getText() {
        // The main text is always empty; the label appears only as the subtitle.
        return "";
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.label;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getIcon() {
        return null;
    }

    @Override
    public final ImageModel getDetailsView() {
        return null;
    }

    @Override
    public final Boolean isVisible() {
        // Returns the selection flag where the row interface asks for visibility.
        return this.selected;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // Flips selected, so true becomes false and false becomes true, then hands the controller
        // to CurvularViews.unbind.
        boolean toggled = true;
        int unselected = this.selected ? 0 : 1;
        if (unselected != 1) {
            toggled = false;
        }

        this.selected = toggled;
        CurvularViews.unbind(this.controller);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction3() {
        // Builds logging params from the item's element. A null element only logs a message, and
        // the params are still returned.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        UiElementValue ver = this.loggingElement;
        paramsBuilder.clientLeafVe = ver;
        Ue3LoggingParams result = paramsBuilder.build();
        if (bf.a(result.serverEi) &&
                bf.a(result.serverVed) &&
                result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    public final TransitVehicleType vehicleType;
    /**
     * Mutable; it starts as whether the request preferred this type, is changed here only by
     * onClick, and is read by saveOptions.
     */
    public boolean selected;
}
