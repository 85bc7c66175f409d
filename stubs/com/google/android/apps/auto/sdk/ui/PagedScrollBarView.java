// Stand-in for the car host's UI library (Android Auto SDK): a paged list's scroll bar, with its
// page listener and day/night style.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagedScrollBarView extends FrameLayout {
  public o pageListener;
  public int dayNightStyle;

  public PagedScrollBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDayNightStyle(int style) {
    dayNightStyle = style;
  }
}
