package com.google.android.libraries.curvular.v7support;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

/**
 * A callback for the ON_VIEW_ATTACHED_TO_WINDOW property of a list: called with the binding and
 * the view model of the item whose view was attached.
 */
public interface x {
  void a(bs<?> binding, di viewModel);
}
