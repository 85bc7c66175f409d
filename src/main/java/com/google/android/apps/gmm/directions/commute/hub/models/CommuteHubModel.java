package com.google.android.apps.gmm.directions.commute.hub.models;

import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/** Commute hub model. */
public interface CommuteHubModel extends ViewModel {

  /**
   * Boxed Integer; the implementation returns plain int fields that callers assign directly.
   */
  Integer getModeIndex();

  Integer getModeCount();

  /** The card model. */
  @Nullable
  CommuteCardModel getPrimaryCard();

  /** The error model. */
  @Nullable
  CommuteErrorModel getErrorCard();
}
