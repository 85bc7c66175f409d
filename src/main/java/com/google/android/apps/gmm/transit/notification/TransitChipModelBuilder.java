/*
 * Abstract fluent builder for TransitChipModel. Each setter returns the builder so that calls can
 * be chained, and build() creates the model from the values set.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

public abstract class TransitChipModelBuilder {

  public abstract TransitChipModelBuilder setChipType(TransitChipType chipType);

  /**
   * The text fields take an Optional, so pass Optional.absent() when a line has no text.
   */
  public abstract TransitChipModelBuilder setTopText(Optional<String> topText);

  public abstract TransitChipModelBuilder setBottomText(Optional<String> bottomText);

  public abstract TransitChipModelBuilder setHeadsignVisible(boolean headsignVisible);

  public abstract TransitChipModelBuilder setIconResId(int iconResId);

  public abstract TransitChipModelBuilder setFooterText(Optional<String> footerText);

  public abstract TransitChipModelBuilder setDeparturePeriod(Optional<Long> departurePeriod);

  public abstract TransitChipModelBuilder setUpdateTimeMillis(long updateTimeMillis);

  public abstract TransitChipModelBuilder setSingleDeparture(boolean singleDeparture);

  /**
   * The collapsed and expanded RemoteViews become the two notification layouts returned by the
   * model's getters.
   */
  public abstract TransitChipModelBuilder setCollapsedView(android.widget.RemoteViews collapsedView);

  public abstract TransitChipModelBuilder setExpandedView(android.widget.RemoteViews expandedView);

  public abstract TransitChipModel build();

}
