package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for the title view of an event. */
public interface EventTitleModel extends di {

  String getTitle();

  /**
   * Edit and dismiss are separate actions with no arguments.
   */
  dk onEdit();

  dk onDismiss();
}
