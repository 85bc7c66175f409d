/*
 * A RecyclerView that reorders its items by drag. It builds a touch helper around an ItemCallback
 * that points back to itself and attaches that helper in the constructor. The public drag listener
 * is set through dragListenerBinding by the shared ItemShufflerBinder, and the callback reads it.
 */
package com.google.android.apps.gmm.base.components.draganddrop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * Enables drag-and-drop re-ordering of items in a RecyclerView.
 */
public class ItemShuffler extends GmmRecyclerView {
  /**
   * Shorthand helper method to create an ItemShuffler node with the given children,
   * using the recycler view id.
   */
  public static h_2 createShufflerSpec(m... children) {
    // The created node always carries the recycler_view id in addition to the given children.
    return new f_2(ItemShuffler.class, children)
        .a(new m[] {v.m(Integer.valueOf(com.google.android.apps.maps.R.id.recycler_view))});
  }

  /** Binds a DragListener to an ItemShuffler. */
  public static <T extends di> ac<T> dragListenerBinding(@f.a.a_2 DragListener dragListener) {
    return cm.a(ViewPropertyKey.ITEM_SHUFFLER_LISTENER, dragListener, itemShufflerBinder);
  }

  private static final ec itemShufflerBinder = new ItemShufflerBinder();
  /**
   * When null, every move is refused and no drag is reported.
   */
  @f.a.a_2 public DragListener dragListener;
  public final android.support.v7.widget.a.a_2 itemTouchHelper =
      new android.support.v7.widget.a.a_2(new ItemCallback(this));

  public ItemShuffler(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attached during construction, so the instance needs no further setup before items can be
    // dragged.
    itemTouchHelper.a(this);
  }
}
