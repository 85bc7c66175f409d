/*
 * Turns a feature into a LabelSeed. A feature without stepDetail (bit 4 clear) passes through
 * unchanged, with the matcher's index and no tag. A feature with it is rebuilt as a spotlight. Its
 * primary layout becomes a single pin element laid out from a synthetic route step, and its old
 * primary and secondary elements move into the secondary layout. stepDetail gets the encoded
 * viewport, placement is marked highlighted, and styleRoot and the feature extension are dropped
 * in favor of a zoom grade taken from the resolved style. The rebuilt feature is registered as the
 * original's replacement in the renderer's feature store and seeded with the renderer's current
 * index and the spotlight tag.
 */
package com.google.android.apps.gmm.map.render;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bo;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.bv;
import com.google.ag.ci;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.ag.q;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.LabelSeed;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.render.config.MapType;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.render.feature.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.feature.FeatureProtoBuilder;
import com.google.maps.render.feature.Justification;
import com.google.maps.render.feature.RouteAlternative;
import com.google.maps.render.feature.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.render.feature.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.render.feature.StepDetailBuilder;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.ViewportConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class SpotlightRequestBuilder {
    @f.a.a_2
    public final FeatureLayoutElement pinIcon;
    /**
     * Supplies route-step layout, layout elements, style transformation, the feature store and the
     * index used for spotlight seeds.
     */
    public final StyleProvider renderer;
    /**
     * World point that is encoded into the rebuilt feature's stepDetail viewport.
     */
    public final WorldPoint viewport;

    public SpotlightRequestBuilder(StyleProvider renderer, WorldPoint viewport, FeatureLayoutElement pinIcon) {
        this.renderer = renderer;
        this.viewport = viewport;
        this.pinIcon = pinIcon;
    }

    /**
     * nativeStepMatcher supplies the index, the style lookup and the zoom level; type only feeds
     * the biggerIcons flag, which is true for every map type except ROADMAP_SATELLITE.
     */
    public LabelSeed buildRequest(FeatureProto feature, StepMatcher nativeStepMatcher, MapType type) {
        LabelSeed seed;
        boolean biggerIcons = type != MapType.ROADMAP_SATELLITE;
        // Bit 4 is the flag set together with stepDetail further down, so only features that carry
        // a step detail become spotlights.
        if ((feature.bitField0 & 4) == 4) {
            // Create feature for spotlight
            StyleProvider renderer = this.renderer;
            WorldPoint viewport = this.viewport;
            // A synthetic route step with one alternative is built only to get the pin's layout
            // element from the renderer.
            RouteStepBuilder2 step = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
            RouteAlternativeBuilder alternativeBuilder = (RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
            alternativeBuilder.G();
            RouteAlternative alternative = (RouteAlternative) alternativeBuilder.b_3;
            alternative.bitField0 |= 1;
            // alternativeIndex 0 is stored together with its presence bit 1.
            alternative.alternativeIndex = 0;
            SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
            StyleInfoBuilder styleBuilder = (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.a(br.e, null);
            styleBuilder.G();
            // Icon address prefix; the suffix appended below and the scale field set after it both
            // use 4.
            String spotlightStyle = "https://www.google.com/maps/vt/icon/name=assets/icons/spotlight/spotlight_pin_v2_shadow-1-small.png,assets/icons/spotlight/spotlight_pin_v2-1-small.png,assets/icons/spotlight/spotlight_pin_v2_dot-1-small.png,assets/icons/spotlight/spotlight_pin_v2_accent-1-small.png&highlight=ff000000,ea4335,960a0a,ff000000&color=ff000000?scale=";
            StyleInfo styleInfo = (StyleInfo) styleBuilder.b_3;
            // Each field set here is paired with its presence bit: 1 for iconUrl, 4 for scale.
            styleInfo.bitField0 |= 1;
            styleInfo.iconUrl = spotlightStyle + "4";
            styleBuilder.G();
            StyleInfo styleInfo2 = (StyleInfo) styleBuilder.b_3;
            styleInfo2.bitField0 |= 4;
            styleInfo2.scale = 4;
            sectionBuilder.G();
            Section section = (Section) sectionBuilder.b_3;
            if (!section.styles.a()) {
                section.styles = bk.a(section.styles);
            }
            section.styles.add((StyleInfo) styleBuilder.L());
            alternativeBuilder.G();
            RouteAlternative alternative2 = (RouteAlternative) alternativeBuilder.b_3;
            alternative2.section = (Section) sectionBuilder.L();
            alternative2.bitField0 |= 4;
            step.G();
            RouteStep2 routeStep2 = (RouteStep2) step.b_3;
            if (!routeStep2.alternatives.a()) {
                routeStep2.alternatives = bk.a(routeStep2.alternatives);
            }
            routeStep2.alternatives.add((RouteAlternative) alternativeBuilder.L());
            // The renderer's layout of the step yields the pin element; a null result throws
            // NullPointerException before any layout holds it.
            FeatureLayoutElement feat = (FeatureLayoutElement) renderer.layoutRouteStep((RouteStep2) step.L()).d().L();
            // The pin layout is always center-justified, whatever the source feature's
            // justification.
            Justification justification = Justification.CENTER_JUSTIFY;
            FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
            layoutBuilder.G();
            FeatureLayout spotlightLayout = (FeatureLayout) layoutBuilder.b_3;
            if (feat == null) {
                throw new NullPointerException();
            }
            if (!spotlightLayout.elements.a()) {
                spotlightLayout.elements = bk.a(spotlightLayout.elements);
            }
            spotlightLayout.elements.add(feat);
            layoutBuilder.G();
            FeatureLayout spotlightLayout2 = (FeatureLayout) layoutBuilder.b_3;
            if (justification == null) {
                throw new NullPointerException();
            }
            spotlightLayout2.bitField0 |= 4;
            spotlightLayout2.justification = justification.number;
            FeatureLayout layout = (FeatureLayout) layoutBuilder.L();
            // Elements from the original primary layout (third argument true) and then from the
            // secondary layout (false) are gathered in that order; a missing layout counts as the
            // default instance.
            ArrayList<FeatureLayoutElement> libraryLayouts = new ArrayList<>();
            FeatureLayout primary = feature.primaryLayout;
            renderer.addLayoutElements(primary == null ? FeatureLayout.DEFAULT_INSTANCE : primary, biggerIcons, true,
                    nativeStepMatcher, libraryLayouts);
            FeatureLayout secondary = feature.secondaryLayout;
            renderer.addLayoutElements(secondary == null ? FeatureLayout.DEFAULT_INSTANCE : secondary, biggerIcons, false,
                    nativeStepMatcher, libraryLayouts);
            FeatureLayout secondary2 = feature.secondaryLayout;
            // The justification of the gathered elements follows the secondary layout when it has
            // elements, else the primary. A number that forNumber doesn't map falls back to
            // center; for example, an empty secondary and a primary with an unmapped number give
            // CENTER_JUSTIFY.
            Justification libraryJustification;
            if ((secondary2 == null ? FeatureLayout.DEFAULT_INSTANCE : secondary2).elements.size() == 0) {
                FeatureLayout primary2 = feature.primaryLayout;
                libraryJustification = Justification.forNumber(
                        (primary2 == null ? FeatureLayout.DEFAULT_INSTANCE : primary2).justification);
                if (libraryJustification == null) {
                    libraryJustification = Justification.CENTER_JUSTIFY;
                }
            } else {
                FeatureLayout secondary3 = feature.secondaryLayout;
                libraryJustification = Justification.forNumber(
                        (secondary3 == null ? FeatureLayout.DEFAULT_INSTANCE : secondary3).justification);
                if (libraryJustification == null) {
                    libraryJustification = Justification.CENTER_JUSTIFY;
                }
            }
            FeatureLayoutBuilder builtLayoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
            builtLayoutBuilder.G();
            FeatureLayout featureLayout = (FeatureLayout) builtLayoutBuilder.b_3;
            if (!featureLayout.elements.a()) {
                featureLayout.elements = bk.a(featureLayout.elements);
            }
            // The gathered elements are appended to the new layout's element list; each branch
            // checks every element for null.
            List seed1 = featureLayout.elements;
            bt.a(libraryLayouts);
            if (libraryLayouts instanceof cn) {
                List explodeList = ((cn) libraryLayouts).c();
                cn lazyBuilderList = (cn) seed1;
                int startIndex = seed1.size();
                for (Object obj3 : explodeList) {
                    if (obj3 == null) {
                        // On a null, the items this call already appended are removed, newest
                        // first, so the list is left as it was, and the message gives the null's
                        // position within the appended run.
                        String message = "Element at index " + (lazyBuilderList.size() - startIndex) + " is null.";
                        // Undo the partial append before failing
                        for (int i = lazyBuilderList.size() - 1; i >= startIndex; i--) {
                            lazyBuilderList.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    if (obj3 instanceof q) {
                        lazyBuilderList.a((q) obj3);
                        continue;
                    }
                    lazyBuilderList.add((String) obj3);
                }
            } else if (libraryLayouts instanceof dq) {
                seed1.addAll((Collection) libraryLayouts);
            } else {
                // Growing the list once to its final size avoids repeated resizing while
                // appending.
                if (seed1 instanceof ArrayList) {
                    ((ArrayList) seed1).ensureCapacity(((Collection) libraryLayouts).size() + seed1.size());
                }
                // Example: gathered [e1, null] appends e1, meets null at position 1, removes e1
                // and throws with "Element at index 1 is null.".
                int startIndex = seed1.size();
                for (Object obj4 : libraryLayouts) {
                    if (obj4 == null) {
                        String message = "Element at index " + (seed1.size() - startIndex) + " is null.";
                        // Undo the partial append before failing
                        for (int i = seed1.size() - 1; i >= startIndex; i--) {
                            seed1.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    seed1.add(obj4);
                }
            }
            builtLayoutBuilder.G();
            FeatureLayout envelopeLayout = (FeatureLayout) builtLayoutBuilder.b_3;
            if (libraryJustification == null) {
                throw new NullPointerException();
            }
            // This layout holds the original feature's elements and becomes the rebuilt feature's
            // secondary layout.
            envelopeLayout.bitField0 |= 4;
            envelopeLayout.justification = libraryJustification.number;
            FeatureLayout envelopeLayout2 = (FeatureLayout) builtLayoutBuilder.L();
            // The rebuilt feature's builder comes from the original feature. The steps below
            // overwrite stepDetail, both layouts, labelType, placement, styleRoot, the feature
            // extension and zoomGrade.
            bl copyBuilder = (bl) feature.a(br.e, null);
            copyBuilder.G();
            bk copyMessage = copyBuilder.b_3;
            ds.a.a(copyMessage.getClass()).b(copyMessage, feature);
            FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) copyBuilder;
            StepDetailBuilder stepDetailBuilder = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
            // The viewport field is encoded by GeoEncoder; a null encoding throws before
            // stepDetail is touched.
            ViewportConfig viewport2 = GeoEncoder.encode(viewport);
            stepDetailBuilder.G();
            StepDetail stepDetail = (StepDetail) stepDetailBuilder.b_3;
            if (viewport2 == null) {
                throw new NullPointerException();
            }
            stepDetail.viewport = viewport2;
            stepDetail.bitField0 |= 1;
            featureProtoBuilder.G();
            FeatureProto featureProto = (FeatureProto) featureProtoBuilder.b_3;
            featureProto.stepDetail = (StepDetail) stepDetailBuilder.L();
            // Bit 4 marks stepDetail, so the rebuilt feature passes the spotlight check again if
            // it is passed back in.
            featureProto.bitField0 |= 4;
            featureProtoBuilder.G();
            featureProto = (FeatureProto) featureProtoBuilder.b_3;
            if (layout == null) {
                throw new NullPointerException();
            }
            // The pin layout replaces the primary layout, with presence bit 1.
            featureProto.primaryLayout = layout;
            featureProto.bitField0 |= 1;
            featureProtoBuilder.G();
            featureProto = (FeatureProto) featureProtoBuilder.b_3;
            if (envelopeLayout2 == null) {
                throw new NullPointerException();
            }
            // The layout of the original elements replaces the secondary layout, with presence bit
            // 2.
            featureProto.secondaryLayout = envelopeLayout2;
            featureProto.bitField0 |= 2;
            featureProtoBuilder.G();
            featureProto = (FeatureProto) featureProtoBuilder.b_3;
            featureProto.bitField0 |= 0x20;
            // labelType is set to 1, with its presence bit 0x20.
            featureProto.labelType = 1;
            // The placement extension is read from the builder's current message; when no value is
            // stored, the key's fallback extensionKey.b is used. It is then rebuilt with
            // highlighted set (bit 0x10000) and written back.
            bq descriptor = LabelExtensions.placement;
            bq key = LabelExtensions.placement;
            bo message2 = (bo) featureProtoBuilder.b_3;
            bq extensionKey = bk.a(key);
            // Each extension access first checks that the key belongs to this message type and
            // throws IllegalArgumentException if it doesn't.
            if (extensionKey.a != (bk) message2.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet = message2.D;
            bp descriptor2 = extensionKey.c;
            Object obj5 = extensionSet.b.get(descriptor2);
            if (obj5 instanceof ci) {
                obj5 = ci.a();
            }
            bk value = (LabelPlacement) (obj5 != null ? extensionKey.a(obj5) : extensionKey.b);
            bl valueBuilder = (bl) value.a(br.e, null);
            valueBuilder.G();
            bk valueCopy = valueBuilder.b_3;
            ds.a.a(valueCopy.getClass()).b(valueCopy, value);
            LabelPlacementBuilder builder = (LabelPlacementBuilder) valueBuilder;
            builder.G();
            LabelPlacement value2 = (LabelPlacement) builder.b_3;
            value2.bitField0 |= 0x10000;
            value2.highlighted = true;
            Object obj6 = (LabelPlacement) builder.L();
            bq extensionKey2 = bk.a(descriptor);
            if (extensionKey2.a != featureProtoBuilder.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            featureProtoBuilder.G();
            bd<bp> extendableMessage = featureProtoBuilder.a();
            bp descriptor3 = extensionKey2.c;
            // Enum-typed extension values are stored as their number; otherwise the built
            // LabelPlacement is stored as it is.
            extendableMessage.a(descriptor3, descriptor3.e.k == fv.ENUM ? Integer.valueOf(((bv) obj6).a()) : obj6);
            // The style is looked up for the original feature at the matcher's index, resolved at
            // the matcher's zoom level and adjusted by StyleProvider.adjustStyle; only its zoom is
            // kept, as zoomGrade.
            RenderContext lookup = nativeStepMatcher.context.styleLookup.lookup(feature, nativeStepMatcher.index);
            RenderContext styled = renderer.transformStyle(
                    nativeStepMatcher.context.styleResolver.resolve(lookup, nativeStepMatcher.zoomLevel),
                    StyleProvider::adjustStyle);
            featureProtoBuilder.G();
            featureProto = (FeatureProto) featureProtoBuilder.b_3;
            // styleRoot is cleared: its presence bit 0x1000 is turned off and the value is reset
            // to -1.
            featureProto.bitField0 &= ~0x1000;
            featureProto.styleRoot = -1L;
            bq extensionKey3 = bk.a(FeatureExtensionKey.extension);
            if (extensionKey3.a != featureProtoBuilder.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            featureProtoBuilder.G();
            bd extensionSet2 = featureProtoBuilder.a();
            bp descriptor4 = extensionKey3.c;
            // The feature extension is dropped, so readers such as TileUpdateTask2 get the key's
            // fallback value for it.
            extensionSet2.b.remove(descriptor4);
            if (extensionSet2.b.isEmpty()) {
                extensionSet2.c = false;
            }
            int zoomGrade = styled.getZoom();
            featureProtoBuilder.G();
            featureProto = (FeatureProto) featureProtoBuilder.b_3;
            // zoomGrade comes from the resolved style and is marked with presence bit 0x800.
            featureProto.bitField0 |= 0x800;
            featureProto.zoomGrade = zoomGrade;
            FeatureProto replaceFeature = (FeatureProto) featureProtoBuilder.L();
            // The rebuilt feature is registered in the renderer's feature store as the replacement
            // for the original feature.
            renderer.featureStore.replaceTile(feature, replaceFeature);
            // Spotlight seeds use the renderer's current index rather than the matcher's, together
            // with the spotlight tag.
            seed = new LabelSeed(replaceFeature, renderer.indexSupplier.current().index(), StyleProvider.spotlightTag);
        } else {
            // Features without stepDetail are seeded as they are, with the matcher's index and no
            // tag.
            seed = new LabelSeed(feature, nativeStepMatcher.index, null);
        }
        return seed;
    }
}
