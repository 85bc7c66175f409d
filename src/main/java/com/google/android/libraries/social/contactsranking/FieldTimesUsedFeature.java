/*
 * Shared, stateless scorer for FIELD_TIMES_USED, returning the field use count unchanged. With the
 * default fallback weight 1.5 and exponent 0.25, a count of 81 scores 4.5.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class FieldTimesUsedFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new FieldTimesUsedFeature();
  
  private FieldTimesUsedFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.fieldTimesUsed(paramRankingContact);
  }
}
