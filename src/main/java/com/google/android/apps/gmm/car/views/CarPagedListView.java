package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/** The car host's paged list as the car screens inflate it, with or without attributes. */
public class CarPagedListView extends PagedListView {
  public CarPagedListView(Context context) {
    this(context, null);
  }

  public CarPagedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
