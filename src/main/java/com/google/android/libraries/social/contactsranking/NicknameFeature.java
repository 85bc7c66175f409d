/*
 * Shared, stateless scorer for HAS_NICKNAME: 1.0 only when the contact's nickname flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class NicknameFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new NicknameFeature();
  
  private NicknameFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.hasNickname(paramRankingContact);
  }
}
