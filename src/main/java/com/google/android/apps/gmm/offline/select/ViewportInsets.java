/*
 * Computes pixel insets around the map viewfinder from packed complex dimensions and the device
 * configuration, and derives the rectangle used as the selectable content area. forContext
 * converts each packed dimension to pixels with the display metrics; the top inset is the toolbar
 * height plus the side inset, and both bottom insets add the shared bottomInset. getContentRect
 * applies those insets to a view size and, when the area test fails, shrinks the rectangle while
 * keeping its aspect ratio.
 */
package com.google.android.apps.gmm.offline.select;

import android.content.Context;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.h_2;

import java.math.RoundingMode;

public final class ViewportInsets {
    public final int bottomInset;
    public final int landscapeBottomInset;
    public final int leftInset;
    public final int orientation;
    public final int portraitBottomInset;
    private final int topInset;

    /**
     * Private, so instances come only from forContext.
     */
    private ViewportInsets(int leftInset, int topInset, int landscapeBottomInset, int portraitBottomInset, int bottomInset, int orientation) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.landscapeBottomInset = landscapeBottomInset;
        this.portraitBottomInset = portraitBottomInset;
        this.bottomInset = bottomInset;
        this.orientation = orientation;
    }

    public static ViewportInsets forContext(Context context, int viewfinderSizeDp) {
        // The two dimensions, one fixed and one built from viewfinderSizeDp, are passed to h_2,
        // whose c(context) result becomes toolbarHeight.
        aw[] dimensions = new aw[2];
        dimensions[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
        double size = viewfinderSizeDp;
        dimensions[1] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(size)
                ? (com.google.common.o.a_2.a(size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) size & 0xffffff) << 8 | 1);
        int toolbarHeight = new h_2(dimensions, dimensions).c(context);
        // complexToDimensionPixelSize rounds to whole pixels and returns at least 1 for a non-zero
        // size.
        int bottomInset = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801).a,
                context.getResources().getDisplayMetrics());
        int leftInset = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681).a,
                context.getResources().getDisplayMetrics());
        // The raw orientation is stored and later compared with 1 to choose between the two bottom
        // insets.
        int orientation = context.getResources().getConfiguration().orientation;
        // For example, a toolbar of 150 px and a side inset of 80 px give a top inset of 230 px.
        int topInset = toolbarHeight + leftInset;
        // Both bottom insets include bottomInset, so the band OfflineViewfinderView lays out
        // between them and bottomInset excludes it.
        int landscapeBottomInset = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481).a,
                context.getResources().getDisplayMetrics()) + bottomInset;
        int portraitBottomInset = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801).a,
                context.getResources().getDisplayMetrics()) + bottomInset;
        return new ViewportInsets(leftInset, topInset, landscapeBottomInset, portraitBottomInset, bottomInset, orientation);
    }

    public final RectF getContentRect(int viewWidth, int viewHeight, double metersPerPixel, long maxAreaSquareMeters) {
        // For example, a 1080 x 1920 view with side inset 80, top inset 230 and chosen bottom
        // inset 350 gives (80, 230, 1000, 1570), which is 920 x 1340 px.
        RectF ret = new RectF(this.leftInset, this.topInset, viewWidth - this.leftInset, viewHeight - (this.orientation == 1 ? this.landscapeBottomInset : this.portraitBottomInset));
        float w = ret.width();
        float h = ret.height();
        // Continuing the example with metersPerPixel 2: cw is 460, ch is 670 and their product
        // 308200 is compared with maxAreaSquareMeters.
        double cw = w / metersPerPixel;
        double ch = h / metersPerPixel;
        // Shrinks the rect to the maximum area while keeping its aspect ratio.
        if (cw * ch > maxAreaSquareMeters) {
            // With a maximum of 100000, ratio is about 0.687, cw2 about 262 and ch2 about 381.6,
            // whose product returns to roughly 100000.
            double ratio = w / h;
            double cw2 = Math.sqrt(maxAreaSquareMeters * ratio);
            double ch2 = Math.sqrt(maxAreaSquareMeters / ratio);
            // propW and p2 are the leftover view width and height, about 556 and 1156.7 px in the
            // example, split evenly between the two sides.
            float propW = (float) (viewWidth - (cw2 * metersPerPixel));
            float p2 = (float) (viewHeight - (ch2 * metersPerPixel));
            int diff = this.topInset - (this.orientation == 1 ? this.landscapeBottomInset : this.portraitBottomInset);
            // diff / 2 is integer division done before the float conversion, so odd differences
            // lose their half, e.g. -121 gives -60.
            float offset = diff / 2;
            // The rect is centered horizontally and shifted vertically by half the top-bottom
            // inset difference so it sits midway between the insets; the example gives about (278,
            // 518.3, 802, 1281.7).
            ret = new RectF(propW / 2.0f, (p2 / 2.0f) + offset, viewWidth - (propW / 2.0f), (viewHeight - (p2 / 2.0f)) + offset);
        }
        return ret;
    }
}
