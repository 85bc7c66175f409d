/*
 * Rewrites a route step whose first layout element passes a StepMatcher into a new step feature,
 * and returns any other step unchanged. The matched element's looked-up step info goes to
 * StyleProvider.recolorStyle with a StepListRewriter, and the zoom of the resulting style becomes
 * the only field of a fresh layout element. That element is wrapped in a route layout, and the
 * callout style is forced to center. The fixed replacement layout becomes the secondary layout.
 * Each rewrite is recorded against its original step in the provider's style state.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.LabelSeed;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.render.config.RenderConfig;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.render.feature.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.feature.FeatureProtoBuilder;
import com.google.maps.render.feature.JustifyStyle;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.render.feature.StepInfo;

final class MatchedStepRewriter extends SpotlightRequestBuilder {
    private final StyleProvider context;
    /**
     * Attached as the secondary layout of every rewritten step; if it is null, a matching step
     * throws NullPointerException when it is attached.
     */
    private final FeatureLayout replacement;

    MatchedStepRewriter(StyleProvider context, WorldPoint viewport, FeatureLayout replacement) {
        super(context, viewport, null);
        this.context = context;
        this.replacement = replacement;
    }

    @Override
    public final LabelSeed buildRequest(FeatureProto step, StepMatcher rule, RenderConfig hint) {
        // Bit 4 is set alongside stepDetail by the builders here, so steps without a detail skip
        // straight to the pass-through result.
        if ((step.bitField0 & 4) == 4) {
            FeatureLayout fl = step.layout == null ? FeatureLayout.DEFAULT_INSTANCE : step.layout;
            // Only the first element is tested, using whatever index and zoom level the caller
            // last stored on the matcher.
            if (fl.elements.size() > 0 && rule.matches(fl.elements.get(0))) {
                FeatureLayoutElement fle = fl.elements.get(0);
                StepInfo info = rule.context.styleLookup.find(fle, rule.index).getStepInfo();
                RenderContext style = this.context.getStyle(StyleProvider.recolorStyle(info, new StepListRewriter(this)));
                // The new element starts from the default instance, so none of the matched
                // element's fields carry over except the zoom set below.
                FeatureLayoutElementBuilder rewrite = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                int zoom = style.getZoom();
                rewrite.G();
                FeatureLayoutElement fLE = (FeatureLayoutElement) rewrite.b_3;
                fLE.bitField0 |= 2;
                fLE.zoom = zoom;
                FeatureLayoutElement rewritten = (FeatureLayoutElement) rewrite.L();
                // forNumber yields null for an unknown justification number, which then falls back
                // to center justification.
                JustifyStyle justify = JustifyStyle.forNumber(fl.justification);
                fl = StyleProvider.buildRouteWrapper(rewritten, justify == null ? JustifyStyle.CENTER_JUSTIFY : justify);
                // The step is copied into a builder, so the original can still be recorded next to
                // the rewritten copy at the end.
                FeatureProtoBuilder s = (FeatureProtoBuilder) step.a(com.google.ag.br.e, null);
                s.G();
                com.google.ag.ds.a.a(s.b_3.getClass()).b(s.b_3, step);
                // An absent detail starts from the default instance, and its copy only gains the
                // center callout style.
                StepDetail detail = step.stepDetail;
                if (detail == null) {
                    detail = StepDetail.DEFAULT_INSTANCE;
                }
                ResponseBuilder stepDetailBuilder = (ResponseBuilder) detail.a(com.google.ag.br.e, null);
                stepDetailBuilder.G();
                com.google.ag.ds.a.a(stepDetailBuilder.b_3.getClass()).b(stepDetailBuilder.b_3, detail);
                CalloutStyleProto center = CalloutStyleProto.CENTER;
                stepDetailBuilder.G();
                StepDetail detailMessage = (StepDetail) stepDetailBuilder.b_3;
                if (center == null) {
                    throw new NullPointerException();
                }
                detailMessage.bitField0 |= 2;
                detailMessage.calloutStyle = center.value;
                s.G();
                ((FeatureProto) s.b_3).stepDetail = (StepDetail) stepDetailBuilder.L();
                ((FeatureProto) s.b_3).bitField0 |= 4;
                s.G();
                if (fl == null) {
                    throw new NullPointerException();
                }
                ((FeatureProto) s.b_3).layout = fl;
                ((FeatureProto) s.b_3).bitField0 |= 1;
                FeatureLayout n = this.replacement;
                s.G();
                if (n == null) {
                    throw new NullPointerException();
                }
                ((FeatureProto) s.b_3).secondaryLayout = n;
                ((FeatureProto) s.b_3).bitField0 |= 2;
                FeatureProto sC = (FeatureProto) s.L();
                // The seed for a rewritten step takes its index from the style factory rather than
                // from rule.index.
                this.context.styleState.record(step, sC);
                return new LabelSeed(sC, this.context.styleFactory.get().getIndex(), null);
            }
        }
        // Non-matching steps keep both their feature and the matcher's index.
        return new LabelSeed(step, rule.index, null);
    }
}
