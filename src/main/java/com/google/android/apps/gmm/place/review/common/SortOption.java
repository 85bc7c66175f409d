package com.google.android.apps.gmm.place.review.common;

import com.google.common.logging.UiElementValue;
import com.google.maps.proto.request.RequestCriterion;

/**
 * Contribution sort order configuration.
 */
public abstract class SortOption {

  /**
   * Returns the display name, so wherever an option is shown through toString, the UI name
   * appears.
   */
  @Override
  public final String toString() {
    return getDisplayName();
  }

  /**
   * The API value for this sort order.
   */
  public abstract RequestCriterion getRequestCriterion();

  /**
   * The UI name for this sort order.
   */
  public abstract String getDisplayName();

  /**
   * Whether this sort order is preselected by default.
   */
  public abstract boolean isDefault();

  /**
   * The visual element type logged for this sort order.
   */
  public abstract UiElementValue getVeType();
}
