/*
 * Describes one transit notification chip as an abstract, read-only model. It combines the chip's
 * type, text, icon and timing values with the collapsed and expanded RemoteViews layouts.
 * TransitChipModelBuilder is the abstract way to create one.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

public abstract class TransitChipModel {

  public abstract com.google.android.apps.gmm.transit.notification.TransitChipType getChipType();

  public abstract Optional<String> getTopText();

  public abstract Optional<String> getBottomText();

  public abstract boolean isHeadsignVisible();

  public abstract int getIconResId();

  public abstract Optional<String> getFooterText();

  public abstract Optional<Long> getDeparturePeriod();

  public abstract long getUpdateTimeMillis();

  public abstract boolean isSingleDeparture();

  public abstract android.widget.RemoteViews getCollapsedView();

  public abstract android.widget.RemoteViews getExpandedView();

}
