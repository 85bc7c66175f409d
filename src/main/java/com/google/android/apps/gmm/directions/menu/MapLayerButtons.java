/*
 * Builds the layer toggle buttons for the directions menu. Depending on the travel mode's ordinal,
 * addLayerButtons first passes one mode-specific layer button to actionButtons.b, then always
 * passes a satellite and a terrain button. Each button is made by createLayerButton from a layer
 * type. It gets a title string, a click listener that logs and toggles that layer, and a
 * LayerEnabledCallable that reports the layer's live state.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.maps.R;
import com.google.common.c.eo;
import com.google.maps.proto.entity.travel.TravelMode;

/**
 * Utility for adding layer buttons to a list of action buttons.
 */
public final class MapLayerButtons {

    public static void addLayerButtons(eo<ActionButtonModel> actionButtons, TravelMode mode, LayerSet layerController, Resources resources, EventLogger events) {
        // Ordinal 1 adds bicycling, ordinals 0, 5 and 7 add traffic, and ordinal 3 adds transit.
        // Any other ordinal adds no mode-specific button, so either two or three buttons result.
        // For ordinal 3 the order is transit, satellite, terrain.
        switch (mode.ordinal()) {
            case 1:
                actionButtons.b(createLayerButton(LayerType.BICYCLING, layerController, resources, events));
                break;
            case 0:
            case 5:
            case 7:
                actionButtons.b(createLayerButton(LayerType.TRAFFIC, layerController, resources, events));
                break;
            case 3:
                actionButtons.b(createLayerButton(LayerType.TRANSIT, layerController, resources, events));
                break;
        }

        // These two are added for every mode and always come after the mode-specific button.
        actionButtons.b(createLayerButton(LayerType.SATELLITE, layerController, resources, events));
        actionButtons.b(createLayerButton(LayerType.TERRAIN, layerController, resources, events));
    }

    private static ActionButtonModel createLayerButton(LayerType layer, LayerSet layerController, Resources resources, EventLogger events) {
        ActionButtonBuilder builder = new ActionButtonBuilder();
        String title = "";
        // The title is picked by the layer's ordinal, from 0 to 4; any other ordinal keeps the
        // empty string.
        switch (layer.ordinal()) {
            case 0:
                title = resources.getString(R.string.ALL_TRAFFIC);
                break;
            case 1:
                title = resources.getString(R.string.LAYER_BICYCLING);
                break;
            case 2:
                title = resources.getString(R.string.LAYER_PUBLIC_TRANSIT);
                break;
            case 3:
                title = resources.getString(R.string.LAYER_SATELLITE);
                break;
            case 4:
                title = resources.getString(R.string.LAYERS_TERRAIN);
                break;
        }

        builder.title = title;
        View.OnClickListener listener = null;
        // Listeners use the same ordinal mapping as the titles: 0 traffic, 1 bicycling, 2 transit,
        // 3 satellite, 4 terrain. An ordinal outside 0 to 4 leaves onClick null.
        switch (layer.ordinal()) {
            case 1:
                listener = new BicyclingLayerClickListener(events, layerController);
                break;
            case 0:
                listener = new TrafficLayerClickListener(events, layerController);
                break;
            case 2:
                listener = new TransitLayerClickListener(events, layerController);
                break;
            case 3:
                listener = new SatelliteLayerClickListener(events, layerController);
                break;
            case 4:
                listener = new TerrainLayerClickListener(events, layerController);
                break;
        }

        builder.onClick = listener;
        // The button is always enabled; enabledCheck is a separate callable that reads whether the
        // layer itself is on.
        builder.enabled = true;
        builder.enabledCheck = new LayerEnabledCallable(layerController, layer);
        return new ActionButtonModel(builder);
    }

}
