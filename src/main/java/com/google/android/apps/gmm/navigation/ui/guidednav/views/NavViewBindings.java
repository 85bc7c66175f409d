package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.converter.ValueConverter;

/**
 * A holder class for the bindings pertaining to specialized UI widgets
 * used for guided navigation, such as StepCueView etc.
 */
public final class NavViewBindings {
  /**
   * NavViewBinder keeps no state and ignores the converter, so one shared instance serves every
   * view.
   */
  public static final EventHandler NAV_VIEW_BINDER =
      new NavViewBinder(ValueConverter.INSTANCE);
}
