/*
 * Holds the two callout style contexts and a bitmap-to-icon-context cache used by CalloutRenderer.
 * The constructor builds a default and a selected style proto through createStyle and registers
 * each with the LabelBitmapFactory, so both contexts exist before any callout is drawn. The icon
 * cache is filled by CalloutRenderer.createCallout. CalloutRenderer.release empties it after
 * handing every context back to the same factory.
 */
package com.google.android.apps.gmm.car.overlay.callout;

import android.graphics.Bitmap;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.c.en;
import com.google.maps.rendering.av;
import com.google.maps.rendering.aw;
import com.google.maps.rendering.bp;
import com.google.maps.rendering.bq;
import com.google.maps.rendering.cv;
import com.google.maps.rendering.cw;
import com.google.maps.rendering.et;
import com.google.maps.rendering.ev;
import com.google.maps.rendering.ew;

import java.util.HashMap;
import java.util.Map;

public final class CalloutStyles {
    /**
     * Lists each of the eight anchor positions once. createStyle appends their int values in
     * exactly this order to every style's anchor list.
     */
    public static final en<com.google.maps.rendering.CalloutStyleProto> ANCHORS = en.a(com.google.maps.rendering.CalloutStyleProto.BOTTOM_LEFT, com.google.maps.rendering.CalloutStyleProto.BOTTOM, com.google.maps.rendering.CalloutStyleProto.BOTTOM_RIGHT, com.google.maps.rendering.CalloutStyleProto.RIGHT, com.google.maps.rendering.CalloutStyleProto.TOP_RIGHT, com.google.maps.rendering.CalloutStyleProto.TOP, com.google.maps.rendering.CalloutStyleProto.TOP_LEFT, com.google.maps.rendering.CalloutStyleProto.LEFT);
    public final LabelBitmapFactory labelBitmapFactory;
    public final RenderContext defaultStyle;
    public final RenderContext selectedStyle;
    /**
     * Keys are compared as Bitmap objects, so an entry is found only for the same bitmap instance
     * that was stored.
     */
    public final Map<Bitmap, RenderContext> iconContexts = new HashMap<>();

    CalloutStyles(LabelBitmapFactory labelBitmapFactory) {
        this.labelBitmapFactory = labelBitmapFactory;
        // The default style must be built after labelBitmapFactory is assigned, because
        // createStyle registers each proto with that factory.
        this.defaultStyle = createStyle(false);
        this.selectedStyle = createStyle(true);
    }

    /**
     * Builds a style proto holding one layer whose section carries a set of callout options, and
     * registers it with the factory. The default and selected styles differ only in the color
     * written to field s: -1 when selected is false, -6248267 when it is true.
     */
    private final RenderContext createStyle(boolean selected) {
        int color;
        if (!selected) {
            color = -1;
        } else {
            color = -6248267;
        }
        // Every field write below follows one pattern. After G(), the builder's current instance
        // is re-read, the field's presence bit is ORed into c, and then the value is stored. For
        // example, bit 4 goes with s and bit 64 with k.
        cw styleBuilder = (cw) (bl) cv.a.a(br.e, null);
        aw layerBuilder = (aw) (bl) av.a.a(br.e, null);
        layerBuilder.G();
        av routeLayerProto = (av) layerBuilder.b_3;
        // The layer gets field h set to 0 under presence bit 1 before its section is attached.
        routeLayerProto.c |= 1;
        routeLayerProto.h = 0;
        bq sectionBuilder = (bq) (bl) bp.a.a(br.e, null);
        ev optionsBuilder = (ev) (bl) et.a.a(br.e, null);
        optionsBuilder.G();
        et calloutStyleOptions = (et) optionsBuilder.b_3;
        calloutStyleOptions.c |= 4;
        calloutStyleOptions.s = color;
        optionsBuilder.G();
        et calloutStyleOptions2 = (et) optionsBuilder.b_3;
        calloutStyleOptions2.c |= 64;
        calloutStyleOptions2.k = 0;
        optionsBuilder.G();
        et calloutStyleOptions3 = (et) optionsBuilder.b_3;
        calloutStyleOptions3.c |= 128;
        calloutStyleOptions3.j = 1;
        optionsBuilder.G();
        et calloutStyleOptions4 = (et) optionsBuilder.b_3;
        calloutStyleOptions4.c |= 256;
        calloutStyleOptions4.i = 956301312;
        optionsBuilder.G();
        et calloutStyleOptions5 = (et) optionsBuilder.b_3;
        calloutStyleOptions5.c |= 512;
        calloutStyleOptions5.h = 16;
        // The PILL shape is stored as its d value under bit 0x800. The null check before the write
        // means a null shape throws instead of being written.
        ew shape = ew.PILL;
        optionsBuilder.G();
        et shapeOptions = (et) optionsBuilder.b_3;
        if (shape == null) {
            throw new NullPointerException();
        }
        shapeOptions.c |= 0x800;
        shapeOptions.p = shape.d;
        optionsBuilder.G();
        et calloutStyleOptions6 = (et) optionsBuilder.b_3;
        calloutStyleOptions6.c |= 32;
        calloutStyleOptions6.e = 22;
        optionsBuilder.G();
        et calloutStyleOptions7 = (et) optionsBuilder.b_3;
        calloutStyleOptions7.c |= 8;
        calloutStyleOptions7.f = 22;
        optionsBuilder.G();
        et calloutStyleOptions8 = (et) optionsBuilder.b_3;
        calloutStyleOptions8.c |= 16;
        calloutStyleOptions8.d = 8;
        optionsBuilder.G();
        et calloutStyleOptions9 = (et) optionsBuilder.b_3;
        // The same pattern continues above bit 2048: 4096 marks boolean b as true, while 8192 and
        // 16384 mark the floats n and o, each set to 4.0.
        calloutStyleOptions9.c = 4096 | calloutStyleOptions9.c;
        calloutStyleOptions9.b = true;
        optionsBuilder.G();
        et calloutStyleOptions10 = (et) optionsBuilder.b_3;
        calloutStyleOptions10.c = 8192 | calloutStyleOptions10.c;
        calloutStyleOptions10.n = 4.0f;
        optionsBuilder.G();
        et calloutStyleOptions11 = (et) optionsBuilder.b_3;
        calloutStyleOptions11.c = 16384 | calloutStyleOptions11.c;
        calloutStyleOptions11.o = 4.0f;
        Iterable anchors = CalloutStyles.ANCHORS;
        optionsBuilder.G();
        et calloutStyleOptions12 = (et) optionsBuilder.b_3;
        if (!calloutStyleOptions12.q.a()) {
            calloutStyleOptions12.q = bk.a(calloutStyleOptions12.q);
        }
        // Each anchor's int value is appended to list q, giving one entry per ANCHORS element in
        // ANCHORS order.
        for (com.google.maps.rendering.CalloutStyleProto anchor : (Iterable<com.google.maps.rendering.CalloutStyleProto>) anchors) {
            calloutStyleOptions12.q.d(anchor.value);
        }
        // The finished options are nested into the section under bit 8 and the section into the
        // layer under bit 4. The layer is then appended to the style's layer list. Each level is
        // completed with L() before its parent stores it.
        sectionBuilder.G();
        bp section = (bp) sectionBuilder.b_3;
        section.o = (et) (bk) optionsBuilder.L();
        section.f |= 8;
        layerBuilder.G();
        av routeLayerProto2 = (av) layerBuilder.b_3;
        routeLayerProto2.d = (bp) (bk) sectionBuilder.L();
        routeLayerProto2.c |= 4;
        styleBuilder.G();
        cv routeStep2 = (cv) styleBuilder.b_3;
        if (!routeStep2.e.a()) {
            routeStep2.e = bk.a(routeStep2.e);
        }
        routeStep2.e.add((av) (bk) layerBuilder.L());
        cv styleProto = (cv) (bk) styleBuilder.L();
        // The RenderContext returned here supplies the style id that createCallout writes into
        // each callout's layout.
        return this.labelBitmapFactory.createStyleContext(styleProto);
    }
}
