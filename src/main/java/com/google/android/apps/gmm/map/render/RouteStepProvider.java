/*
 * Serves route-step labels to the camera layer. isSelected defers to the injected predicate.
 * selectAt stores the zoom level index and floored zoom on one shared StepMatcher, then hands it
 * with the current map type to the processor. getSelected builds a standalone centered pin feature
 * from the processor's pin icon and viewport, with placement enabled through an extension. Because
 * the matcher is overwritten on every selectAt call, its index and zoomLevel describe only the
 * call in progress.
 */
package com.google.android.apps.gmm.map.render;

import com.google.ag.bd;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.LabelSeed;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.common.base.Predicate;
import com.google.maps.render.config.RenderConfig;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.render.feature.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.feature.FeatureProtoBuilder;
import com.google.maps.render.feature.JustifyStyle;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.ViewportConfig;

final class RouteStepProvider implements LabelSelector {
    private final StyleProvider context;
    /**
     * A single instance is reused across calls; it starts at index -1 and zoom 0 until selectAt
     * first sets them.
     */
    private final StepMatcher matcher;
    private final Predicate<FeatureProto> stepFilter;
    private final SpotlightRequestBuilder stepProcessor;

    RouteStepProvider(StyleProvider context, Predicate<FeatureProto> filter, SpotlightRequestBuilder processor) {
        this.context = context;
        this.matcher = new StepMatcher(this.context);
        this.stepFilter = filter;
        this.stepProcessor = processor;
    }

    @Override
    public final boolean isSelected(FeatureProto step) {
        return this.stepFilter.apply(step);
    }

    @Override
    @f.a.a_2
    public final LabelSeed getSelected() {
        LabelSeed labelSeed;
        SpotlightRequestBuilder spotlightRequestBuilder = this.stepProcessor;
        // With no pin icon set on the processor, the shared default options seed is returned
        // instead.
        if (spotlightRequestBuilder.pinIcon != null) {
            FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            ResponseBuilder detailBuilder = (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The processor's viewport is encoded into the step detail, which is marked present
            // with bit 1; a null encoding throws NullPointerException.
            ViewportConfig viewportConfig = GeoEncoder.encode(spotlightRequestBuilder.viewport);
            detailBuilder.G();
            StepDetail stepDetail = (StepDetail) detailBuilder.b_3;
            if (viewportConfig == null) {
                throw new NullPointerException();
            }
            stepDetail.viewport = viewportConfig;
            stepDetail.bitField0 |= 1;
            featureProtoBuilder.G();
            ((FeatureProto) featureProtoBuilder.b_3).stepDetail = (StepDetail) detailBuilder.L();
            ((FeatureProto) featureProtoBuilder.b_3).bitField0 |= 4;
            // Bit 32 marks the kind field, which is set to 1 for this pin feature.
            featureProtoBuilder.G();
            ((FeatureProto) featureProtoBuilder.b_3).bitField0 |= 32;
            ((FeatureProto) featureProtoBuilder.b_3).kind = 1;
            // The layout holds the pin icon as its single element, with center justification
            // marked by bit 4.
            FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            FeatureLayoutElement featureLayoutElement = spotlightRequestBuilder.pinIcon;
            layoutBuilder.G();
            FeatureLayout featureLayout = (FeatureLayout) layoutBuilder.b_3;
            if (featureLayoutElement == null) {
                throw new NullPointerException();
            }
            if (!featureLayout.elements.a()) {
                featureLayout.elements = com.google.ag.bk.a(featureLayout.elements);
            }
            featureLayout.elements.add(featureLayoutElement);
            JustifyStyle justifyStyle = JustifyStyle.CENTER_JUSTIFY;
            layoutBuilder.G();
            FeatureLayout featureLayout2 = (FeatureLayout) layoutBuilder.b_3;
            if (justifyStyle == null) {
                throw new NullPointerException();
            }
            featureLayout2.bitField0 |= 4;
            featureLayout2.justification = justifyStyle.value;
            featureProtoBuilder.G();
            ((FeatureProto) featureProtoBuilder.b_3).layout = (FeatureLayout) layoutBuilder.L();
            ((FeatureProto) featureProtoBuilder.b_3).bitField0 |= 1;
            // The placement attached below has only its enabled flag set, marked by bit 0x10000.
            bq placementExtension = LabelExtensions.PLACEMENT_EXTENSION;
            LabelPlacementBuilder placementBuilder = (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            placementBuilder.G();
            LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
            labelPlacement.bitField0 |= 0x10000;
            labelPlacement.enabled = true;
            Object placement = (LabelPlacement) placementBuilder.L();
            // Attach the placement to the feature as an extension.
            bq extension = com.google.ag.bk.a(placementExtension);
            // Rejects an extension declared for another message type, as the exception text
            // states.
            if (extension.a != featureProtoBuilder.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            featureProtoBuilder.G();
            bd<bp> extensions = featureProtoBuilder.a();
            bp descriptor = extension.c;
            // An enum-typed descriptor stores the enum's number; a LabelPlacement message takes
            // the other branch and is stored as the value itself.
            extensions.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) placement).a()) : placement);
            // The feature is time-stamped before it is built, and the seed uses the renderer's
            // current style index with the placeholder renderer.
            com.google.ag.bl stampedBuilder = RouteExtensions.setTimestamp(featureProtoBuilder);
            labelSeed = new LabelSeed((FeatureProto) stampedBuilder.L(),
                    spotlightRequestBuilder.renderer.styleFactory.get().getIndex(), StyleProvider.placeholderRenderer);
        } else {
            labelSeed = StyleProvider.defaultOptions;
        }
        return labelSeed;
    }

    @Override
    public final LabelSeed selectAt(FeatureProto target, int mzlevel, float estimatedZoom) {
        StepMatcher stepMatcher = this.matcher;
        // The zoom is floored to a whole level; for example, 14.7 becomes 14. mzlevel becomes the
        // matcher's style lookup index.
        double floor = Math.floor(estimatedZoom);
        stepMatcher.index = mzlevel;
        stepMatcher.zoomLevel = (int) floor;
        RenderConfig renderConfig;
        // The read waits for any other block synchronized on the same StyleProvider, so it sees
        // mapType as that block left it.
        synchronized (this.context) {
            renderConfig = this.context.mapType;
        }
        return this.stepProcessor.buildRequest(target, this.matcher, renderConfig);
    }
}
