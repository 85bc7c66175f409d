package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/** A single road closure. */
public interface RoadClosure extends ViewModel {
  /** Return the name of the road. */
  String getRoadName();

  /** Return a description of the closure. */
  String getClosureDescription();
}
