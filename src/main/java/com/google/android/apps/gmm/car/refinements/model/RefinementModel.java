package com.google.android.apps.gmm.car.refinements.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Represents a single refinement. */
public interface RefinementModel extends di {

  /** The title of the refinement. */
  String getTitle();

  /** The subtitle of the refinement. */
  String getSubtitle();

  /** Whether this refinement is checked */
  Boolean getChecked();

  /** Action of selecting a refinement */
  dk getClickAction();

  /** Returns UE3 params for the refinement */
  Ue3LoggingParams getUe3Params();
}
