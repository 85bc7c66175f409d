/*
 * Shows at most one map callout at a time for a chosen point. showCallout builds a feature message
 * with a title, an optional tinted icon and a spacer, and anchors it at the point with top-left
 * alignment. It then swaps the message in for any previous callout and hands it to the label
 * placer with one shared PlacemarkFilter. hideCallout removes the current callout, and release
 * also unregisters the spacer icon and every icon recorded in the styler's list. The public
 * methods are synchronized on the manager, which guards the callout field and the icon list they
 * share.
 */
package com.google.android.apps.gmm.startpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.proto.EncodedPoint;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.proto.LabelAnchor;
import com.google.maps.rendering.proto.LabelAnchorBuilder;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.rendering.RouteFormat;
import com.google.protobuf.GeneratedMessageLite;

import javax.annotation.Nullable;

public final class RoverCalloutManager {
    private final MapView map;
    private final Context context;
    private final StartPageCardStyler styler;
    /**
     * The current callout, or null when none is shown. In this class only showCallout sets it and
     * only removeCallout clears it.
     */
    @Nullable
    private AnchoredLabel callout;
    /**
     * One filter instance is built in the constructor and passed to the placer for every callout.
     */
    private final PlacemarkFilter placemarkFilter;

    public RoverCalloutManager(Context context, MapView mapView) {
        this.context = context;
        this.map = mapView;
        this.styler = new StartPageCardStyler(context, mapView.getStyleRegistry());
        this.placemarkFilter = new PlacemarkFilter(new ScoringHelper(), new OverlapScorer());
    }

    /**
     * Detaches the label from the placer, then from the factory, and only then drops the
     * reference. Does nothing when no callout is shown. It is not synchronized itself and is
     * reached only from the synchronized methods, which keeps the check and the clear together.
     */
    private final void removeCallout() {
        AnchoredLabel anchoredLabel = this.callout;
        if (anchoredLabel != null) {
            this.map.getLabelPlacer().removeLabel(anchoredLabel);
            this.map.getLabelFactory().removeLabel(anchoredLabel);
            this.callout = null;
        }
    }

    /**
     * Replaces any current callout with a new one at latLng2 and returns it. A null str throws
     * NullPointerException before anything changes on the map. A null drawableValue gives a
     * title-only callout. The listener is attached before the label is handed to the placer.
     */
    public final synchronized AnchoredLabel showCallout(LatLng2 latLng2, @Nullable DrawableValue drawableValue, String str, Listener<Overlay> listener) {
        // Every message here is built through a fresh lite builder. copyOnWrite runs before each
        // write to the builder's instance so that a message already built from that builder is not
        // altered. The presenceBits flags record which optional fields were set.
        FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // The group layout and the title element start from the rover callout styles in the
        // registry, so this method sets only the text, the icons and the element order.
        FeatureLayoutBuilder featureLayoutBuilder = this.styler.styleRegistry.getStyle(LegendStyle.LEGEND_STYLE_ROVER_CALLOUT_PRIMARY_GROUP).newGroupBuilder();
        FeatureLayoutElementBuilder titleBuilder = this.styler.styleRegistry.getStyle(LegendStyle.LEGEND_STYLE_ROVER_CALLOUT_TITLE).newElementBuilder();
        titleBuilder.copyOnWrite();
        FeatureLayoutElement titleFields = (FeatureLayoutElement) titleBuilder.instance;
        // Null checks like this one come before each field or list write, matching the lite
        // message setters, which reject null.
        if (str == null) {
            throw new NullPointerException();
        }
        // On an element, bit 1 marks text as present and bit 2 marks iconId. The spacer below sets
        // both.
        titleFields.presenceBits |= 1;
        titleFields.text = str;
        FeatureLayoutElement titleElement = (FeatureLayoutElement) titleBuilder.build();
        if (drawableValue != null) {
            FeatureLayoutElementBuilder iconBuilder = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            StartPageCardStyler cardStyler = this.styler;
            // Tinted bitmaps are cached per DrawableValue, so the drawable is loaded, tinted and
            // rasterized only on the first call for that value.
            Bitmap bitmap = cardStyler.bitmapCache.get(drawableValue);
            if (bitmap == null) {
                // mutate() gives this drawable its own state, so the color filter does not change
                // other drawables loaded from the same resource.
                Drawable drawable = drawableValue.getDrawable(cardStyler.context).mutate();
                int color = AndroidResource.color(R.color.qu_google_blue_500).resolveColor(cardStyler.context);
                // SRC_IN keeps the drawable's alpha shape and fills it with the single resolved
                // color.
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                bitmap = BitmapUtils.createBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                cardStyler.bitmapCache.put(drawableValue, bitmap);
            }
            // The bitmap is registered again on every call, even on a cache hit. Each handle is
            // kept in icons so that release can unregister it.
            RenderContext iconContext = cardStyler.styleRegistry.registerIcon(bitmap);
            cardStyler.icons.add(iconContext);
            // The element stores the registered handle's getZoom() value as its icon id. The
            // spacer takes its id the same way from the styler's spaceIcon.
            int zoom = iconContext.getZoom();
            iconBuilder.copyOnWrite();
            FeatureLayoutElement iconFields = (FeatureLayoutElement) iconBuilder.instance;
            iconFields.presenceBits |= 2;
            iconFields.iconId = zoom;
            FeatureLayoutElement iconElement = (FeatureLayoutElement) iconBuilder.build();
            // The spacer element carries both a single-space text and the spacer icon, and it sits
            // between icon and title in either order.
            FeatureLayoutElementBuilder spaceBuilder = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            spaceBuilder.copyOnWrite();
            FeatureLayoutElement spaceTextFields = (FeatureLayoutElement) spaceBuilder.instance;
            spaceTextFields.presenceBits |= 1;
            spaceTextFields.text = " ";
            int spaceZoom = this.styler.spaceIcon.getZoom();
            spaceBuilder.copyOnWrite();
            FeatureLayoutElement spaceIconFields = (FeatureLayoutElement) spaceBuilder.instance;
            spaceIconFields.presenceBits |= 2;
            spaceIconFields.iconId = spaceZoom;
            FeatureLayoutElement spaceElement = (FeatureLayoutElement) spaceBuilder.build();
            // Icon first for left-to-right layouts, title first for right-to-left ones.
            if ((this.context.getResources().getConfiguration().screenLayout & 192) != 128) {
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout = (FeatureLayout) featureLayoutBuilder.instance;
                if (iconElement == null) {
                    throw new NullPointerException();
                }
                // The elements list may be unmodifiable, for instance while shared with a default
                // instance, so it is copied into a mutable list before adding. Once copied, later
                // adds skip the copy.
                if (!featureLayout.elements.isModifiable()) {
                    featureLayout.elements = GeneratedMessageLite.mutableCopy(featureLayout.elements);
                }
                featureLayout.elements.add(iconElement);
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout2 = (FeatureLayout) featureLayoutBuilder.instance;
                if (spaceElement == null) {
                    throw new NullPointerException();
                }
                if (!featureLayout2.elements.isModifiable()) {
                    featureLayout2.elements = GeneratedMessageLite.mutableCopy(featureLayout2.elements);
                }
                featureLayout2.elements.add(spaceElement);
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout3 = (FeatureLayout) featureLayoutBuilder.instance;
                if (titleElement == null) {
                    throw new NullPointerException();
                }
                if (!featureLayout3.elements.isModifiable()) {
                    featureLayout3.elements = GeneratedMessageLite.mutableCopy(featureLayout3.elements);
                }
                featureLayout3.elements.add(titleElement);
            } else {
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout4 = (FeatureLayout) featureLayoutBuilder.instance;
                if (titleElement == null) {
                    throw new NullPointerException();
                }
                if (!featureLayout4.elements.isModifiable()) {
                    featureLayout4.elements = GeneratedMessageLite.mutableCopy(featureLayout4.elements);
                }
                featureLayout4.elements.add(titleElement);
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout5 = (FeatureLayout) featureLayoutBuilder.instance;
                if (spaceElement == null) {
                    throw new NullPointerException();
                }
                if (!featureLayout5.elements.isModifiable()) {
                    featureLayout5.elements = GeneratedMessageLite.mutableCopy(featureLayout5.elements);
                }
                featureLayout5.elements.add(spaceElement);
                featureLayoutBuilder.copyOnWrite();
                FeatureLayout featureLayout6 = (FeatureLayout) featureLayoutBuilder.instance;
                if (iconElement == null) {
                    throw new NullPointerException();
                }
                if (!featureLayout6.elements.isModifiable()) {
                    featureLayout6.elements = GeneratedMessageLite.mutableCopy(featureLayout6.elements);
                }
                featureLayout6.elements.add(iconElement);
            }
        } else {
            // Without an icon, the layout holds only the title element, with no spacer.
            featureLayoutBuilder.copyOnWrite();
            FeatureLayout featureLayout7 = (FeatureLayout) featureLayoutBuilder.instance;
            if (titleElement == null) {
                throw new NullPointerException();
            }
            if (!featureLayout7.elements.isModifiable()) {
                featureLayout7.elements = GeneratedMessageLite.mutableCopy(featureLayout7.elements);
            }
            featureLayout7.elements.add(titleElement);
        }
        // The built layout is set on the feature, and bit 1 marks the layout as present.
        FeatureLayout featureLayout8 = (FeatureLayout) featureLayoutBuilder.build();
        featureProtoBuilder.copyOnWrite();
        FeatureProto featureProto = (FeatureProto) featureProtoBuilder.instance;
        if (featureLayout8 == null) {
            throw new NullPointerException();
        }
        featureProto.layout = featureLayout8;
        featureProto.presenceBits |= 1;
        LabelAnchorBuilder labelAnchorBuilder = (LabelAnchorBuilder) LabelAnchor.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        WorldPoint worldPoint;
        // A null point leaves worldPoint null and passes it to GeoEncoder.encode. If encode then
        // returns null, the check below throws.
        if (latLng2 != null) {
            double latitude = latLng2.latitude;
            double longitude = latLng2.longitude;
            worldPoint = new WorldPoint();
            worldPoint.setLatLng(latitude, longitude);
        } else {
            worldPoint = null;
        }
        EncodedPoint encodedPoint = GeoEncoder.encode(worldPoint);
        labelAnchorBuilder.copyOnWrite();
        LabelAnchor positionFields = (LabelAnchor) labelAnchorBuilder.instance;
        if (encodedPoint == null) {
            throw new NullPointerException();
        }
        positionFields.position = encodedPoint;
        positionFields.presenceBits |= 1;
        // The callout is always aligned TOP_LEFT. Bit 2 marks the alignment field, which stores
        // the enum's numeric value.
        CalloutStyleProto calloutStyleProto = CalloutStyleProto.TOP_LEFT;
        labelAnchorBuilder.copyOnWrite();
        LabelAnchor alignmentFields = (LabelAnchor) labelAnchorBuilder.instance;
        if (calloutStyleProto == null) {
            throw new NullPointerException();
        }
        alignmentFields.presenceBits |= 2;
        alignmentFields.alignment = calloutStyleProto.value;
        LabelAnchor labelAnchor = (LabelAnchor) labelAnchorBuilder.build();
        featureProtoBuilder.copyOnWrite();
        FeatureProto anchorFields = (FeatureProto) featureProtoBuilder.instance;
        if (labelAnchor == null) {
            throw new NullPointerException();
        }
        // Bit 4 marks the anchor on the feature, separately from bit 1 for the layout.
        anchorFields.anchor = labelAnchor;
        anchorFields.presenceBits |= 4;
        FeatureProto featureProto2 = (FeatureProto) featureProtoBuilder.build();
        // The old callout is removed only after the new message is fully built, so an exception
        // while building leaves the previous callout shown.
        removeCallout();
        this.callout = this.map.getLabelFactory().createLabel(featureProto2, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
        this.callout.addListener(listener);
        AnchoredLabel anchoredLabel = this.callout;
        // The new label is placed as a PLACEMARK feature, using the shared PlacemarkFilter and the
        // styler's CORNERS.
        if (anchoredLabel != null) {
            this.map.getLabelPlacer().addLabel(anchoredLabel, this.placemarkFilter, FeatureKind.PLACEMARK, 0, StartPageCardStyler.CORNERS);
        }
        AnchoredLabel anchoredLabel2 = this.callout;
        if (anchoredLabel2 == null) {
            throw new NullPointerException();
        }
        return anchoredLabel2;
    }

    /**
     * Removes the current callout, if any, under the manager's lock. Registered icons stay
     * registered until release.
     */
    public final synchronized void hideCallout() {
        removeCallout();
    }

    /**
     * Removes the callout, unregisters the spacer icon and every recorded icon, and then empties
     * the list so recorded icons are not unregistered twice. The bitmap cache is kept, so a later
     * showCallout registers the cached bitmap again without redrawing it.
     */
    public final synchronized void release() {
        removeCallout();
        StartPageCardStyler startPageCardStyler = this.styler;
        startPageCardStyler.styleRegistry.unregisterIcon(startPageCardStyler.spaceIcon);
        for (RenderContext renderContext : startPageCardStyler.icons) {
            startPageCardStyler.styleRegistry.unregisterIcon(renderContext);
        }
        startPageCardStyler.icons.clear();
    }
}
