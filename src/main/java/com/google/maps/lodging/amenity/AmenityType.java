/*
 * Lists amenity kinds, each with a fixed int code that a() returns and forNumber maps back to its
 * constant. The codes run from 0 through 22 and each is used once, but declaration order differs
 * from code order, so ordinal() and the code disagree for some constants. getVerifier exposes
 * AmenityTypeVerifier, which calls forNumber to decide whether an int is a known code.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum AmenityType implements bv {
  UNKNOWN_AMENITY_TYPE(0),
  AFFILIATED_GOLF_COURSE(1),
  AIR_CONDITIONED(2),
  AIRPORT_SHUTTLE(3),
  ALL_INCLUSIVE_AVAILABLE(4),
  BAR_OR_LOUNGE(5),
  BEACH_ACCESS(6),
  /**
   * Has code 10 but is declared eighth, so BREAKFAST.ordinal() is 7, not 10; ordinal() can't stand
   * in for a().
   */
  BREAKFAST(10),
  BUSINESS_CENTER(7),
  CHILD_FRIENDLY(8),
  FITNESS_CENTER(9),
  HOT_TUB(12),
  KITCHEN_AVAILABILITY(13),
  LAUNDRY_SERVICE(14),
  PARKING(15),
  PETS_ALLOWED(16),
  RESTAURANT(17),
  ROOM_SERVICE(18),
  SMOKE_FREE_PROPERTY(19),
  SPA(20),
  SWIMMING_POOL(21),
  /**
   * Has code 11 though it is declared near the end, so forNumber(11) returns this constant.
   */
  WHEELCHAIR_ACCESSIBLE(11),
  WIFI(22);

  /**
   * Set once by the constructor, and it is the value forNumber must map back to this constant, so
   * the two must change together.
   */
  private final int code;

  @Override
  public final int a() {
    return code;
  }

  public static AmenityType forNumber(int number) {
    AmenityType type;
    // An unknown number, such as -1 or 23, yields null instead of throwing, so callers must check
    // for null.
    switch (number) {
      case 0:
        type = UNKNOWN_AMENITY_TYPE;
        break;
      case 1:
        type = AFFILIATED_GOLF_COURSE;
        break;
      case 2:
        type = AIR_CONDITIONED;
        break;
      case 3:
        type = AIRPORT_SHUTTLE;
        break;
      case 4:
        type = ALL_INCLUSIVE_AVAILABLE;
        break;
      case 5:
        type = BAR_OR_LOUNGE;
        break;
      case 6:
        type = BEACH_ACCESS;
        break;
      case 7:
        type = BUSINESS_CENTER;
        break;
      case 8:
        type = CHILD_FRIENDLY;
        break;
      case 9:
        type = FITNESS_CENTER;
        break;
      case 10:
        type = BREAKFAST;
        break;
      case 11:
        type = WHEELCHAIR_ACCESSIBLE;
        break;
      case 12:
        type = HOT_TUB;
        break;
      case 13:
        type = KITCHEN_AVAILABILITY;
        break;
      case 14:
        type = LAUNDRY_SERVICE;
        break;
      case 15:
        type = PARKING;
        break;
      case 16:
        type = PETS_ALLOWED;
        break;
      case 17:
        type = RESTAURANT;
        break;
      case 18:
        type = ROOM_SERVICE;
        break;
      case 19:
        type = SMOKE_FREE_PROPERTY;
        break;
      case 20:
        type = SPA;
        break;
      case 21:
        type = SWIMMING_POOL;
        break;
      case 22:
        type = WIFI;
        break;
      default:
        type = null;
        break;
    }
    return type;
  }

  public static bx getVerifier() {
    return AmenityTypeVerifier.INSTANCE;
  }

  private AmenityType(int value) {
    code = value;
  }
}
