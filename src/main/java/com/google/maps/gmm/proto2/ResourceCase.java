/*
 * Names which of four resource kinds is set, or that none is, and a() returns each constant's wire
 * number.
 */
package com.google.maps.gmm.proto2;

public enum ResourceCase
    implements com.google.ag.bv {
  LIST(2),
  LIST_ITEM(3),
  LIST_ITEM_CUSTOM_DATA(4),
  LIST_PARTICIPANT(6),
  RESOURCE_NOT_SET(0);

  private final int number;

  ResourceCase(int i) {
    this.number = i;
  }

  @Override
  public final int a() {
    return number;
  }

  /**
   * The numbers 1 and 5, anything above 6 and anything below 0 have no constant and return null,
   * so callers must check the result before using it.
   */
  public static ResourceCase forNumber(int i) {
      switch (i) {
          case 0:
              return RESOURCE_NOT_SET;
          case 2:
              return LIST;
          case 3:
              return LIST_ITEM;
          case 4:
              return LIST_ITEM_CUSTOM_DATA;
          case 6:
              return LIST_PARTICIPANT;
          default:
              return null;
      }
  }
}
