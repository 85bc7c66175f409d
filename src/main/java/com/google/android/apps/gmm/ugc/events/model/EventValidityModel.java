package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;

/** View model that tells whether a field has been changed. */
public interface EventValidityModel extends di {

  /**
   * EventDateTimeEditor reports true if either its start field or its end field has changes.
   */
  Boolean hasChanges();

}
