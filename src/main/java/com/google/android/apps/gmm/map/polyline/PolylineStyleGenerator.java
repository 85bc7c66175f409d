/*
 * Supplies polyline styles keyed by ARGB color, caching the factory's style so each color is
 * resolved once per instance. cacheStyle selects the current color and fills the cache if needed,
 * and getCachedStyle reads the style for that color, so they are called in that order. The cache
 * starts with the default style under color 0, built from a static route step with one alternative
 * whose note is enabled. Second-leg and alternate-route requests always get that default style.
 */
package com.google.android.apps.gmm.map.polyline;

import android.graphics.Color;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.maps.rendering.Note;
import com.google.maps.rendering.proto.NoteBuilder;
import com.google.maps.rendering.proto.RouteAlternative;
import com.google.maps.rendering.proto.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;

import java.util.HashMap;
import java.util.Map;

public class PolylineStyleGenerator implements ColorStyleProvider {
    /**
     * Built once in the static block and shared by every instance.
     */
    private static final RouteStep2 defaultStyleProto;
    public static final com.google.common.h.c_2 logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/h/b/bm");
    public final RenderContext defaultStyle;
    private final LabelBitmapFactory styleFactory;
    public final Map<Integer, RenderContext> stylesByColor;
    /**
     * Starts at 0, the key the constructor stores the default style under, so getCachedStyle finds
     * a style before any cacheStyle call.
     */
    public int currentColor = 0;

    static {
        // Builds the fallback style: one alternative with its note flag set.
        RouteStepBuilder2 routeStepBuilder2 = (RouteStepBuilder2) ((com.google.ag.bl) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
        RouteAlternativeBuilder alternativeBuilder = (RouteAlternativeBuilder) ((com.google.ag.bl) RouteAlternative.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
        alternativeBuilder.G();
        RouteAlternative alternative = (RouteAlternative) alternativeBuilder.b_3;
        // Each field write is paired with a bitField0 flag marking that field as set; the note's
        // enabled field uses flag 8 the same way.
        alternative.bitField0 |= 1;
        alternative.styleId = 0;
        NoteBuilder noteBuilder = (NoteBuilder) ((com.google.ag.bl) Note.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
        noteBuilder.G();
        Note note = (Note) noteBuilder.b_3;
        note.bitField0 |= 8;
        note.enabled = true;
        alternativeBuilder.G();
        RouteAlternative builtAlternative = (RouteAlternative) alternativeBuilder.b_3;
        builtAlternative.note = (Note) ((com.google.ag.bk) noteBuilder.L());
        builtAlternative.bitField0 |= 8;
        routeStepBuilder2.G();
        RouteStep2 routeStep2 = (RouteStep2) routeStepBuilder2.b_3;
        if (!routeStep2.alternatives.a()) {
            routeStep2.alternatives = com.google.ag.bk.a(routeStep2.alternatives);
        }
        routeStep2.alternatives.add((RouteAlternative) ((com.google.ag.bk) alternativeBuilder.L()));
        defaultStyleProto = (RouteStep2) ((com.google.ag.bk) routeStepBuilder2.L());
    }

    public PolylineStyleGenerator(LabelBitmapFactory labelBitmapFactory) {
        this.styleFactory = labelBitmapFactory;
        this.stylesByColor = new HashMap();
        this.defaultStyle = labelBitmapFactory.getStyle(defaultStyleProto);
        this.stylesByColor.put(Integer.valueOf(this.currentColor), this.defaultStyle);
    }

    /**
     * Scales each RGB channel by 0.77 and truncates, keeping alpha; for example, red 200 becomes
     * 154 and a channel of 0 stays 0.
     */
    public static int darkenColor(int color) {
        int red = (int) (0.77f * ((float) Color.red(color)));
        int green = (int) (0.77f * ((float) Color.green(color)));
        int blue = (int) (0.77f * ((float) Color.blue(color)));
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    @Override
    public final RenderContext getCachedStyle() {
        // A missing color is reported but not fatal: the lookup below then gets null and falls
        // back to the default style.
        if (!this.stylesByColor.containsKey(Integer.valueOf(this.currentColor))) {
            com.google.android.apps.gmm.shared.util.ErrorReporter.report("Attempting to retrieve a cached style for a color that is not contained by the PolylineGenerator.");
        }
        RenderContext renderContext = (RenderContext) this.stylesByColor.get(Integer.valueOf(this.currentColor));
        if (renderContext != null) {
            return renderContext;
        }
        com.google.android.apps.gmm.shared.util.ErrorReporter.report("getCachedStyle attempted to return a null style.");
        return this.defaultStyle;
    }

    @Override
    public final RenderContext getSecondLegStyle() {
        return this.defaultStyle;
    }

    @Override
    public final RenderContext getAlternateRouteStyle() {
        return this.defaultStyle;
    }

    @Override
    public final PolylineGenerator createGenerator(DataProvider dataProvider) {
        return dataProvider.createGenerator(this);
    }

    /**
     * i becomes the current color even when it is already cached. i2, the darker color, goes first
     * to TrafficStyles.createStyle. A cached color keeps its first style, so a later call with the
     * same i but a different i2 changes nothing.
     */
    public final void cacheStyle(int i, int i2) {
        this.currentColor = i;
        if (!this.stylesByColor.containsKey(Integer.valueOf(i))) {
            this.stylesByColor.put(Integer.valueOf(i), this.styleFactory.getStyle(TrafficStyles.createStyle(i2, i, RenderLayer.POLYLINE)));
        }
    }
}
