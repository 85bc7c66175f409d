package com.google.android.libraries.social.contactsranking;

/** What a ranking run holds fixed: the time it started and the user's account. */
interface RankingModel {
  long currentTimeMillis();

  String accountName();
}
