/*
 * A FrameLayout that calls its moveListener on each ACTION_MOVE event before normal dispatch.
 * createSpec builds a Curvular node for this class, and dragListener wraps a listener as an
 * ON_DRAG_LISTENER attribute that DragListenerBinder writes into moveListener.
 */
package com.google.android.apps.gmm.ugc.posttrip.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

/**
 * A {@link FrameLayout} that notifies a callback when a touch event is a move.
 */
public class TouchListeningFrameLayout extends FrameLayout {

  /**
   * One binder instance is shared by every attribute created through dragListener.
   */
  private static final ec dragBinder = new DragListenerBinder();

  public static h_2 createSpec(m... children) {
    return new f_2(TouchListeningFrameLayout.class, children);
  }

  public static <T extends di> ac<T> dragListener(OnTouchMoveListener listener) {
    return cm.a(DragListenerAttribute.ON_DRAG_LISTENER, listener, dragBinder);
  }

  // Callback called on touch and move.
  public OnTouchMoveListener moveListener = () -> {};

  public TouchListeningFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      // The no-op default lets this call run without a null check before any listener is bound.
      moveListener.onTouchMove();
    }
    // The event is always passed on, so children still receive it; the listener cannot stop
    // dispatch.
    return super.dispatchTouchEvent(ev);
  }
}
