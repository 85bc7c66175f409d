/*
 * View model that PanelLayout binds: whether the panel is showing, the close button's click
 * action, and whether that button takes key focus.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * ViewModel for the PanelLayout class.
 */
public interface PanelHost extends ViewModel {
  Boolean isShowing();

  DefaultInstanceHolder runPendingAction();

  Boolean isKeyInterceptEnabled();
}
