package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.auto.sdk.ui.PagedScrollBarView;

/**
 * A paged list's scroll bar that remembers whether it is night and whether it keeps the night
 * style by day (over satellite imagery).
 */
public class CarPagedScrollBarView extends PagedScrollBarView {
  /** Whether it is night now. */
  public boolean isNight;
  /** Whether the night style is kept during the day too. */
  public boolean alwaysNightStyle;

  public CarPagedScrollBarView(Context context) {
    this(context, null);
  }

  public CarPagedScrollBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
