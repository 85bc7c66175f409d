/*
 * Holds the shared pieces for drawing polylines. These are a StyleBitmap built over the
 * controller's tile data source, the controller's texture set as style factory, a sparse style
 * cache, and two four-entry stroke-width tables. lightenColor blends a color toward white.
 */
package com.google.android.apps.gmm.map.polyline;

import android.graphics.Color;
import android.util.SparseArray;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.renderer.RenderLayer;

public final class PolylineStyles {
    public static final RenderLayer dimmedStyleType = RenderLayer.POLYLINE_DIMMED;
    public static final int[] thickStrokeWidths = new int[]{2, 3, 5, 7};
    public static final int[] thinStrokeWidths = new int[]{1, 2, 3, 5};
    public final SparseArray<RenderContext> styleCache = new SparseArray();
    public final StyleBitmap styleContext;
    public final LabelBitmapFactory styleFactory;

    @f.b.a_2
    public PolylineStyles(MapController mapController) {
        StyleBitmap styleBitmap = new StyleBitmap(mapController.getDataProvider().getTileDataSource());
        this.styleContext = styleBitmap;
        this.styleFactory = mapController.getDataProvider().getTextureSet();
    }

    public static int lightenColor(int i) {
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        // Each channel keeps 30% of its distance from 255 and alpha is unchanged. For example, red
        // 155 is 100 below white and becomes 255 - 30 = 225, while 255 stays 255.
        return Color.argb(Color.alpha(i), (int) (255.0f - (((float) (255 - red)) * 0.3f)), (int) (255.0f - (((float) (255 - green)) * 0.3f)), (int) (255.0f - (((float) (255 - blue)) * 0.3f)));
    }
}
