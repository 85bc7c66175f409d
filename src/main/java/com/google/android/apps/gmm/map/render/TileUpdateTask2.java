/*
 * Refreshes one feature's label. Multi-zoom style info is built against the owner's current style
 * sheet from the feature's flag bits, styleRoot, zoomGrade and feature extension. Label specs are
 * then made for the primary layout and, when bit 2 is set, for the secondary layout. Both specs go
 * to listener.refreshLabel along with the owner's label factory, scale and label mode. The owner's
 * labelFactory must be non-null, or the task throws NullPointerException after building the style
 * info and before touching the listener.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.LabelSpec;
import com.google.android.apps.gmm.map.internal.style.MultiZoomStyleInfo;
import com.google.android.apps.gmm.map.internal.style.MultiZoomStyleInfoBuilder;
import com.google.android.apps.gmm.map.camera.LabelSize;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.label.LabelFactory;
import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureLayout;

final class TileUpdateTask2 implements Runnable {
    private final MapOptions owner;
    private final FeatureProto request;
    private final LabelFeature listener;

    TileUpdateTask2(MapOptions owner, FeatureProto feature, LabelFeature listener) {
        this.owner = owner;
        this.request = feature;
        this.listener = listener;
    }

    @Override
    public final void run() {
        StyleSheet style = this.owner.styleHolder.styleSheet;
        MultiZoomStyleInfoBuilder multiZoomBuilder = MultiZoomStyleInfo.builder();
        multiZoomBuilder.useStyleRoot = true;

        FeatureProto feature = this.request;
        int flags = feature.bitField0;
        // Each flag is tested against its own bit, so this is true only when bit 0x1000 is set.
        // For example, flags 0x1802 give horizontal and bulkOverlay both true and also carry the
        // secondary-layout bit 2. Features rebuilt by SpotlightRequestBuilder have 0x1000 cleared
        // and 0x800 set.
        boolean horizontal = (flags & 0x1000) == 4096;
        long styleRoot = feature.styleRoot;
        boolean bulkOverlay = (flags & 0x800) == 2048;
        int zoomGrade = feature.zoomGrade;
        // The feature extension is read with a type check that throws IllegalArgumentException for
        // a key of another message type; with no stored value, the key's fallback extensionKey.b
        // is used.
        bq extensionKey = bk.a(FeatureExtensionKey.extension);
        if (extensionKey.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = feature.D;
        bp descriptor = extensionKey.c;
        Object extensionValue = extensionSet.b.get(descriptor);
        if (extensionValue instanceof ci) {
            extensionValue = ci.a();
        }
        FeatureExtension extensions = (FeatureExtension) (extensionValue != null ? extensionKey.a(extensionValue)
                : extensionKey.b);

        MultiZoomStyleInfoBuilder infoBuilder = multiZoomBuilder.setMultiZoomInfo(horizontal, styleRoot,
                bulkOverlay, zoomGrade, extensions);
        // The info is built against the owner's style sheet, with 0 as the second argument.
        MultiZoomStyleInfo zoomInfo = infoBuilder.build(style, 0);

        LabelFeature listener = this.listener;
        MapOptions options = this.owner;
        LabelFactory labelFactory = options.labelFactory;
        if (labelFactory == null) {
            throw new NullPointerException();
        }
        // scale is read from the owner when the task runs, not captured at construction.
        float scale = options.scale;

        // A missing primary layout is treated as the default instance.
        FeatureLayout layout = this.request.primaryLayout != null ? this.request.primaryLayout : FeatureLayout.DEFAULT_INSTANCE;
        FeatureProto feature2 = this.request;
        bq styleKey = bk.a(LabelExtensions.style);
        if (styleKey.a != (bk) feature2.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd styleSet = feature2.D;
        bp styleDescriptor = styleKey.c;
        Object styleValue = styleSet.b.get(styleDescriptor);
        if (styleValue instanceof ci) {
            styleValue = ci.a();
        }
        // The label size comes from the LabelExtensions.style extension; a null size falls back to
        // LabelSize.DEFAULT_INSTANCE.
        LabelSize size = ((LabelStyle) (styleValue != null ? styleKey.a(styleValue) : styleKey.b)).size;
        // The primary spec uses zoom level 0 and the shared zoomInfo.
        LabelSpec primarySpec = MapOptions.createLabelSpec(layout, zoomInfo, 0, style, size != null ? size : LabelSize.DEFAULT_INSTANCE);
        FeatureProto feature3 = this.request;
        LabelSpec layout2 = null;
        // Bit 2 marks a secondary layout; without it layout2 stays null and refreshLabel gets no
        // secondary spec.
        if ((feature3.bitField0 & 2) == 2) {
            FeatureLayout fl = feature3.secondaryLayout != null ? feature3.secondaryLayout : FeatureLayout.DEFAULT_INSTANCE;
            int zoomLevel = 0;
            FeatureProto feat = this.request;
            bq styleKey2 = bk.a(LabelExtensions.style);
            if (styleKey2.a != (bk) feat.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd styleSet2 = feat.D;
            bp styleDescriptor2 = styleKey2.c;
            Object styleValue2 = styleSet2.b.get(styleDescriptor2);
            if (styleValue2 instanceof ci) {
                styleValue2 = ci.a();
            }
            // The style extension is read again exactly as for the primary, so both specs use the
            // same size.
            LabelSize size2 = ((LabelStyle) (styleValue2 != null ? styleKey2.a(styleValue2) : styleKey2.b)).size;
            layout2 = MapOptions.createLabelSpec(fl, zoomInfo, zoomLevel, style, size2 != null ? size2 : LabelSize.DEFAULT_INSTANCE);
        }
        listener.refreshLabel(labelFactory, scale, primarySpec, layout2, this.owner.labelMode);
    }
}
