package com.google.android.apps.gmm.base.views.dev;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BuildWatermarkView extends ImageView {
  public BuildWatermarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    // Inflating this view is not supported in this build.
    throw new IllegalStateException();
  }
}
