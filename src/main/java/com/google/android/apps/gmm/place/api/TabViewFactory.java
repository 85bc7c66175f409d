package com.google.android.apps.gmm.place.api;

import android.support.v4.app.k_2;
import android.view.View;

import java.io.Serializable;

/**
 * Serializable factory for a custom place page view.
 */
public interface TabViewFactory extends Serializable {

  /**
   * Instances are kept in serializable launch params, so implementations must keep only
   * serializable state.
   */
  public View createView(k_2 activity);
}
