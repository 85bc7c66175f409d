package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

/** The items of list {@code index} of a layout, made from the bound view model on each update. */
public final class bx implements ValueProvider<di, BindingContext2> {
  private final bs<?> layout;
  private final int index;

  public bx(bs<?> layout, int index) {
    this.layout = layout;
    this.index = index;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public BindingContext2 resolve(di viewModel, Context context) {
    return ((bs) layout).createLayoutListAdapter(index, viewModel, context);
  }
}
