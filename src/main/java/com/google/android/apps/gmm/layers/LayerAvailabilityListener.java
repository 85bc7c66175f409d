/*
 * Shows a snackbar when a network probe reports anything other than ONLINE while the host's layers
 * are enabled. The snackbar names the layer this listener was built for and says that layer is not
 * available offline. The message is posted to the host's executor rather than shown directly from
 * the callback.
 */
package com.google.android.apps.gmm.layers;

import android.content.res.Resources;

import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.net.probe.ProbeListener;
import com.google.android.apps.gmm.shared.net.probe.ProbeResult;
import com.google.android.apps.maps.R;

final class LayerAvailabilityListener implements ProbeListener {
    private final LayersPageHost owner;
    private final LayerType layer;

    LayerAvailabilityListener(LayersPageHost owner, LayerType layer) {
        this.owner = owner;
        this.layer = layer;
    }

    @Override
    public final void onProbeResult(int value) {
        // An ONLINE result needs no message, so the method returns at once.
        if (value == ProbeResult.ONLINE) {
            return;
        }
        if (this.owner.layersEnabled.get()) {
            LayersPageHost layer = this.owner;
            LayerType layerType = this.layer;
            Resources resources = layer.activity.getResources();
            String layerName = null;
            // Maps the enum ordinal to a display name: 0 traffic, 1 bicycling, 2 transit, 3
            // satellite, 4 terrain. Any other ordinal leaves layerName null and shows nothing.
            // Reordering the LayerType constants would change which name is shown.
            switch (layerType.ordinal()) {
                case 0:
                    layerName = resources.getString(R.string.LAYER_TRAFFIC);
                    break;
                case 1:
                    layerName = resources.getString(R.string.LAYER_BICYCLING);
                    break;
                case 2:
                    layerName = resources.getString(R.string.LAYER_PUBLIC_TRANSIT);
                    break;
                case 3:
                    layerName = resources.getString(R.string.LAYER_SATELLITE);
                    break;
                case 4:
                    layerName = resources.getString(R.string.LAYERS_TERRAIN);
                    break;
                default:
                    layerName = null;
                    break;
            }
            if (layerName != null) {
                // The layer name is inserted into the localized offline message, and the snackbar
                // is shown through the host's executor.
                layer.executor.execute(new ShowSnackbarRunnable(layer, resources.getString(R.string.OFFLINE_LAYER_NOT_AVAILABLE, layerName)));
            }
        }
    }
}
