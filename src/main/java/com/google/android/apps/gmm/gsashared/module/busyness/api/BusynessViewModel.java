/*
 * Declares one busyness entry: a chart series of Double values, a live flag, a label and
 * description, a details toggle, and a listener for view attach and detach.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.api;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.views.chart.ChartConfig;
import com.google.android.libraries.aplos.c.g_2;
import com.google.android.libraries.curvular.di;

public interface BusynessViewModel extends di {

  ChartConfig<g_2, Double> getSeries();

  Boolean isLive();

  CharSequence getLabel();

  CharSequence getDescription();

  BusynessToggleModel getDetails();

  View.OnAttachStateChangeListener getAttachListener();

}
