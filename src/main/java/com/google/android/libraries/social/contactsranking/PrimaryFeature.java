/*
 * Shared, stateless scorer for FIELD_IS_PRIMARY: 1.0 only when the field's primary flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class PrimaryFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new PrimaryFeature();
  
  private PrimaryFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.isPrimary(paramRankingContact);
  }
}
