/*
 * Enumerates four place kinds numbered 0 through 3. a() and forNumber convert between a constant
 * and its number.
 */
package com.google.maps.entity;

public enum PlaceType implements com.google.ag.bv {
  UNKNOWN_TYPE(0),

  FOOD_AND_DRINK(1),

  THINGS_TO_DO(2),

  TRAVEL(3),
  ;

  public final int value;

  PlaceType(int value) {
    this.value = value;
  }

  public final int a() {
    return this.value;
  }

  public static PlaceType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_TYPE;
      case 1: return FOOD_AND_DRINK;
      case 2: return THINGS_TO_DO;
      case 3: return TRAVEL;
      // Numbers outside 0 to 3 give null, which PlaceTypeVerifier treats as a rejection.
      default: return null;
    }
  }

  public static com.google.ag.bx getVerifier() {
    return PlaceTypeVerifier.INSTANCE;
  }
}
