/*
 * Shared, stateless scorer for HAS_CUSTOM_RINGTONE: 1.0 only when the contact's ringtone flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class CustomRingtoneFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new CustomRingtoneFeature();
  
  private CustomRingtoneFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.hasCustomRingtone(paramRankingContact);
  }
}
