/*
 * Contract that the stopover layout reads: three texts, navigation and visibility flags, distance,
 * icon and summary, plus two dk-returning actions for refreshing place details and for dismissing
 * the card.
 */
package com.google.android.apps.gmm.car.stopover.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

public interface StopoverViewModel extends di {
  @f.a.a_2
  CharSequence getPrimaryText();
  
  @f.a.a_2
  CharSequence getSecondaryText();
  
  @f.a.a_2
  CharSequence getTertiaryText();
  
  dk onPlaceDetailsRefresh();
  
  dk onDismiss();
  
  Boolean isNavigating();
  
  Boolean isVisible();
  
  CharSequence getDistanceText();
  
  v getIcon();
  
  CharSequence getSummaryText();
}
