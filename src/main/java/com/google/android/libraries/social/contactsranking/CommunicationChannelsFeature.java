/*
 * Shared, stateless scorer for NUM_COMMUNICATION_CHANNELS: returns the contact's channel count as
 * a double, with a null count read as 0.0, which then adds nothing to a score.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class CommunicationChannelsFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new CommunicationChannelsFeature();
  
  private CommunicationChannelsFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.communicationChannelCount(paramRankingContact);
  }
}
