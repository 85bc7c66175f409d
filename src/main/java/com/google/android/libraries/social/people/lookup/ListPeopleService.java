package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

import java.util.List;

/**
 * A service that fetches a list of people from People API, by known ID (email, phone number or
 * profile ID).
 */
public interface ListPeopleService {
  /**
   * Results arrive through the callback, not a return value. The loader may call it synchronously
   * when offline, or later.
   */
  void listPeopleByKnownId(
      List<String> ids,
      IdKind lookupType,
      ListenerFactory<ListPeopleByKnownIdResponse> callback);
}
