/*
 * Clips a frame and its children to a rounded rectangle whose top two corners share one radius and
 * whose bottom two share another. Radii come from the setters or from the binder that layouts use.
 * Each radius change and each size change rebuilds a cached clip path, and draw clips the canvas
 * to that path only while a radius is positive.
 */
package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.m;

/**
 * A FrameLayout that clips itself and its children to a rectangle with rounded corners. The top
 * and the bottom corners may have their own radius.
 */
public class RoundedFrameLayout extends FrameLayout {

  /** The properties that layouts bind on this view. */
  enum Property implements dz {
    CORNER_RADIUS,
    TOP_CORNER_RADIUS,
    BOTTOM_CORNER_RADIUS;
  }

  /**
   * Returns false unless the token is one of this class's properties, holder.g is a
   * RoundedFrameLayout and the value is a Dimension, which it turns into unrounded pixels.
   */
  private static final ec BINDER = new ec() {
    @Override
    public boolean a(dz token, Object value, cy<?> holder) {
      if (!(token instanceof Property) || !(holder.g instanceof RoundedFrameLayout)
          || !(value instanceof Dimension)) {
        return false;
      }
      RoundedFrameLayout layout = (RoundedFrameLayout) holder.g;
      float pixels = ((Dimension) value).getPixels(layout.getContext());
      switch ((Property) token) {
        case CORNER_RADIUS:
          // Sets both radii, so a CORNER_RADIUS applied after TOP_ or BOTTOM_CORNER_RADIUS
          // overwrites them.
          layout.setCornerRadii(pixels, pixels);
          return true;
        case TOP_CORNER_RADIUS:
          // Keeps the current bottom radius, so top and bottom bindings can arrive in either
          // order.
          layout.setCornerRadii(pixels, layout.bottomRadius);
          return true;
        case BOTTOM_CORNER_RADIUS:
          layout.setCornerRadii(layout.topRadius, pixels);
          return true;
      }
      return false;
    }

    @Override
    public boolean a(dz token, cy<?> holder) {
      // The two-argument overload accepts no token.
      return false;
    }
  };

  private final Path clipPath = new Path();
  private final RectF bounds = new RectF();
  private float topRadius;
  private float bottomRadius;

  public RoundedFrameLayout(Context context) {
    this(context, null);
  }

  public RoundedFrameLayout(Context context, @f.a.a_2 AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCornerRadius(float radius) {
    setCornerRadii(radius, radius);
  }

  public void setCornerRadii(float top, float bottom) {
    topRadius = top;
    bottomRadius = bottom;
    // Before the first layout the width and height are 0, so the path stays empty until
    // onSizeChanged rebuilds it.
    updateClipPath(getWidth(), getHeight());
    // The path is read only in draw, so a redraw is needed to show the new radii.
    invalidate();
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    updateClipPath(width, height);
  }

  private void updateClipPath(int width, int height) {
    clipPath.reset();
    bounds.set(0, 0, width, height);
    // Path takes x and y radii for top-left, top-right, bottom-right and bottom-left in turn, so
    // top 16 with bottom 0 rounds only the upper corners.
    clipPath.addRoundRect(bounds, new float[] {topRadius, topRadius, topRadius, topRadius,
        bottomRadius, bottomRadius, bottomRadius, bottomRadius}, Path.Direction.CW);
  }

  @Override
  public void draw(Canvas canvas) {
    // With neither radius positive the view draws unclipped.
    if (topRadius <= 0 && bottomRadius <= 0) {
      super.draw(canvas);
      return;
    }
    // Saving here and restoring to this count keeps the clip from reaching whatever is drawn after
    // this view.
    int count = canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restoreToCount(count);
  }

  /** A node that builds this layout with the given properties and children. */
  public static ViewTypeNode roundedFrameLayout(m... children) {
    return new f_2(RoundedFrameLayout.class, children);
  }

  /**
   * Each of these names builds the same node as roundedFrameLayout.
   */
  public static ViewTypeNode create(m... children) {
    return roundedFrameLayout(children);
  }

  public static ViewTypeNode createRoundedFrameLayout(m... children) {
    return roundedFrameLayout(children);
  }

  public static ViewTypeNode createView(m... children) {
    return roundedFrameLayout(children);
  }

  public static ViewTypeNode layout(m... children) {
    return roundedFrameLayout(children);
  }

  public static ViewTypeNode a(m... children) {
    return roundedFrameLayout(children);
  }

  /** The radius of all four corners. */
  public static <T extends di> ac<T> cornerRadius(Dimension radius) {
    return cm.a(Property.CORNER_RADIUS, radius, BINDER);
  }

  /**
   * The same property as cornerRadius.
   */
  public static <T extends di> ac<T> withCornerRadius(Dimension radius) {
    return cornerRadius(radius);
  }

  public static <T extends di> ac<T> createRoundedFrame(Dimension radius) {
    return cornerRadius(radius);
  }

  public static <T extends di> ac<T> a(Dimension radius) {
    return cornerRadius(radius);
  }

  /**
   * Changes only the top corners; the binder keeps the bottom radius as it was.
   */
  public static <T extends di> ac<T> topCornerRadius(Dimension radius) {
    return cm.a(Property.TOP_CORNER_RADIUS, radius, BINDER);
  }

  public static <T extends di> ac<T> bottomCornerRadius(Dimension radius) {
    return cm.a(Property.BOTTOM_CORNER_RADIUS, radius, BINDER);
  }
}
