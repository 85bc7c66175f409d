package com.google.android.apps.gmm.base.views.scroll;

import android.content.Context;
import android.view.View;

/** Told by a {@link ScrollHelper} once the scrolling view it was given is laid out. */
public interface ScrollListener {
  void onAttach(Context context, View view);
}
