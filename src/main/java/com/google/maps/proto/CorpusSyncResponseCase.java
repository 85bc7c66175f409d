/*
 * Enum of numbered cases; a() returns a constant's number and forNumber maps a number back, with 0
 * standing for CORPUSSYNCRESPONSE_NOT_SET.
 */
package com.google.maps.proto;

public enum CorpusSyncResponseCase implements com.google.ag.bv {
SYNC_CONTACT_CORPUS_RESPONSE(10), 
  SYNC_CONTACT_ADDRESS_CORPUS_RESPONSE(2), 
  SYNC_MY_MAPS_MAP_RESPONSE(6), 
  SYNC_MY_MAPS_LAYER_RESPONSE(7), 
  SYNC_MY_MAPS_FEATURE_RESPONSE(8), 
  SYNC_USER_PARAMETERS_RESPONSE(9), 
  SYNC_STARRED_PLACES_RESPONSE(11), 
  SYNC_TUTORIAL_HISTORY_RESPONSE(13), 
  SYNC_FREQUENT_TRIP_RESPONSE(14), 
  PARKING_LOCATION_UPDATE(15), 
  ALIAS_UPDATE(16), 
  EV_PROFILE_RESPONSE(17), 
  SAVES_LIST(18), 
  SAVES_ITEM(19), 
  CORPUSSYNCRESPONSE_NOT_SET(0);
/**
 * Declaration order does not follow the numbers, so ordinal() differs from value: the first
 * constant has ordinal 0 but value 10.
 */
private final int value;
  private CorpusSyncResponseCase(int value) {
    this.value = value;
  }



  @Override
  public final int a() {
    return value;
  }

  public static CorpusSyncResponseCase forNumber(int value) {
    switch (value) {
      case 10: return SYNC_CONTACT_CORPUS_RESPONSE;
      case 2: return SYNC_CONTACT_ADDRESS_CORPUS_RESPONSE;
      case 6: return SYNC_MY_MAPS_MAP_RESPONSE;
      case 7: return SYNC_MY_MAPS_LAYER_RESPONSE;
      case 8: return SYNC_MY_MAPS_FEATURE_RESPONSE;
      case 9: return SYNC_USER_PARAMETERS_RESPONSE;
      case 11: return SYNC_STARRED_PLACES_RESPONSE;
      case 13: return SYNC_TUTORIAL_HISTORY_RESPONSE;
      case 14: return SYNC_FREQUENT_TRIP_RESPONSE;
      case 15: return PARKING_LOCATION_UPDATE;
      case 16: return ALIAS_UPDATE;
      case 17: return EV_PROFILE_RESPONSE;
      case 18: return SAVES_LIST;
      case 19: return SAVES_ITEM;
      case 0: return CORPUSSYNCRESPONSE_NOT_SET;
      // Numbers without a constant, such as 1, 3, 12 or 20, return null, so callers must check
      // before use.
      default: return null;
    }
  }

}
