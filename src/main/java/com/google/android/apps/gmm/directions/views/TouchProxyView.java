/*
 * A FrameLayout that hands its own touch handling to its first child: when a touch reaches this
 * view's onTouchEvent, the first child's onTouchEvent decides and its result is returned, and with
 * no children the FrameLayout default applies.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * Simple wrapper around a view that redirects {@code onTouchEvent} to its first child.
 */
public class TouchProxyView extends FrameLayout {

  public static PropertyNode newFactory(Node... childNodes) {
    // Wraps content in both directions (-2 is WRAP_CONTENT) with a minimum of Dimensions.fabSize()
    // each way; the caller's nodes are added after these layout nodes.
    return new ViewTypeNode(TouchProxyView.class, new Node[] {
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.minHeight(Dimensions.fabSize()),
        LayoutFactory.minWidth(Dimensions.fabSize())}).addAll(childNodes);
  }

  public TouchProxyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return getChildCount() > 0
        ? getChildAt(0).onTouchEvent(event)
        : super.onTouchEvent(event);
  }
}
