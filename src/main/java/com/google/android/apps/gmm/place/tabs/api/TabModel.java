package com.google.android.apps.gmm.place.tabs.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

public interface TabModel extends ViewModel {

  /** Returns the title. */
  String getTitle();

  /** Returns the content description associated with this tab for accessibility purposes. */
  String getAccessibilityLabel();

  /** Returns the UE3 visual element associated with this tab. */
  Ue3LoggingParams getVisualElement();

  /** Returns true if this tab is currently selected. */
  Boolean isSelected();
}
