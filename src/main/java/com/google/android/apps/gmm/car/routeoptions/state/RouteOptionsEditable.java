package com.google.android.apps.gmm.car.routeoptions.state;

import com.google.android.apps.gmm.directions.model2.OptionWeights;

/** An interface to an observable that can also be a data store for state values.
 * 
 * This interface allows the state to be changed and propagates those
 * changes back to listeners. */
public interface RouteOptionsEditable extends RouteOptionsObservable {
  /** Updates state and notifies listeners. */
  void update(OptionWeights options);
}
