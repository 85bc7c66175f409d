package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

import com.google.common.a.ao;

import java.util.Set;

/**
 * Adds each view it is applied to into a set.
 */
final class ViewCollector implements ao {

  @Override
  public Object a(Object o) {
    // Any input that is not a View throws ClassCastException; the view is returned unchanged.
    View view = (View) o;
    collected.add(view);
    return view;
  }

  /** The set that receives the views. */
  private final Set collected;

  ViewCollector(Set toFill) {
    collected = toFill;
  }
}
