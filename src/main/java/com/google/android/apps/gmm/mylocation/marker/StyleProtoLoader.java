/*
 * Builds the style texture behind a location overlay. a() assembles a RouteStep2 with a single leg
 * at index 0. The leg's details carry the given color, a size taken from the bounded height,
 * either the outlined or the filled flag, and one layer in the same color at full alpha. The
 * finished message goes to the provider's texture factory. LocationIconProvider creates one loader
 * per color and outline pair and stores it under a FilledStyleCacheKey.
 */
package com.google.android.apps.gmm.mylocation.marker;

import android.graphics.Color;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.common.a.cu;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.LegDetails;
import com.google.maps.rendering.LegDetailsBuilder;
import com.google.maps.rendering.style.RouteLeg;
import com.google.maps.rendering.style.RouteLegBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;

final class StyleProtoLoader implements cu {
    private final LocationIconProvider provider;
    private final int argb;
    private final boolean hasOutline;
    private final Bounded bounded;

    @Override
    public final Object a() {
        LocationIconProvider provider = this.provider;
        int argb = this.argb;
        boolean hasOutline = this.hasOutline;
        Bounded length = this.bounded;
        LabelBitmapFactory factory = provider.mapDataService.textureFactory;
        // Only the layer uses this copy, with alpha forced to 255: 0x80112233 becomes 0xFF112233,
        // while the leg details keep the original 0x80112233.
        int opaqueColor = Color.argb(255, Color.red(argb), Color.green(argb), Color.blue(argb));
        RouteStepBuilder2 stepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        legBuilder.G();
        RouteLeg leg = (RouteLeg) legBuilder.b_3;
        leg.presenceBits |= 1;
        leg.index = 0;
        LegDetailsBuilder detailsBuilder = (LegDetailsBuilder) LegDetails.DEFAULT_INSTANCE.a(br.e, null);
        // Only the height of the bounded value is read; it becomes the leg size.
        int height = length.getHeight();
        detailsBuilder.G();
        LegDetails details = (LegDetails) detailsBuilder.b_3;
        details.presenceBits |= 2;
        details.size = height;
        detailsBuilder.G();
        LegDetails details2 = (LegDetails) detailsBuilder.b_3;
        details2.presenceBits |= 1;
        details2.color = argb;
        detailsBuilder.G();
        LegDetails details3 = (LegDetails) detailsBuilder.b_3;
        details3.presenceBits |= 8;
        // outlined and filled are always set to opposite values, so each texture is either
        // outlined or filled, never both.
        details3.outlined = hasOutline;
        detailsBuilder.G();
        LegDetails details4 = (LegDetails) detailsBuilder.b_3;
        details4.presenceBits |= 4;
        details4.filled = !hasOutline;
        LayerStyleBuilder layerBuilder = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
        layerBuilder.G();
        LayerStyle layer = (LayerStyle) layerBuilder.b_3;
        layer.presenceBits |= 1;
        layer.color = opaqueColor;
        layerBuilder.G();
        LayerStyle layer2 = (LayerStyle) layerBuilder.b_3;
        layer2.presenceBits |= 2;
        // The single layer gets z-index 1 and is added to the details before the details are built
        // into the leg.
        layer2.zIndex = 1;
        detailsBuilder.G();
        LegDetails details5 = (LegDetails) detailsBuilder.b_3;
        if (!details5.layers.a()) {
            details5.layers = bk.a(details5.layers);
        }
        details5.layers.add((LayerStyle) layerBuilder.L());
        legBuilder.G();
        RouteLeg leg2 = (RouteLeg) legBuilder.b_3;
        leg2.details = (LegDetails) detailsBuilder.L();
        leg2.presenceBits |= 2;
        stepBuilder.G();
        RouteStep2 step = (RouteStep2) stepBuilder.b_3;
        if (!step.legs.a()) {
            step.legs = bk.a(step.legs);
        }
        step.legs.add((RouteLeg) legBuilder.L());
        // Each call builds a new message and a new texture from it.
        return factory.createStyleTexture((RouteStep2) stepBuilder.L());
    }

    StyleProtoLoader(LocationIconProvider provider, int argb, boolean hasOutline, Bounded bounded) {
        this.provider = provider;
        this.argb = argb;
        this.hasOutline = hasOutline;
        this.bounded = bounded;
    }
}
