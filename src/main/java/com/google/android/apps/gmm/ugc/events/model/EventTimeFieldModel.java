package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for an expandable field with a display text and an error message. */
public interface EventTimeFieldModel extends di {

  String getDisplayTime();

  Boolean isExpanded();

  dk toggleExpanded();

  /**
   * EventDateTimeEditor returns the start error first, or else the end error, which may be empty.
   */
  String getErrorMessage();

}
