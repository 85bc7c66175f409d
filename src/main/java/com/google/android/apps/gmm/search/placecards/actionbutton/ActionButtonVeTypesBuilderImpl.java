/*
 * Collects the ten aq properties of ActionButtonVeTypes and turns them into an
 * ActionButtonVeTypesImpl. Every setter throws NullPointerException on null and otherwise stores
 * the value and returns this, so a field is null only while its setter has not been called.
 * build() gathers the names of all such fields and throws IllegalStateException listing them, or
 * else passes the ten values to the immutable implementation. Starting from
 * ActionButtonVeTypes.builder(), which calls all ten setters, build() never fails.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.common.logging.aq;

final class ActionButtonVeTypesBuilderImpl extends ActionButtonVeTypesBuilder {

  /**
   * Null means not yet set, and no setter can put null back once a value is stored.
   */
  private aq callVeType;

  private aq directionsVeType;

  private aq addStopVeType;

  private aq adAddStopVeType;

  private aq saveVeType;

  private aq bookVeType;

  private aq shareVeType;

  private aq parkingVeType;

  private aq iAmHereVeType;

  private aq alreadyHereVeType;

  @Override
  public ActionButtonVeTypesBuilder setCallVeType(aq callVeType) {
    // Rejects null at once, with the property name in the message, so the bad call is reported
    // where it happens instead of later in build().
    if (callVeType == null) {
      throw new NullPointerException("Null callVeType");
    }
    // Calling a setter again replaces the earlier value, including a preset from builder().
    this.callVeType = callVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setDirectionsVeType(aq directionsVeType) {
    if (directionsVeType == null) {
      throw new NullPointerException("Null directionsVeType");
    }
    this.directionsVeType = directionsVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setAddStopVeType(aq addStopVeType) {
    if (addStopVeType == null) {
      throw new NullPointerException("Null addStopVeType");
    }
    this.addStopVeType = addStopVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setAdAddStopVeType(aq adAddStopVeType) {
    if (adAddStopVeType == null) {
      throw new NullPointerException("Null adAddStopVeType");
    }
    this.adAddStopVeType = adAddStopVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setSaveVeType(aq saveVeType) {
    if (saveVeType == null) {
      throw new NullPointerException("Null saveVeType");
    }
    this.saveVeType = saveVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setBookVeType(aq bookVeType) {
    if (bookVeType == null) {
      throw new NullPointerException("Null bookVeType");
    }
    this.bookVeType = bookVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setShareVeType(aq shareVeType) {
    if (shareVeType == null) {
      throw new NullPointerException("Null shareVeType");
    }
    this.shareVeType = shareVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setParkingVeType(aq parkingVeType) {
    if (parkingVeType == null) {
      throw new NullPointerException("Null parkingVeType");
    }
    this.parkingVeType = parkingVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setIAmHereVeType(aq iAmHereVeType) {
    if (iAmHereVeType == null) {
      throw new NullPointerException("Null iAmHereVeType");
    }
    this.iAmHereVeType = iAmHereVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypesBuilder setAlreadyHereVeType(aq alreadyHereVeType) {
    if (alreadyHereVeType == null) {
      throw new NullPointerException("Null alreadyHereVeType");
    }
    this.alreadyHereVeType = alreadyHereVeType;
    return this;
  }

  @Override
  public ActionButtonVeTypes build() {
    // Unset names are appended in field order, each after a space. For example, a builder with
    // only saveVeType and shareVeType unset throws "Missing required properties: saveVeType
    // shareVeType".
    String missing = "";
    if (this.callVeType == null) {
      missing = String.valueOf(missing).concat(" callVeType");
    }
    if (this.directionsVeType == null) {
      missing = String.valueOf(missing).concat(" directionsVeType");
    }
    if (this.addStopVeType == null) {
      missing = String.valueOf(missing).concat(" addStopVeType");
    }
    if (this.adAddStopVeType == null) {
      missing = String.valueOf(missing).concat(" adAddStopVeType");
    }
    if (this.saveVeType == null) {
      missing = String.valueOf(missing).concat(" saveVeType");
    }
    if (this.bookVeType == null) {
      missing = String.valueOf(missing).concat(" bookVeType");
    }
    if (this.shareVeType == null) {
      missing = String.valueOf(missing).concat(" shareVeType");
    }
    if (this.parkingVeType == null) {
      missing = String.valueOf(missing).concat(" parkingVeType");
    }
    if (this.iAmHereVeType == null) {
      missing = String.valueOf(missing).concat(" iAmHereVeType");
    }
    if (this.alreadyHereVeType == null) {
      missing = String.valueOf(missing).concat(" alreadyHereVeType");
    }
    // Any unset property aborts the build here, so the implementation is never created with a null
    // field.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    // The argument order must match the ActionButtonVeTypesImpl constructor. All ten parameters
    // share one type, so a swap such as addStopVeType with adAddStopVeType would still compile.
    return new ActionButtonVeTypesImpl(
        this.callVeType,
        this.directionsVeType,
        this.addStopVeType,
        this.adAddStopVeType,
        this.saveVeType,
        this.bookVeType,
        this.shareVeType,
        this.parkingVeType,
        this.iAmHereVeType,
        this.alreadyHereVeType);
  }
}
