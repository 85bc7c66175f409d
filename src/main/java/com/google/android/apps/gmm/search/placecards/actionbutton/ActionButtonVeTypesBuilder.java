/*
 * Declares the chained setters for the ten aq properties of ActionButtonVeTypes and the build()
 * that fixes them. ActionButtonVeTypesBuilderImpl supplies the bodies: its setters reject null,
 * and its build() throws if any property is still unset.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.common.logging.aq;

public abstract class ActionButtonVeTypesBuilder {

  public abstract ActionButtonVeTypesBuilder setCallVeType(aq callVeType);

  public abstract ActionButtonVeTypesBuilder setDirectionsVeType(aq directionsVeType);

  public abstract ActionButtonVeTypesBuilder setAddStopVeType(aq addStopVeType);

  public abstract ActionButtonVeTypesBuilder setAdAddStopVeType(aq adAddStopVeType);

  public abstract ActionButtonVeTypesBuilder setSaveVeType(aq saveVeType);

  public abstract ActionButtonVeTypesBuilder setBookVeType(aq bookVeType);

  public abstract ActionButtonVeTypesBuilder setShareVeType(aq shareVeType);

  public abstract ActionButtonVeTypesBuilder setParkingVeType(aq parkingVeType);

  public abstract ActionButtonVeTypesBuilder setIAmHereVeType(aq iAmHereVeType);

  public abstract ActionButtonVeTypesBuilder setAlreadyHereVeType(
      aq alreadyHereVeType);

  /**
   * Starting from ActionButtonVeTypes.builder(), which presets all ten properties, this cannot
   * fail.
   */
  public abstract ActionButtonVeTypes build();
}
