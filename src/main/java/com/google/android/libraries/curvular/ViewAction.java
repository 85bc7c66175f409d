package com.google.android.libraries.curvular;

import android.view.View;

/** Action that can be monitored and intercepted during the View lifecycle. */
public interface ViewAction<V extends ViewModel> {
  void perform(View view, V model);
}
