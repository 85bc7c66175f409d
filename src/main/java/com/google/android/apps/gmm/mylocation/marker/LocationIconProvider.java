/*
 * Makes and caches the textures, icons and label data used to draw the location marker. getIcon
 * keeps one DotIcon per drawable resource ID. getStatus keeps one StyleProtoLoader-based supplier
 * per color and outline flag and wraps it in a new OverlayLoader on each call. createGpsLostMarker
 * combines a disc and a chevron into one texture and builds a feature with a text callout.
 * Textures come from the StyleBitmap's texture factory and from IconTextureCache; clearCaches
 * hands them back to that factory and empties the icon map and texture collections. getIcon,
 * clearCaches and the style cache lookup lock on this provider.
 */
package com.google.android.apps.gmm.mylocation.marker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.renderer.BitmapSource;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.ImageSize;
import com.google.android.apps.gmm.renderer.ResourceBitmapSource;
import com.google.android.apps.maps.R;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.style.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.style.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.style.FeatureProtoBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.style.StepDetailBuilder;

import e.a.a.a.f.cx;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LocationIconProvider {
    /**
     * Style texture suppliers keyed by resolved color and outline flag; written only under the
     * lock in getOverlayProvider.
     */
    private final Map<StylesCacheKey, cu<RenderContext>> cache = new HashMap();
    /**
     * Icons keyed by drawable resource ID; clearCaches releases each icon's texture before
     * emptying this map.
     */
    private final SparseArray<DotIcon> iconsById = new SparseArray<>();
    public final IconTextureCache iconProvider;
    public final StyleBitmap mapDataService;
    private final Resources resources;

    public LocationIconProvider(Resources resources, StyleBitmap mapDataService) {
        this.resources = resources;
        this.mapDataService = mapDataService;
        this.iconProvider = new IconTextureCache(mapDataService.textureFactory, resources);
    }

    /**
     * Returns the cached icon for resId. On a miss, it builds one from the resource bitmap's width
     * and height plus a DotLayerSupplier and stores it, so later calls with the same ID get the
     * same instance until clearCaches runs.
     */
    public final synchronized DotIcon getIcon(int resId) {
        DotIcon icon;
        icon = this.iconsById.get(resId);
        if (icon == null) {
            StyleBitmap styleBitmap = this.mapDataService;
            Resources res = this.resources;
            BitmapSource bitmap = new ResourceBitmapSource(res, resId);
            ImageSize size = bitmap.getSize();
            icon = new DotIcon(size.getWidth(), size.getHeight(), cv.a(new DotLayerSupplier(styleBitmap, bitmap)));
            this.iconsById.put(resId, icon);
        }
        return icon;
    }

    /**
     * Builds the marker shown when the GPS signal is lost: a frame icon, a disc with the chevron
     * drawn at its center, and a callout carrying the GPS-lost string. chevronDrawable and
     * discDrawable must both resolve to BitmapDrawable, or the casts throw ClassCastException.
     */
    public final AnchoredLabel createGpsLostMarker(int dotStyle, int iconStyle, int iconColor, int frameDrawable, int chevronDrawable, int discDrawable) {
        IconTextureCache iconProvider = this.iconProvider;
        BitmapDrawable chevron = (BitmapDrawable) iconProvider.resources.getDrawable(chevronDrawable);
        BitmapDrawable disc = (BitmapDrawable) iconProvider.resources.getDrawable(discDrawable);
        Bitmap chevronBitmap = chevron.getBitmap();
        Bitmap discBitmap = disc.getBitmap();
        int chevronWidth = chevronBitmap.getWidth();
        int chevronHeight = chevronBitmap.getHeight();
        int discWidth = discBitmap.getWidth();
        int discHeight = discBitmap.getHeight();
        // The disc is copied into a mutable ARGB_8888 bitmap because a Canvas can draw only into a
        // mutable bitmap. This also leaves the resource bitmap unchanged.
        Bitmap discBitmapModifiable = discBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Draw the chevron centered on a mutable copy of the disc.
        new Canvas(discBitmapModifiable).drawBitmap(chevronBitmap, (float) ((discWidth * 0.5d) - (chevronWidth * 0.5d)), (float) ((discHeight * 0.5d) - (chevronHeight * 0.5d)), null);
        RenderContext discContext = iconProvider.textureFactory.createTexture(discBitmapModifiable);
        // The composite texture goes into compositeTextures so that clearCaches releases it later.
        iconProvider.compositeTextures.add(discContext);
        RenderContext chevronContext = this.iconProvider.getTintedTexture(iconStyle, iconColor);
        RenderContext context = this.iconProvider.getTexture(frameDrawable);
        FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
        // Each field set on a builder below is paired with OR-ing its bit into presenceBits, which
        // marks the field as present in the built message.
        int priority = MarkerPriority.of(3);
        featureBuilder.G();
        FeatureProto builder = (FeatureProto) featureBuilder.b_3;
        builder.presenceBits |= 0x2000;
        builder.priority = priority;
        FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
        // The layout's own icon is the frame texture. Its elements follow in order: first the
        // composite disc, then the callout text with the tinted chevron texture as its icon.
        int context2 = context.getZoom();
        layoutBuilder.G();
        FeatureLayout builder3 = (FeatureLayout) layoutBuilder.b_3;
        builder3.presenceBits |= 1;
        builder3.iconId = context2;
        FeatureLayoutElementBuilder chevronBuilder = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
        int discContext2 = discContext.getZoom();
        chevronBuilder.G();
        FeatureLayoutElement builder5 = (FeatureLayoutElement) chevronBuilder.b_3;
        builder5.presenceBits |= 2;
        builder5.iconId = discContext2;
        layoutBuilder.G();
        FeatureLayout featureLayout = (FeatureLayout) layoutBuilder.b_3;
        if (!featureLayout.elements.a()) {
            featureLayout.elements = bk.a(featureLayout.elements);
        }
        featureLayout.elements.add((FeatureLayoutElement) chevronBuilder.L());
        FeatureLayoutElementBuilder textBuilder = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
        String chevronString = this.resources.getString(R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT);
        // The callout text is the GPS-lost string with one leading space, and the capacity fits
        // exactly that length.
        StringBuilder sb = new StringBuilder(String.valueOf(chevronString).length() + 1);
        sb.append(" ");
        sb.append(chevronString);
        String discString = sb.toString();
        textBuilder.G();
        FeatureLayoutElement builder6 = (FeatureLayoutElement) textBuilder.b_3;
        if (discString == null) {
            throw new NullPointerException();
        }
        builder6.presenceBits |= 1;
        builder6.text = discString;
        int iconStyle2 = chevronContext.getZoom();
        textBuilder.G();
        FeatureLayoutElement builder7 = (FeatureLayoutElement) textBuilder.b_3;
        builder7.presenceBits |= 2;
        builder7.iconId = iconStyle2;
        layoutBuilder.G();
        FeatureLayout featureLayout2 = (FeatureLayout) layoutBuilder.b_3;
        if (!featureLayout2.elements.a()) {
            featureLayout2.elements = bk.a(featureLayout2.elements);
        }
        featureLayout2.elements.add((FeatureLayoutElement) textBuilder.L());
        featureBuilder.G();
        FeatureProto builder8 = (FeatureProto) featureBuilder.b_3;
        builder8.layout = (FeatureLayout) layoutBuilder.L();
        builder8.presenceBits |= 1;
        StepDetailBuilder builder9 = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
        // The callout is placed at TOP, which is stored as the enum's numeric value.
        CalloutStyleProto positionStyle = CalloutStyleProto.TOP;
        builder9.G();
        StepDetail builder10 = (StepDetail) builder9.b_3;
        if (positionStyle == null) {
            throw new NullPointerException();
        }
        builder10.presenceBits |= 2;
        builder10.position = positionStyle.value;
        featureBuilder.G();
        FeatureProto builder11 = (FeatureProto) featureBuilder.b_3;
        builder11.stepDetail = (StepDetail) builder9.L();
        builder11.presenceBits |= 4;
        featureBuilder.G();
        FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
        featureProto.presenceBits |= 0x20;
        featureProto.kind = 3;
        // The placement extension forces the label to be visible. Setting it throws
        // IllegalArgumentException if the extension belongs to a different message type than this
        // builder's.
        bq param = LabelExtensions.PLACEMENT_EXTENSION;
        LabelPlacementBuilder builder12 = (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
        builder12.G();
        LabelPlacement builder13 = (LabelPlacement) builder12.b_3;
        builder13.presenceBits |= 0x4000;
        builder13.forceVisible = true;
        Object placement = builder12.L();
        bq extension = bk.a(param);
        if (extension.a != featureBuilder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        featureBuilder.G();
        bd<bp> fieldMap = featureBuilder.a();
        bp descriptor = extension.c;
        // Enum-typed extensions are stored by their number.
        fieldMap.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) placement).a()) : placement);
        FeatureProto feature = (FeatureProto) featureBuilder.L();
        // The finished feature becomes a label through the shared label factory, using the lat/lng
        // E7 world encoding.
        return this.mapDataService.labelFactory.createLabel(feature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
    }

    public final synchronized void clearCaches() {
        int i = 0;
        while (true) {
            int i2 = i;
            // Size is read again on each pass. Releasing a texture does not remove its entry, so
            // the loop visits each icon once before the map is cleared.
            if (i2 >= this.iconsById.size()) {
                break;
            }
            SparseArray<DotIcon> sparseArray = this.iconsById;
            DotIcon dotIcon = sparseArray.get(sparseArray.keyAt(i2));
            this.mapDataService.textureFactory.release(dotIcon.image.a());
            i = i2 + 1;
        }
        this.iconsById.clear();
        IconTextureCache iconProvider = this.iconProvider;
        Iterator iterator = ((cx) iconProvider.keyedTextures.values()).a();
        while (iterator.hasNext()) {
            RenderContext renderContext = (RenderContext) iterator.next();
            iconProvider.textureFactory.release(renderContext);
        }
        iconProvider.keyedTextures.clear();
        for (RenderContext renderContext2 : iconProvider.resourceTextures.values()) {
            iconProvider.textureFactory.release(renderContext2);
        }
        iconProvider.resourceTextures.clear();
        for (RenderContext renderContext3 : iconProvider.compositeTextures) {
            iconProvider.textureFactory.release(renderContext3);
        }
        iconProvider.compositeTextures.clear();
    }

    /**
     * Returns a new overlay supplier on each call, built on a shared style supplier. The first
     * call for a given color and outline flag creates and stores a StyleProtoLoader-based
     * supplier, and later calls with the same pair reuse it, whatever length they pass.
     */
    private final cu<MutableCameraConfig> getOverlayProvider(int color, boolean showDot, Bounded length, int styleVariant) {
        FilledStyleCacheKey checkState = new FilledStyleCacheKey(color, showDot);
        cu supplier;
        // The lookup and the insert both happen under the lock, so concurrent callers for one key
        // get the same supplier.
        synchronized (this) {
            if (!this.cache.containsKey(checkState)) {
                supplier = cv.a(new StyleProtoLoader(this, color, showDot, length));
                this.cache.put(checkState, supplier);
            } else {
                supplier = this.cache.get(checkState);
            }
        }
        // The OverlayLoader is built outside the lock and is not cached, so each caller gets its
        // own overlay supplier.
        return cv.a(new OverlayLoader(this, supplier, showDot, styleVariant));
    }

    /**
     * color is a color resource ID, resolved to an ARGB value before it becomes part of the cache
     * key, so two resource IDs with the same color share one cached style.
     */
    public final LegacyStatus getStatus(int color, boolean showDot, Bounded length, int styleVariant) {
        return new LegacyStatus(this.mapDataService.renderer, getOverlayProvider(this.resources.getColor(color), showDot, length, styleVariant));
    }
}
