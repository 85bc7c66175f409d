/*
 * Shared, stateless scorer for NUM_RAW_CONTACTS: returns the raw contact count as a double, with a
 * null count read as 0.0, which adds nothing to a score.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class RawContactsFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new RawContactsFeature();
  
  private RawContactsFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.rawContactCount(paramRankingContact);
  }
}
