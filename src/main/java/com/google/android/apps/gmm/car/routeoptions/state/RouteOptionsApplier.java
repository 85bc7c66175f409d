package com.google.android.apps.gmm.car.routeoptions.state;

import com.google.android.apps.gmm.directions.model2.OptionWeights;

/** An interface to an object that can apply route options. */
public interface RouteOptionsApplier {
  /** Applies the route options. */
  void apply(OptionWeights newOptions);
}
