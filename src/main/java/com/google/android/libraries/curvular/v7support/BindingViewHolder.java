package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * Subclass of {@link fg} that also holds a reference to the underlying {@link
 * ViewModelBinder} corresponding to its view model.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {

  /**
   * Fixed at construction; BindingAdapter passes the binding for the holder's view type.
   */
  public final ViewModelBinder<?> binding;

  public BindingViewHolder(View view, ViewModelBinder<?> binding) {
    super(view);
    this.binding = binding;
  }
}
