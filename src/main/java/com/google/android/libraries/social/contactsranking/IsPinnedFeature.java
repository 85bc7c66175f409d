/*
 * Shared, stateless scorer for IS_PINNED: 1.0 only when the contact's pinned flag is Boolean.TRUE,
 * otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class IsPinnedFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new IsPinnedFeature();
  
  private IsPinnedFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.isPinned(paramRankingContact);
  }
}
