/*
 * Abstract source of value bindings; RULE_COUNT is read once from a fresh
 * RelativeLayout.LayoutParams, so it matches the running platform.
 */
package com.google.android.libraries.curvular;

import android.widget.RelativeLayout;

import java.util.List;

public abstract class LayoutRules implements RefCallback {
  public static final int RULE_COUNT = new RelativeLayout.LayoutParams(0, 0).getRules().length;

  public LayoutRules() {
    super();
  }

  public abstract List<ValueBinding> getBindings();
}
