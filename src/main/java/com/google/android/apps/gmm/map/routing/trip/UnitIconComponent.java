package com.google.android.apps.gmm.map.routing.trip;

/**
 * An icon part drawn from a unit image, named by its id; 0 means the unit is unknown.
 */
public final class UnitIconComponent implements IconComponent {
  public final int unitId;

  public UnitIconComponent(int unitId) {
    this.unitId = unitId;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UnitIconComponent && ((UnitIconComponent) other).unitId == unitId;
  }

  @Override
  public int hashCode() {
    return unitId;
  }
}
