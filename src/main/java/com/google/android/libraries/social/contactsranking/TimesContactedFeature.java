/*
 * Shared, stateless scorer for TIMES_CONTACTED, returning the contact count unchanged. With the
 * default weight 1.5 and exponent 0.25, a count of 16 scores 3.0.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class TimesContactedFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new TimesContactedFeature();
  
  private TimesContactedFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.timesContacted(paramRankingContact);
  }
}
