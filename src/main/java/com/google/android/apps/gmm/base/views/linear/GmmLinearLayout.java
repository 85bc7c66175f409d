package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.ac;

/**
 * A LinearLayout that keeps a fixed space between its shown children, and may round its corners.
 * The space is drawn as an empty divider of that size, so gone children take none.
 */
public class GmmLinearLayout extends LinearLayout {

  /** The properties that layouts bind on this view. */
  enum Property implements dz {
    CHILD_SPACING,
    DIVIDER_PADDING,
    PADDING,
    CORNER_RADIUS;
  }

  private static final ec BINDER = new ec() {
    @Override
    public boolean a(dz token, Object value, cy<?> holder) {
      if (!(token instanceof Property) || !(holder.g instanceof GmmLinearLayout)
          || !(value instanceof Dimension)) {
        return false;
      }
      GmmLinearLayout layout = (GmmLinearLayout) holder.g;
      int pixels = ((Dimension) value).getPixelSize(layout.getContext());
      switch ((Property) token) {
        case CHILD_SPACING:
          layout.setChildSpacing(pixels);
          return true;
        case DIVIDER_PADDING:
          layout.setDividerPadding(pixels);
          return true;
        case PADDING:
          layout.setPadding(pixels, pixels, pixels, pixels);
          return true;
        case CORNER_RADIUS:
          layout.setCornerRadius(pixels);
          return true;
      }
      return false;
    }

    @Override
    public boolean a(dz token, cy<?> holder) {
      return false;
    }
  };

  private float cornerRadius;

  public GmmLinearLayout(Context context) {
    this(context, null);
  }

  public GmmLinearLayout(Context context, @f.a.a_2 AttributeSet attrs) {
    super(context, attrs);
  }

  public GmmLinearLayout(Context context, @f.a.a_2 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Leaves {@code pixels} between each two shown children, along the orientation. */
  public void setChildSpacing(int pixels) {
    if (pixels <= 0) {
      setShowDividers(SHOW_DIVIDER_NONE);
      return;
    }
    ShapeDrawable space = new ShapeDrawable();
    space.setAlpha(0);
    space.setIntrinsicWidth(pixels);
    space.setIntrinsicHeight(pixels);
    setDividerDrawable(space);
    setShowDividers(SHOW_DIVIDER_MIDDLE);
  }

  /** Clips the layout and its children to a rectangle with corners of this radius. */
  public void setCornerRadius(float radius) {
    cornerRadius = radius;
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
      }
    });
    setClipToOutline(radius > 0);
    invalidateOutline();
  }

  /** A node that builds this layout with the given properties and children. */
  public static Node create(PropertyNode... properties) {
    return new ViewTypeNode(GmmLinearLayout.class, properties);
  }

  /** The space between each two shown children. */
  public static <T extends di> ac<T> spacing(Dimension spacing) {
    return cm.a(Property.CHILD_SPACING, spacing, BINDER);
  }

  public static <T extends di> ac<T> childSpacing(Dimension spacing) {
    return spacing(spacing);
  }

  public static <T extends di> ac<T> itemSpacing(Dimension spacing) {
    return spacing(spacing);
  }

  public static <T extends di> ac<T> a(Dimension spacing) {
    return spacing(spacing);
  }

  /** The padding at both ends of the space between children. */
  public static <T extends di> ac<T> dividerPadding(Dimension padding) {
    return cm.a(Property.DIVIDER_PADDING, padding, BINDER);
  }

  /** The same padding on all four sides. */
  public static <T extends di> ac<T> withPadding(Dimension padding) {
    return cm.a(Property.PADDING, padding, BINDER);
  }

  public static <T extends di> ac<T> cornerRadius(Dimension radius) {
    return cm.a(Property.CORNER_RADIUS, radius, BINDER);
  }
}
