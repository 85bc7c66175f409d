/*
 * Bundles rendering pieces: a context, a label bitmap factory, a bitmap cache keyed by
 * DrawableValue and capped at 5 entries, an initially empty marker list, and an origin render
 * context. The constructor builds one RouteStep2 style from the innermost level out. A font style
 * goes into a text style, the text style into a zoom style, and the zoom style is appended to the
 * route's zoomStyles. The renderer then creates the origin render context from that route.
 */
package com.google.android.apps.gmm.startpage;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.proto.FontStyle;
import com.google.maps.rendering.proto.FontStyleBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.proto.TextStyle;
import com.google.maps.rendering.proto.TextStyleBuilder;
import com.google.maps.rendering.proto.ZoomStyle;
import com.google.maps.rendering.proto.ZoomStyleBuilder;

import java.util.ArrayList;
import java.util.List;

public final class StartPageCardStyler {

    /**
     * Fixed list of the TOP_LEFT and TOP_RIGHT callout styles, shared by every instance.
     */
    public static final en<CalloutStyleProto> CORNERS = en.a(CalloutStyleProto.TOP_LEFT,
            CalloutStyleProto.TOP_RIGHT);

    public final Context context;

    public final LabelBitmapFactory renderer;
    public final SizeBoundedCache<DrawableValue, Bitmap> bitmapCache;
    public final List<RenderContext> markers;
    public final RenderContext origin;

    public StartPageCardStyler(Context context, LabelBitmapFactory renderer) {
        this.context = context;
        this.renderer = renderer;
        this.bitmapCache = new SizeBoundedCache<DrawableValue, Bitmap>(5);
        this.markers = new ArrayList<RenderContext>();
        RouteStepBuilder2 routeBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        ZoomStyleBuilder zoomBuilder = (ZoomStyleBuilder) ZoomStyle.DEFAULT_INSTANCE.a(br.e, null);
        // Every field write below first calls G() on its builder and then re-reads b_3, so no
        // write goes through an instance reference taken before a G() call. Each written value is
        // paired with a bit OR-ed into that message's bitField.
        zoomBuilder.G();
        ZoomStyle zoomStyle = (ZoomStyle) zoomBuilder.b_3;
        zoomStyle.bitField |= 1;
        zoomStyle.level = 0;
        TextStyleBuilder textBuilder = (TextStyleBuilder) TextStyle.DEFAULT_INSTANCE.a(br.e, null);
        textBuilder.G();
        TextStyle textStyle = (TextStyle) textBuilder.b_3;
        textStyle.bitField |= 1;
        textStyle.color = -16777216;
        FontStyleBuilder fontBuilder = (FontStyleBuilder) FontStyle.DEFAULT_INSTANCE.a(br.e, null);
        fontBuilder.G();
        FontStyle fontStyle = (FontStyle) fontBuilder.b_3;
        fontStyle.bitField |= 4;
        fontStyle.scale = 100;
        fontBuilder.G();
        fontStyle = (FontStyle) fontBuilder.b_3;
        fontStyle.bitField |= 1;
        fontStyle.size = 11;
        textBuilder.G();
        textStyle = (TextStyle) textBuilder.b_3;
        textStyle.fontStyle = (FontStyle) fontBuilder.L();
        textStyle.bitField |= 4;
        zoomBuilder.G();
        zoomStyle = (ZoomStyle) zoomBuilder.b_3;
        zoomStyle.textStyle = (TextStyle) textBuilder.L();
        zoomStyle.bitField |= 4;
        routeBuilder.G();
        RouteStep2 route = (RouteStep2) routeBuilder.b_3;
        // zoomStyles is reassigned through bk.a before the add whenever route.zoomStyles.a() is
        // false.
        if (!route.zoomStyles.a()) {
            route.zoomStyles = bk.a(route.zoomStyles);
        }
        route.zoomStyles.add((ZoomStyle) zoomBuilder.L());
        this.origin = renderer.createRenderContext((RouteStep2) routeBuilder.L());
    }

}
