/*
 * Declares the data a busyness page binds to: a pager, a list of BusynessViewModel items with
 * their count, a tooltip, a SpinnerModel action, logging params and a heading. It holds no logic;
 * implementations supply every value.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.api;

import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.spinner.SpinnerModel;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface BusynessPageModel extends di {
  au getPager();

  List<BusynessViewModel> getItems();

  TooltipModel getTooltip();

  @f.a.a_2
  SpinnerModel getAction();

  Integer getCount();

  LoggingParams getLoggingParams();

  CharSequence getHeading();
}
