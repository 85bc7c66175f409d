/*
 * Abstract fluent builder for TransitDisplayOptions, where each setter returns the builder for
 * chaining and build() creates the options. The setters are public, but the getters of the built
 * object are package-private. Code outside this package can therefore configure options but cannot
 * read them back.
 */
package com.google.android.apps.gmm.transit.notification;

public abstract class TransitDisplayOptionsBuilder {

  public abstract TransitDisplayOptionsBuilder setUseLongFormat(boolean useLongFormat);

  public abstract TransitDisplayOptionsBuilder setShowHeadsign(boolean showHeadsign);

  public abstract TransitDisplayOptionsBuilder setShowPlatform(boolean showPlatform);

  public abstract TransitDisplayOptionsBuilder setShowExpressType(boolean showExpressType);

  public abstract TransitDisplayOptionsBuilder setShowVehicle(boolean showVehicle);

  public abstract TransitDisplayOptionsBuilder setShowArrivalTime(boolean showArrivalTime);

  public abstract TransitDisplayOptionsBuilder setShowDepartureTime(boolean showDepartureTime);

  public abstract TransitDisplayOptionsBuilder setTimeDisplayMode(TimeDisplayMode mode);

  public abstract TransitDisplayOptionsBuilder setTimePatterns(TimePatterns timePatterns);

  /**
   * TimeFormatCallable uses this to choose between the 12-hour and the 24-hour pattern of
   * TimePatterns.
   */
  public abstract TransitDisplayOptionsBuilder setHourDisplayMode(HourDisplayMode hourDisplayMode);

  public abstract TransitDisplayOptions build();

}
