package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

/** Data model for a step with a title, an optional subtitle and a click handler. */
public interface TransitStepModel extends di {

  /**
   * Only the title is required here; the subtitle and logging parameters may be null.
   */
  CharSequence getTitle();

  @Nullable
  CharSequence getSubtitle();

  /** Returns whether this step can be clicked by the user. */
  Boolean isClickable();

  /**
   * The click handler is not marked nullable, even for steps where isClickable returns false.
   */
  dk getClickHandler();

  @Nullable
  Ue3LoggingParams getLoggingParams();
}
