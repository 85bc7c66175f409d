/*
 * Shared, stateless scorer for IS_CONTACT_STARRED: 1.0 only when the contact's starred flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class StarredFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new StarredFeature();
  
  private StarredFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.isStarred(paramRankingContact);
  }
}
