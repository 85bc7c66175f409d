/*
 * Draws a text label onto one of four pre-tinted background bitmaps and packages the result as a
 * map feature proto with a TOP_LEFT anchored placement. The constructor sets up the paint once and
 * tints the container drawable once per background color. createCallout then picks a background
 * and text color, draws the text, and registers the bitmap as an icon context in CalloutStyles. It
 * pairs that icon with the default or selected style context. release hands every style and icon
 * context back to the LabelBitmapFactory and empties the icon cache. Contexts registered by later
 * createCallout calls stay held until release runs again.
 */
package com.google.android.apps.gmm.car.overlay.callout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.aj;
import com.google.maps.rendering.bd;
import com.google.maps.rendering.be;
import com.google.maps.rendering.bf;
import com.google.maps.rendering.bg;
import com.google.maps.rendering.bj;
import com.google.maps.rendering.bk;
import com.google.maps.rendering.d_2;
import com.google.maps.rendering.e_2;

public class CalloutRenderer {
    /**
     * A single Canvas serves both background tinting and text drawing. It is pointed at a new
     * bitmap with setBitmap before each draw.
     */
    private final Canvas canvas = new Canvas();
    private final CalloutStyles styles;
    private final int textColor;
    private final int selectedTextColor;
    private final int highlightedTextColor;
    private final int highlightedSelectedTextColor;
    private final Bitmap background;
    private final Bitmap selectedBackground;
    private final Bitmap highlightedBackground;
    private final Bitmap highlightedSelectedBackground;
    /**
     * The paint and textBounds are shared scratch state: each createCallout overwrites the color
     * and the measured bounds.
     */
    private final Paint paint = new Paint();
    private final Rect textBounds = new Rect();

    public CalloutRenderer(Resources resources, LabelBitmapFactory labelBitmapFactory, int textColor, int selectedTextColor, int backgroundColor, int selectedBackgroundColor, int highlightedBackgroundColor, int highlightedSelectedBackgroundColor) {
        this.styles = new CalloutStyles(labelBitmapFactory);
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        // The two highlighted text colors are fixed here rather than taken from the caller. Every
        // instance therefore draws highlighted text in the same colors.
        this.highlightedTextColor = -1;
        this.highlightedSelectedTextColor = -553648129;
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(aj.c);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 28 dp converted with the display
        // density. For example, it comes to 56 px at density 2.0.
        this.paint.setTextSize(TypedValue.applyDimension(1, 28.0f, resources.getDisplayMetrics()));
        Drawable drawable = resources.getDrawable(R.drawable.car_only_callout_content_container);
        // A Drawable draws nothing until its bounds are set. Here they match the intrinsic size,
        // which createTintedBitmap also uses as the bitmap size, so the drawable fills each bitmap
        // exactly.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The same Drawable is re-tinted for each of the four backgrounds, and each call replaces
        // the previous color filter. Each bitmap must therefore be drawn immediately after its own
        // tint is set, as createTintedBitmap does.
        this.background = createTintedBitmap(backgroundColor, drawable);
        this.selectedBackground = createTintedBitmap(selectedBackgroundColor, drawable);
        this.highlightedBackground = createTintedBitmap(highlightedBackgroundColor, drawable);
        this.highlightedSelectedBackground = createTintedBitmap(highlightedSelectedBackgroundColor, drawable);
    }

    private final Bitmap createTintedBitmap(int color, Drawable drawable) {
        // SRC_IN keeps the drawable's alpha shape and replaces its pixel colors with the given
        // color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        this.canvas.setBitmap(createBitmap);
        drawable.draw(this.canvas);
        // Detaches the bitmap so the shared canvas keeps no reference to the returned bitmap.
        this.canvas.setBitmap(null);
        return createBitmap;
    }

    public final bj createCallout(@f.a.a_2 WorldPoint worldPoint, String str, boolean highlighted, boolean selected) {
        // Builds the placement. The TOP_LEFT anchor is always set, with presence bit 2. The
        // encoded world point is added, with bit 1, only when worldPoint is non-null.
        // CarAlternatesRenderer passes null, so its callouts carry an anchor but no point.
        d_2 placementBuilder = (d_2) (bl) com.google.maps.g.a.a_2.a.a(br.e, null);
        com.google.maps.rendering.CalloutStyleProto anchor = com.google.maps.rendering.CalloutStyleProto.TOP_LEFT;
        placementBuilder.G();
        com.google.maps.g.a.a_2 placement = (com.google.maps.g.a.a_2) placementBuilder.b_3;
        if (anchor == null) {
            throw new NullPointerException();
        }
        placement.c |= 2;
        placement.b = anchor.value;
        if (worldPoint != null) {
            e_2 encodedPoint = GeoEncoder.encode(worldPoint);
            placementBuilder.G();
            com.google.maps.g.a.a_2 pointPlacement = (com.google.maps.g.a.a_2) placementBuilder.b_3;
            if (encodedPoint == null) {
                throw new NullPointerException();
            }
            pointPlacement.e = encodedPoint;
            pointPlacement.c |= 1;
        }
        CalloutStyles calloutStyles = this.styles;
        // Only selection picks the style context. Highlighting changes only the background and the
        // text color.
        RenderContext renderContext = selected ? calloutStyles.selectedStyle : calloutStyles.defaultStyle;
        // The two flags pick one of four backgrounds and the matching text color. For example,
        // highlighted true with selected false gives highlightedBackground and
        // highlightedTextColor. The text is drawn on the bitmap that Bitmap.createBitmap returns
        // for that background.
        Bitmap createBitmap = Bitmap.createBitmap(highlighted ? selected ? this.highlightedSelectedBackground : this.highlightedBackground : selected ? this.selectedBackground : this.background);
        this.paint.setColor(highlighted ? selected ? this.highlightedSelectedTextColor : this.highlightedTextColor : selected ? this.selectedTextColor : this.textColor);
        this.paint.getTextBounds(str, 0, str.length(), this.textBounds);
        this.canvas.setBitmap(createBitmap);
        // The text is centered horizontally because the alignment is CENTER and x is half the
        // width. exactCenterY is negative for text above the baseline, so subtracting it drops the
        // baseline below the middle. For example, height 60 with exactCenterY -10 puts the
        // baseline at 40.
        this.canvas.drawText(str, ((float) createBitmap.getWidth()) / 2.0f, (((float) createBitmap.getHeight()) / 2.0f) - this.textBounds.exactCenterY(), this.paint);
        CalloutStyles iconStyles = this.styles;
        // The cache is keyed by the bitmap object. A lookup only hits when the very same bitmap
        // comes back, and otherwise a new icon context is created and stored for release to free
        // later.
        RenderContext iconContext = iconStyles.iconContexts.get(createBitmap);
        if (iconContext == null) {
            iconContext = iconStyles.labelBitmapFactory.createIconContext(createBitmap);
            iconStyles.iconContexts.put(createBitmap, iconContext);
        }
        bk featureBuilder = (bk) (bl) bj.a.a(br.e, null);
        bg layoutBuilder = (bg) (bl) bf.a.a(br.e, null);
        // The layout records the chosen style context's id under presence bit 1. Its single
        // element records the icon context's id under bit 2.
        int styleId = renderContext.getId();
        layoutBuilder.G();
        bf featureLayout = (bf) layoutBuilder.b_3;
        featureLayout.b |= 1;
        featureLayout.f = styleId;
        be elementBuilder = (be) (bl) bd.a.a(br.e, null);
        int iconId = iconContext.getId();
        elementBuilder.G();
        bd featureLayoutElement = (bd) elementBuilder.b_3;
        featureLayoutElement.b |= 2;
        featureLayoutElement.f = iconId;
        layoutBuilder.G();
        bf layoutWithElements = (bf) layoutBuilder.b_3;
        if (!layoutWithElements.c.a()) {
            layoutWithElements.c = com.google.ag.bk.a(layoutWithElements.c);
        }
        layoutWithElements.c.add((bd) (com.google.ag.bk) elementBuilder.L());
        featureBuilder.G();
        bj featureProto = (bj) featureBuilder.b_3;
        // The finished layout is stored with bit 1 and the placement with bit 4. Field b is set to
        // 1 with bit 32 before the feature is built and returned.
        featureProto.j = (bf) (com.google.ag.bk) layoutBuilder.L();
        featureProto.c |= 1;
        featureBuilder.G();
        bj featureProto2 = (bj) featureBuilder.b_3;
        featureProto2.i = (com.google.maps.g.a.a_2) (com.google.ag.bk) placementBuilder.L();
        featureProto2.c |= 4;
        featureBuilder.G();
        bj featureProto3 = (bj) featureBuilder.b_3;
        featureProto3.c |= 32;
        featureProto3.b = 1;
        return (bj) (com.google.ag.bk) featureBuilder.L();
    }

    /**
     * Releases both style contexts and every cached icon context through the factory, then clears
     * the cache. The style contexts are not recreated, so they remain the released ones
     * afterwards.
     */
    public final void release() {
        CalloutStyles calloutStyles = this.styles;
        calloutStyles.labelBitmapFactory.release(calloutStyles.defaultStyle);
        calloutStyles.labelBitmapFactory.release(calloutStyles.selectedStyle);
        for (RenderContext renderContext : calloutStyles.iconContexts.values()) {
            calloutStyles.labelBitmapFactory.release(renderContext);
        }
        calloutStyles.iconContexts.clear();
    }
}
