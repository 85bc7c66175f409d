/*
 * A pickable feature that carries only a pick id. The constructor builds a FeatureExtension with
 * pickId set, and each of the three builder methods returns a fresh layout element, layout or
 * feature proto builder with that extension attached under its own extension key. The feature
 * reports zoom -1 and a default route step, and hitTest is false for every input. post hands tasks
 * to the scheduler given at construction.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.render.feature.PickableFeature;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.model.feature.FeatureExtensionBuilder;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.model.feature.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.model.feature.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.feature.FeatureProtoBuilder;
import com.google.maps.rendering.RouteStep2;

final class TileKeyFeature implements PickableFeature {
    public final int pickId;
    private final FeatureExtension featureExtension;
    private final TaskScheduler scheduler;

    TileKeyFeature(int pickId, TaskScheduler scheduler) {
        this.pickId = pickId;
        this.scheduler = scheduler;
        FeatureExtensionBuilder featureExtension = (FeatureExtensionBuilder) FeatureExtension.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        featureExtension.G();
        FeatureExtension featureExtension2 = (FeatureExtension) featureExtension.b_3;
        // Presence bit 1 marks pickId as set in the extension message.
        featureExtension2.presenceBits |= 1;
        featureExtension2.pickId = pickId;
        // The extension is built once, and every builder call attaches this same message.
        this.featureExtension = (FeatureExtension) featureExtension.L();
    }

    @Override
    public final FeatureExtension getFeatureExtension() {
        return this.featureExtension;
    }

    @Override
    public final RouteStep2 getRouteStep() {
        return RouteStep2.DEFAULT_INSTANCE;
    }

    @Override
    public final FeatureLayoutElementBuilder toLayoutElementBuilder() {
        FeatureLayoutElementBuilder layoutElement = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        com.google.ag.bq extensionKey = FeatureExtensionKey.layoutElementExtension;
        Object value = this.featureExtension;
        com.google.ag.bq extension = com.google.ag.bk.a(extensionKey);
        // The extension must belong to the builder's message type; a mismatch throws before the
        // builder is changed.
        if (extension.a != layoutElement.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        layoutElement.G();
        com.google.ag.bd<com.google.ag.bp> fieldSet = layoutElement.a();
        com.google.ag.bp descriptor = extension.c;
        // Enum-typed extensions are stored by their numeric value; any other value, such as this
        // message, is stored as it is.
        fieldSet.a(descriptor, descriptor.e.k == com.google.ag.fv.ENUM ? Integer.valueOf(((com.google.ag.bv) value).a()) : value);
        return layoutElement;
    }

    @Override
    public final FeatureLayoutBuilder toLayoutBuilder() {
        FeatureLayoutBuilder layout = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        com.google.ag.bq extensionKey = FeatureExtensionKey.layoutExtension;
        Object value = this.featureExtension;
        com.google.ag.bq extension = com.google.ag.bk.a(extensionKey);
        // Same message-type check as in toLayoutElementBuilder, here against the layout extension
        // key.
        if (extension.a != layout.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        layout.G();
        com.google.ag.bd<com.google.ag.bp> fieldSet = layout.a();
        com.google.ag.bp descriptor = extension.c;
        fieldSet.a(descriptor, descriptor.e.k == com.google.ag.fv.ENUM ? Integer.valueOf(((com.google.ag.bv) value).a()) : value);
        return layout;
    }

    @Override
    public final FeatureProtoBuilder toFeatureBuilder() {
        FeatureProtoBuilder feature = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        com.google.ag.bq extensionKey = FeatureExtensionKey.featureExtension;
        Object value = this.featureExtension;
        com.google.ag.bq extension = com.google.ag.bk.a(extensionKey);
        // Same message-type check, here against the feature extension key.
        if (extension.a != feature.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        feature.G();
        com.google.ag.bd<com.google.ag.bp> fieldSet = feature.a();
        com.google.ag.bp descriptor = extension.c;
        fieldSet.a(descriptor, descriptor.e.k == com.google.ag.fv.ENUM ? Integer.valueOf(((com.google.ag.bv) value).a()) : value);
        return feature;
    }

    @Override
    public final int getZoom() {
        // Returns -1, the same zoom LineFeature reports once it has been removed.
        return -1;
    }

    @Override
    public final boolean hitTest(RenderContext renderContext, boolean showTooLarge) {
        // Reports no hit for any render context, whatever showTooLarge is.
        return false;
    }

    @Override
    public final void post(Runnable task) {
        // The task is not run here; when and where it runs is left to the scheduler.
        this.scheduler.schedule(task);
    }
}
