/*
 * Holds the ten aq properties as final fields, set once by the constructor and returned unchanged
 * by the getters. equals accepts any ActionButtonVeTypes and compares each field with equals
 * through the other object's getters. hashCode combines the fields' hash codes in the same order,
 * so equal instances hash alike, and toString lists every field. Both equals and hashCode rely on
 * no field being null, which ActionButtonVeTypesBuilderImpl checks before calling the constructor.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.common.logging.aq;

final class ActionButtonVeTypesImpl extends ActionButtonVeTypes {

  private final aq callVeType;

  private final aq directionsVeType;

  private final aq addStopVeType;

  private final aq adAddStopVeType;

  private final aq saveVeType;

  private final aq bookVeType;

  private final aq shareVeType;

  private final aq parkingVeType;

  private final aq iAmHereVeType;

  private final aq alreadyHereVeType;

  /**
   * Performs no null checks of its own; it is package-private, and the builder's build() checks
   * all ten values first.
   */
  ActionButtonVeTypesImpl(
      aq callVeType,
      aq directionsVeType,
      aq addStopVeType,
      aq adAddStopVeType,
      aq saveVeType,
      aq bookVeType,
      aq shareVeType,
      aq parkingVeType,
      aq iAmHereVeType,
      aq alreadyHereVeType) {
    this.callVeType = callVeType;
    this.directionsVeType = directionsVeType;
    this.addStopVeType = addStopVeType;
    this.adAddStopVeType = adAddStopVeType;
    this.saveVeType = saveVeType;
    this.bookVeType = bookVeType;
    this.shareVeType = shareVeType;
    this.parkingVeType = parkingVeType;
    this.iAmHereVeType = iAmHereVeType;
    this.alreadyHereVeType = alreadyHereVeType;
  }

  @Override
  public aq getCallVeType() {
    return callVeType;
  }

  @Override
  public aq getDirectionsVeType() {
    return directionsVeType;
  }

  @Override
  public aq getAddStopVeType() {
    return addStopVeType;
  }

  @Override
  public aq getAdAddStopVeType() {
    return adAddStopVeType;
  }

  @Override
  public aq getSaveVeType() {
    return saveVeType;
  }

  @Override
  public aq getBookVeType() {
    return bookVeType;
  }

  @Override
  public aq getShareVeType() {
    return shareVeType;
  }

  @Override
  public aq getParkingVeType() {
    return parkingVeType;
  }

  @Override
  public aq getIAmHereVeType() {
    return iAmHereVeType;
  }

  @Override
  public aq getAlreadyHereVeType() {
    return alreadyHereVeType;
  }

  @Override
  public String toString() {
    return "ActionButtonVeTypes{"
        + "callVeType=" + callVeType + ", "
        + "directionsVeType=" + directionsVeType + ", "
        + "addStopVeType=" + addStopVeType + ", "
        + "adAddStopVeType=" + adAddStopVeType + ", "
        + "saveVeType=" + saveVeType + ", "
        + "bookVeType=" + bookVeType + ", "
        + "shareVeType=" + shareVeType + ", "
        + "parkingVeType=" + parkingVeType + ", "
        + "iAmHereVeType=" + iAmHereVeType + ", "
        + "alreadyHereVeType=" + alreadyHereVeType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read only through its getters, so any ActionButtonVeTypes with equal
    // values compares equal.
    if (o instanceof ActionButtonVeTypes) {
      ActionButtonVeTypes that = (ActionButtonVeTypes) o;
      // Calls equals on this object's own fields directly; a null field would throw
      // NullPointerException here, which the builder's checks prevent.
      return (this.callVeType.equals(that.getCallVeType()))
          && (this.directionsVeType.equals(that.getDirectionsVeType()))
          && (this.addStopVeType.equals(that.getAddStopVeType()))
          && (this.adAddStopVeType.equals(that.getAdAddStopVeType()))
          && (this.saveVeType.equals(that.getSaveVeType()))
          && (this.bookVeType.equals(that.getBookVeType()))
          && (this.shareVeType.equals(that.getShareVeType()))
          && (this.parkingVeType.equals(that.getParkingVeType()))
          && (this.iAmHereVeType.equals(that.getIAmHereVeType()))
          && (this.alreadyHereVeType.equals(that.getAlreadyHereVeType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, and for each field in declaration order multiplies by 1000003 and XORs in
    // that field's hashCode; int overflow wraps. Because the order is fixed, two instances whose
    // values are swapped between fields, for example callVeType and directionsVeType exchanged,
    // generally hash differently, and equals also sees them as different.
    int h = 1;
    h *= 1000003;
    h ^= callVeType.hashCode();
    h *= 1000003;
    h ^= directionsVeType.hashCode();
    h *= 1000003;
    h ^= addStopVeType.hashCode();
    h *= 1000003;
    h ^= adAddStopVeType.hashCode();
    h *= 1000003;
    h ^= saveVeType.hashCode();
    h *= 1000003;
    h ^= bookVeType.hashCode();
    h *= 1000003;
    h ^= shareVeType.hashCode();
    h *= 1000003;
    h ^= parkingVeType.hashCode();
    h *= 1000003;
    h ^= iAmHereVeType.hashCode();
    h *= 1000003;
    h ^= alreadyHereVeType.hashCode();
    return h;
  }

}
