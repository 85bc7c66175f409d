/*
 * A View subclass whose public fields hold a pending flag, a PropertyNode and a layout binding for
 * other code to set and read; nothing in this class reads them.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import f.meta.RuntimeMarker;

/** Placeholder view that stays hidden, draws nothing and measures to zero. */
public class CurvularViewStub extends View {
  public boolean pending;
  public PropertyNode viewFactory;
  @RuntimeMarker public LayoutBinding<?, ?> binding;

  public CurvularViewStub(Context context, @RuntimeMarker AttributeSet attrs) {
    super(context, attrs);
    setVisibility(View.GONE);
    // setWillNotDraw lets the framework skip onDraw. The empty draw and dispatchDraw overrides
    // mean that neither the background nor any child is painted, even if the view is made visible.
    setWillNotDraw(true);
  }

  @Override
  public final void draw(Canvas canvas) {}

  @Override
  protected final void dispatchDraw(Canvas canvas) {}

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }
}
