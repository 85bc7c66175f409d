package com.google.android.libraries.social.contactsranking;

import com.google.android.libraries.social.autocomplete.contacts.convert.RankingContact;

/** Computes one feature's value for a contact. */
interface LegacyStatus {
  double value(RankingContact contact, RankingModel model);
}
