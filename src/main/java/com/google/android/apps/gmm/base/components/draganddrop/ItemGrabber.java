package com.google.android.apps.gmm.base.components.draganddrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ac;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.a.g_2;
import android.support.v7.widget.fg;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * An ImageView that features an "android:onTouch" equivalent that triggers a drag
 * of its parent item (if any) to be managed by its enclosing {@link ItemShuffler}
 * (if present). Happens as soon as the "action" of the MotionEvent is ACTION_DOWN.
 */
public class ItemGrabber extends ImageView {
  public ItemGrabber(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    boolean handled = false;

    // Only ACTION_DOWN is handled here. Every other action goes to the normal ImageView handling.
    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Get a reference to the ItemShuffler that contains "this" element.
      ItemShuffler itemShuffler = null;
      // Walks up the ancestors, so the nearest enclosing ItemShuffler wins when shufflers are
      // nested.
      for (ViewParent currentParent = getParent(); currentParent != null;
          currentParent = currentParent.getParent()) {
        if (currentParent instanceof ItemShuffler) {
          itemShuffler = (ItemShuffler) currentParent;
          break;
        }
      }

      // If the ItemShuffler is found, trigger the drag for the item that contains "this":
      if (itemShuffler != null) {
        fg itemHolder = null;
        // Either lookup may give null. Then the touch is left unhandled.
        View itemView = itemShuffler.b(this);
        if (itemView != null) {
          itemHolder = itemShuffler.a(itemView);
        }

        if (itemHolder != null) {
          android.support.v7.widget.a.a_2 itemTouchHelper = itemShuffler.itemTouchHelper;

          // This starts the drag of the item directly, without going through a gesture detector.
          g_2 callback = itemTouchHelper.b;
          RecyclerView recyclerView = itemTouchHelper.n;
          int movementFlags = g_2.b(callback.a(), ac.h(recyclerView));
          // The drag direction flags occupy the third byte of the movement flags.
          boolean dragEnabled = (movementFlags & 0xff0000) != 0;
          // The item view must be a direct child of the helper's RecyclerView.
          if (dragEnabled && itemHolder.c.getParent() == itemTouchHelper.n) {
            // The previous tracker is recycled before a new one is obtained, so pooled trackers
            // are not leaked.
            if (itemTouchHelper.u != null) {
              itemTouchHelper.u.recycle();
            }

            itemTouchHelper.u = VelocityTracker.obtain();
            itemTouchHelper.f = 0.0f;
            itemTouchHelper.e = 0.0f;
            // Action state 2 is the state that ItemCallback treats as dragging.
            itemTouchHelper.a(itemHolder, 2);
          }

          // Tell the listener that an item was picked up.
          DragListener dragListener = itemShuffler.dragListener;
          // Fires on pick-up, as DragListener documents, even when dragging was not enabled.
          if (dragListener != null) {
            RecyclerView recyclerView2 = itemHolder.j;
            if (recyclerView2 != null) {
              recyclerView2.c(itemHolder);
            }
            dragListener.onDragEnded();
          }

          // The touch is consumed whenever an item holder was found, whether or not a drag
          // started.
          handled = true;
        }
      }
    }

    return handled ? true : super.onTouchEvent(motionEvent);
  }
}
