package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** A list of road closures. */
public interface RoadClosures extends ViewModel {
  /** Return the list of road closures. */
  List<RoadClosure> getClosures();

  /** Return the list of road closures. */
  List<RoadClosure> getAlternateClosures();

  /** Return the title of this closure. */
  String getTitle();
}
