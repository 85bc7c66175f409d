/*
 * Shared, stateless scorer for FIELD_IS_SUPER_PRIMARY: 1.0 only when the super-primary flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class SuperPrimaryFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new SuperPrimaryFeature();
  
  private SuperPrimaryFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.isSuperPrimary(paramRankingContact);
  }
}
