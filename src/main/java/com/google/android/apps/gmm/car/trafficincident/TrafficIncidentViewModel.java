/*
 * Contract the incident layout reads: title and subtitle text, the icon, state flags and car
 * connection, plus refresh and retry handlers that return dk.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface TrafficIncidentViewModel extends di {
  CharSequence getTitle();
  CharSequence getSubtitle();
  Boolean isIncidentShown();
  Boolean isError();
  ag getIcon();

  Boolean isCarConnected();

  dk onRefreshClicked();
  dk onRetryClicked();
}
