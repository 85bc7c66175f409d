package com.google.android.apps.gmm.place.evinfo.host;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Host model for EV info panel
 */
public interface EvHostModel extends ViewModel {
  /**
   * Get the sections of the list of available EV chargers.
   */
  List<EvHostSection> getSections();
}
