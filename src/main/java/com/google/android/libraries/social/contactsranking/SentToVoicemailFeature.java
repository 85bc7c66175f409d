/*
 * Shared, stateless scorer for IS_SENT_TO_VOICEMAIL: 1.0 only when the voicemail flag is
 * Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class SentToVoicemailFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new SentToVoicemailFeature();
  
  private SentToVoicemailFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.isSentToVoicemail(paramRankingContact);
  }
}
