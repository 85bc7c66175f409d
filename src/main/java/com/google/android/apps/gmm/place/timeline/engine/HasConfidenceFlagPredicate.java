package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.UserAtThisPlace;

/**
 * Function that checks if a user at this place has the flag at bit 0x20 set.
 *
 */
final class HasConfidenceFlagPredicate implements ao<UserAtThisPlace, Boolean> {

  public static final ao<UserAtThisPlace, Boolean> INSTANCE = new HasConfidenceFlagPredicate();

  private HasConfidenceFlagPredicate() {}

  @Override
  public final Boolean a(UserAtThisPlace uatp) {
    // Masking with 0x20 and comparing to 32 holds exactly when that one bit is set. create rejects
    // such candidates.
    return (uatp.presenceBits & 0x20) == 32;
  }
}
