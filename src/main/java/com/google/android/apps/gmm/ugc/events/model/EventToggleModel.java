package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for a view that can be toggled and has its own layout. */
public interface EventToggleModel extends di {

  /**
   * EventDateTimeEditor only collapses on false and ignores true.
   */
  dk bindToggle(Boolean toggled);

  com.google.android.libraries.curvular.Placeholder getLayout();

  Boolean isReadOnly();

}
