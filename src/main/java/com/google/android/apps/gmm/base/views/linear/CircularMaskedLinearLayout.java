package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.Styleables;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.c.ir;
import com.google.common.c.is;
import com.google.common.c.jh;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import f.meta.RuntimeMarker;

/**
 * A linear layout whose content is masked to a circle, with an optional colored border ring.
 */
public class CircularMaskedLinearLayout extends LinearLayout {

  /** Paint to mask the circle in dst mode. */
  private static final Paint MASK_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

  /** Circle mask bitmaps, keyed by width. */
  private static final Map<Integer, Bitmap> BITMAP_CACHE;

  /** Bounds for where to draw the masked bitmap. This is a full size rect that is inset by padding. */
  private Rect bounds;

  /** The bitmap for the border. */
  @RuntimeMarker
  public Bitmap borderBitmap;
  /** The color of the border. */
  public int borderColor;

  // Initialization for mask paint and the mask cache.
  static {
    // DST_IN keeps the drawn children only where the mask is opaque, so everything outside the
    // circle is cleared.
    MASK_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    ir mapMaker = new ir().b(jh.WEAK);
    // The cache is shared by all instances, so views of the same width reuse one mask.
    BITMAP_CACHE = !mapMaker.e
        ? new ConcurrentHashMap<>(mapMaker.b == -1 ? 16 : mapMaker.b, 0.75f,
            mapMaker.a == -1 ? 4 : mapMaker.a)
        : is.a(mapMaker);
  }

  public static PropertyNode newFactory(final Node... children) {
    return new ViewTypeNode(CircularMaskedLinearLayout.class, children);
  }

  /** The same view node, for children given under the short node name. */
  public static com.google.android.libraries.curvular.f.h_2 circularMaskedLinearLayout(
      com.google.android.libraries.curvular.node.m... children) {
    return new ViewTypeNode(
        CircularMaskedLinearLayout.class, com.google.android.libraries.curvular.node.h_2.nodes(children));
  }

  public CircularMaskedLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularMaskedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Draw into a hardware layer.
    setLayerType(LAYER_TYPE_HARDWARE, null);

    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
        Styleables.CircularMaskedLinearLayout, defStyleAttr, 0);
    // With the transparent default, no border is drawn unless the attribute is set.
    borderColor = a.getColor(Styleables.CircularMaskedLinearLayout_borderColor, Color.TRANSPARENT);
    a.recycle();
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Bounds take the padding at the time of the size change. Padding changed later is only picked
    // up on the next size change.
    updateBounds(w, h);
  }

  @Override
  protected final void dispatchDraw(Canvas canvas) {
    // Draw the children as usual.
    super.dispatchDraw(canvas);

    // Returns before any mask work, because a bitmap of width zero cannot be created.
    if (getWidth() == 0) {
      // Cannot draw when we have zero bounds.
    	getWidth();
    	getHeight();
      return;
    }

    // Make sure any sizing has already been taken care of.
    if (bounds == null) {
      // dispatchDraw can run before onSizeChanged has set the bounds.
      updateBounds(getWidth(), getHeight());
    }

    // Check the cache for the given size mask.
    int gridWidth = getWidth();
    // The key is the width only. The mask is a width-by-width square stretched into the bounds, so
    // a non-square view is masked to an oval.
    Integer cacheKey = gridWidth;
    Bitmap mask = BITMAP_CACHE.get(cacheKey);
    if (mask == null) {
      // Cached masks are shared between views, so nothing may draw on them after they are stored.
      mask = Bitmap.createBitmap(gridWidth, gridWidth, Bitmap.Config.ARGB_8888);

      Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // Only alpha counts under DST_IN. A fully opaque circle keeps the content inside it at full
      // strength.
      blackPaint.setAlpha(255);
      Canvas canvas2 = new Canvas(mask);
      canvas2.drawOval(new RectF(0, 0, gridWidth, gridWidth), blackPaint);
      BITMAP_CACHE.put(cacheKey, mask);
    }

    // Mask the drawn children with the circle.
    canvas.drawBitmap(mask, null, bounds, MASK_PAINT);

    // Draw the border only if not transparent.
    if (borderColor != Color.TRANSPARENT) {
      // Drawn after the mask, so the ring sits on top of the masked content.
      Bitmap border = getBorderBitmap(getWidth());
      // Only draw the border after everything else.
      canvas.drawBitmap(border, null, bounds, new Paint());
    }
  }

  /**
   * Returns the border bitmap, possibly creating it.
   */
  private final Bitmap getBorderBitmap(int size) {
    // The border is rebuilt only when it is too small. A larger one is reused and scaled down into
    // the bounds.
    if (borderBitmap == null || borderBitmap.getWidth() < size) {
      int borderStrokeWidth = getResources().getDimensionPixelSize(
          R.dimen.circularmasklayout_border_width);
      borderBitmap = createBorderBitmap(borderColor, size, borderStrokeWidth);
    }
    return borderBitmap;
  }

  /**
   * Returns a new bitmap of a given size with a colored stroke around it.
   */
  private final Bitmap createBorderBitmap(int clr, int size, int borderStrokeWidth) {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // Create the circle to stroke.
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(clr);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderStrokeWidth);

    // Radius inset by half the stroke width.
    float radius = (float) (((size - borderStrokeWidth) / 2) + 0.5);
    // The radius halves with integer division before adding 0.5: size 100 with stroke 4 gives
    // 48.5. The center is also an integer half, so size 101 centers at 50.
    canvas.drawCircle(size / 2, size / 2, radius, paint);
    return bitmap;
  }

  private final void updateBounds(int w, int h) {
    bounds = new Rect(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }
}
