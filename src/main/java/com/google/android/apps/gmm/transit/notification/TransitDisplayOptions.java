/*
 * Abstract settings for what a transit notification shows and how it formats times.
 * TimeFormatCallable reads the time patterns and the hour mode to build its clock formatter.
 */
package com.google.android.apps.gmm.transit.notification;

public abstract class TransitDisplayOptions {

  abstract boolean isUseLongFormat();

  abstract boolean isShowHeadsign();

  abstract boolean isShowPlatform();

  abstract boolean isShowExpressType();

  abstract boolean isShowVehicle();

  abstract boolean isShowArrivalTime();

  abstract boolean isShowDepartureTime();

  abstract TimeDisplayMode getTimeDisplayMode();

  abstract TimePatterns getTimePatterns();

  abstract HourDisplayMode getHourDisplayMode();

}
