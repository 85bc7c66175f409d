/*
 * Picks the ResolvedStyle for a map feature by walking a chain of fallbacks, each with the same
 * two steps. First comes a style id referenced from the style spec, then the spec's own base style
 * or variant. The same two steps follow on the label spec, then on the feature, and the chain ends
 * with StyleTable.DEFAULT's empty style. Each style found is derived with the clamped level;
 * RenderStyleManager supplies styles by id (styleForId) or by index (styleFor).
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.core.ResolvedStyle;
import com.google.android.apps.gmm.map.internal.core.StyleTable;
import com.google.android.apps.gmm.map.labeling.style.StyleSource;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.maps.proto.style.LabelSpec;
import com.google.maps.proto.style.StyleExtensions;
import com.google.maps.proto.style.StyleReference;
import com.google.maps.proto.style.StyleSpec;

final class TileResolver implements StyleSource {
    private final RenderStyleManager renderContext;

    TileResolver(final RenderStyleManager renderContext) {
        this.renderContext = renderContext;
    }

    @Override
    public final ResolvedStyle resolveTileWithFallbacks(final StyleSpec renderData, final LabelSpec labelRenderData, final FeatureSpec feature, final int i, final int i2) {
        // Negative levels clamp to 0, e.g. i2 = -3 gives max 0, while 7 stays 7.
        final int max = Math.max(0, i2);
        final com.google.ag.bq styleExt = com.google.ag.bk.a(StyleExtensions.styleSpecRef);
        // Checks that the extension belongs to StyleSpec's message type before its value is read;
        // a mismatch throws IllegalArgumentException.
        if (styleExt.a != renderData.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        final com.google.ag.bd extensions = renderData.D;
        final com.google.ag.bp descriptor = styleExt.c;
        Object value = extensions.b.get(descriptor);
        if (value instanceof com.google.ag.ci) {
            value = com.google.ag.ci.a();
        }
        final int styleId = ((StyleReference) (value != null ? styleExt.a(value) : styleExt.b)).styleId;
        ResolvedStyle resolved;
        // A styleId of 0 sends resolution to the spec's flag bits; any other id is resolved
        // directly with styleForId.
        if (styleId == 0) {
            final int bits = renderData.bitField0;
            final int hasBaseStyle = bits & 4;
            // e.g. bitField0 = 1 has neither bit set and moves on to the label spec, while 4 or 6
            // uses baseStyle and 2 uses styleFor(i) with styleVariant.
            if (hasBaseStyle != 4 && (bits & 2) != 2) {
                // Nothing set on the style itself: fall back to the label spec.
                final int labelMax = Math.max(0, max);
                final com.google.ag.bq labelExt = com.google.ag.bk.a(StyleExtensions.labelSpecRef);
                if (labelExt.a != labelRenderData.a(com.google.ag.br.b, null)) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final com.google.ag.bd labelExtensions = labelRenderData.D;
                final com.google.ag.bp labelDescriptor = labelExt.c;
                Object labelValue = labelExtensions.b.get(labelDescriptor);
                if (labelValue instanceof com.google.ag.ci) {
                    labelValue = com.google.ag.ci.a();
                }
                final int labelStyleId = ((StyleReference) (labelValue != null ? labelExt.a(labelValue) : labelExt.b)).styleId;
                // The label spec repeats the same test with its own extension and with bits 2 and
                // 1; only when both are clear does resolution fall through to resolveTile on the
                // feature, passing labelMax.
                if (labelStyleId == 0) {
                    final int labelBits = labelRenderData.bitField0;
                    final int hasLabelBaseStyle = labelBits & 2;
                    // With bit 2 set the label's baseStyle is used; with only bit 1 set,
                    // styleFor(i) is derived first by the label's styleVariant and then by
                    // labelMax.
                    resolved = hasLabelBaseStyle != 2 && (labelBits & 1) == 0 ? this.resolveTile(feature, i, labelMax)
                            : labelMax < 0 || hasLabelBaseStyle != 2 ? this.renderContext.styleFor(i).derive(labelRenderData.styleVariant).derive(labelMax) : this.renderContext.styleFor(labelRenderData.baseStyle).derive(labelMax);
                }
                else {
                    resolved = this.renderContext.styleForId(labelStyleId).derive(labelMax);
                }
            }
            else {
                // Bit 4 selects renderData.baseStyle; otherwise only bit 2 is set, and styleFor(i)
                // is derived by styleVariant, then by max.
                resolved = max < 0 || hasBaseStyle != 4 ? this.renderContext.styleFor(i).derive(renderData.styleVariant).derive(max) : this.renderContext.styleFor(renderData.baseStyle).derive(max);
            }
        }
        else {
            resolved = this.renderContext.styleForId(styleId).derive(max);
        }
        return resolved;
    }

    @Override
    public final ResolvedStyle resolveTile(final FeatureSpec feature, final int n, final int i) {
        // Last step of the chain, and also callable on its own; level clamping matches
        // resolveTileWithFallbacks.
        final int max = Math.max(0, i);
        final com.google.ag.bq c = com.google.ag.bk.a(StyleExtensions.featureStyleRef);
        if (c.a != feature.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        final com.google.ag.bd extensions = feature.D;
        final com.google.ag.bp descriptor = c.c;
        Object value = extensions.b.get(descriptor);
        if (value instanceof com.google.ag.ci) {
            value = com.google.ag.ci.a();
        }
        final int styleId = ((StyleReference) (value != null ? c.a(value) : c.b)).styleId;
        ResolvedStyle resolved;
        if (styleId != 0) {
            resolved = this.renderContext.styleForId(styleId).derive(max);
        }
        else {
            final int bits = feature.bitField0;
            final int hasBaseStyle = bits & 0x1000;
            // Bit 0x1000 selects baseStyle, while 0x800 alone gives
            // styleFor(n).derive(styleVariant).derive(max). With neither bit set the result is
            // StyleTable.DEFAULT's empty style, never null.
            resolved = hasBaseStyle != 4096 && (bits & 0x800) != 2048 ? StyleTable.DEFAULT.emptyStyle()
                    : max < 0 || hasBaseStyle != 4096 ? this.renderContext.styleFor(n).derive(feature.styleVariant).derive(max) : this.renderContext.styleFor(feature.baseStyle).derive(max);
        }
        return resolved;
    }
}
