package com.google.android.apps.gmm.place.evinfo.host;

import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A section of the EV info panel
 */
public interface EvHostSection extends ViewModel {
  String getTitle();

  /**
   * Get the list of chargers of this section
   */
  List<EvInfoViewModel> getItems();

  /**
   * Decides whether the section row accepts clicks.
   */
  Boolean isExpandable();

  /**
   * Runs when a clickable section row is tapped.
   */
  DefaultInstanceHolder openDetails();
}
