package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.shared.account.AccountId;

import java.util.List;

/**
 * Storage of the signed-in account's place lists, read when the personal place index is built.
 */
public interface PlaceListStorage {
  /** Registers the account whose lists are stored from now on. */
  void addListener(AccountId account);

  List<MyMapsFeature> getPlaceLists();
}
