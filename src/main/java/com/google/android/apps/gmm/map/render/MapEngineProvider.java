/*
 * Builds the LabelController and hands it several inputs. A FeatureEnabledCheck and a
 * SettingValueProvider both read back through this provider's public host field. A TileResolver
 * works over the overlay RenderStyleManager. The style, label and collision options all come from
 * the single MapOptions value of host.layerSupplier.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.label.LabelController;
import com.google.common.a.cu;

final class MapEngineProvider implements cu {
    public final MapComponent host;

    MapEngineProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final MapOptions options = this.host.layerSupplier.a();
        final FeatureEnabledCheck featureCheck = new FeatureEnabledCheck(this);
        final TileResolver styleResolver = new TileResolver(this.host.overlaySupplier.a());
        return new LabelController(featureCheck, this.host.sensorState, options.styleOptions, options.labelOptions, this.host.routeSupplier.a(), options.collisionOptions, this.host.activity, this.host.cache, this.host.metrics, this.host.cameraFactory, this.host.context, this.host.frameStats, this.host.placesCache, this.host.renderExecutor, this.host.uiExecutor, styleResolver, new SettingValueProvider(this), this.host.timingConfig);
    }
}
