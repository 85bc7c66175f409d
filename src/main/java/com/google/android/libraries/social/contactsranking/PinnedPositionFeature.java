/*
 * Shared, stateless scorer for PINNED_POSITION: returns the pinned position as a double, with a
 * null position read as 0.0, which adds nothing to a score.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class PinnedPositionFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new PinnedPositionFeature();
  
  private PinnedPositionFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.pinnedPosition(paramRankingContact);
  }
}
