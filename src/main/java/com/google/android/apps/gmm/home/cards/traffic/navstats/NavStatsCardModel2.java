/*
 * Supplies the stats dialog's five value texts and its done and settings actions;
 * NavStatsCardLayout2 calls each getter once while building its rows and buttons.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface NavStatsCardModel2 extends di {
  CharSequence getSessionDistance();

  CharSequence getTripTitle();

  CharSequence getAverageSpeed();

  CharSequence getTimeInTraffic();

  CharSequence getTotalTime();

  dk getDoneAction();

  dk getSettingsAction();

}
