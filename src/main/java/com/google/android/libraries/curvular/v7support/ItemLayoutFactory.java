package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.gf;

import f.meta.RuntimeMarker;
import com.google.android.libraries.curvular.drawable.TrackedValue;

/**
 * Template wrapper that provides construction of item layouts for a
 * {@link android.support.v7.widget.RecyclerView}.
 */
public abstract class ItemLayoutFactory extends TrackedValue {
  /**
   * Subclasses build the item layout for the given context; props go to TrackedValue.
   */
  public abstract gf createItemLayout(Context context);

  public ItemLayoutFactory(@RuntimeMarker Object... props) {
    super(props);
  }
}
