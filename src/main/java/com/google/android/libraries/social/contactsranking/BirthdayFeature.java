/*
 * Shared, stateless scorer that ContactRanker registers for HAS_BIRTHDAY: it yields 1.0 only when
 * the contact's birthday flag is Boolean.TRUE, otherwise 0.0, and ignores the model.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class BirthdayFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new BirthdayFeature();
  
  private BirthdayFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.hasBirthday(paramRankingContact);
  }
}
