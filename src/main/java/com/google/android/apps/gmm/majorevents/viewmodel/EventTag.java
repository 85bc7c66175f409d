package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A single tag, which is represented as text that may be highlighted.
 */
public interface EventTag extends ViewModel {
  /**
   * EventTagImpl sets this only for category index RouteMode.KIND_TWO.
   */
  Boolean isHighlighted();

  String getText();
}
