/*
 * Groups ten aq values, one per getter, for the place card action buttons. builder() returns a
 * builder already filled with a default for every one, so build() succeeds at once and callers
 * only override the values they need.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.common.logging.aq;

public abstract class ActionButtonVeTypes {

  public static ActionButtonVeTypesBuilder builder() {
    return new ActionButtonVeTypesBuilderImpl()
        .setCallVeType(aq.MJ)
        .setDirectionsVeType(aq.MK)
        .setAdAddStopVeType(aq.MH)
        .setAddStopVeType(aq.MG)
        .setSaveVeType(aq.ML)
        .setBookVeType(aq.MI)
        .setShareVeType(aq.MM)
        .setParkingVeType(aq.OX)
        .setIAmHereVeType(aq.apd)
        .setAlreadyHereVeType(aq.aqp);
  }

  public abstract aq getCallVeType();

  public abstract aq getDirectionsVeType();

  public abstract aq getAddStopVeType();

  public abstract aq getAdAddStopVeType();

  public abstract aq getSaveVeType();

  public abstract aq getBookVeType();

  public abstract aq getShareVeType();

  public abstract aq getParkingVeType();

  public abstract aq getIAmHereVeType();

  public abstract aq getAlreadyHereVeType();
}
