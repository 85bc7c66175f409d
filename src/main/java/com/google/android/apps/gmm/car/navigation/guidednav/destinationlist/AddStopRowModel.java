package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Model for the "add stop" row.
 */
public interface AddStopRowModel extends di {

  /** Returns the label for the action. */
  String getLabel();

  /** Returns the icon for the row. */
  ag getIcon();

  /** Returns {@code true} if maximum number of stops has been reached.*/
  Boolean isMaxStopsReached();

  /** Asks for another stop unless the maximum number of stops has been reached. */
  dk getAction();
}
