/*
 * Shared, stateless scorer for HAS_AVATAR: 1.0 only when the contact's avatar flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class HasAvatarFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new HasAvatarFeature();
  
  private HasAvatarFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.hasAvatar(paramRankingContact);
  }
}
