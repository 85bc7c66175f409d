/*
 * When a layer is toggled off while the host's feature gate is enabled, marks that layer disabled
 * on the host. It then queues a toast on the host's executor with the message chosen at
 * construction.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.layers.state.LayerToggleListener;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.util.ShowToastRunnable;

final class LayerDisabledListener implements LayerToggleListener {
    private final LayersPageHost owner;
    private final int messageResId;

    LayerDisabledListener(LayersPageHost owner, int messageResId) {
        this.owner = owner;
        this.messageResId = messageResId;
    }

    @Override
    public final void onLayerToggled(LayerType listener, boolean toggled) {
        // Toggling a layer on, or a disabled feature gate, leaves both the layer and the UI
        // unchanged.
        if (!toggled && this.owner.featureGate.isEnabled()) {
            this.owner.setLayerEnabled(listener, false);
            // messageResId is resolved only at toggle time, so a bad resource id fails here rather
            // than at construction.
            String message = this.owner.activity.getString(this.messageResId);
            LayersPageHost layer = this.owner;
            layer.executor.execute(new ShowToastRunnable(layer.activity, message, 1));
        }
    }
}
