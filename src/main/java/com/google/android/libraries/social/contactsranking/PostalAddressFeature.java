/*
 * Shared, stateless scorer for HAS_POSTAL_ADDRESS: 1.0 only when the contact's postal-address flag
 * is Boolean.TRUE, otherwise 0.0 (null included); the model is ignored.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

final class PostalAddressFeature
  implements LegacyStatus
{
  public static final LegacyStatus INSTANCE = new PostalAddressFeature();
  
  private PostalAddressFeature() {}
  
  @Override
  public final double value(RankingContact paramRankingContact, RankingModel paramRankingModel)
  {
    return ContactRanker.hasPostalAddress(paramRankingContact);
  }
}
