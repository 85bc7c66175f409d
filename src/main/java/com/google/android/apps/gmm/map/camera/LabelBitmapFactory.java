/*
 * Creates, finds and releases render contexts for labels, built from renderers, layer specs, layer
 * styles with an optional bitmap, or legend styles, and gets or sets the BitmapCache atlas.
 * Lookups by key, bitmap and route step run parallel to BitmapCache's getters.
 */
package com.google.android.apps.gmm.map.camera;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.renderer.BitmapSource;
import com.google.maps.rendering.LayerSpec;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.RouteLegs;
import com.google.maps.rendering.RouteStep2;

public interface LabelBitmapFactory {
    BitmapCache getAtlasFor(String p0, RouteLegs p1);
    BitmapCache getAtlas();
    RenderContext getOrCreate(int bitmap, @f.a.a_2 RenderContext p1);
    RenderContext findByKey(long l);
    RenderContext findByBitmap(Bitmap bitmap);
    RenderContext createFromRenderer(BitmapSource bitmapSource, int color);
    RenderContext createFromSpec(LayerSpec layerSpec);
    RenderContext createWithBitmap(LayerStyle layerStyle, int color, @f.a.a_2 Bitmap bitmap);
    Marker findTexture(RouteStep2 routeStep2);
    void release(RenderContext renderContext);
    void setAtlas(BitmapCache bitmapCache);
    RenderContext forLegendStyle(com.google.maps.rendering.proto.LegendStyle legendStyle);

    /** The style with this numeric id, as findByKey answers it. */
    default RenderContext forStyleId(int styleId) {
        // The int id widens to long, so styleId 7 looks up key 7L; implementers get this method
        // for free.
        return findByKey(styleId);
    }
}
