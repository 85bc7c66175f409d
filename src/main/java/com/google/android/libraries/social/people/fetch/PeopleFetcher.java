/*
 * Contract for asking for people by id, with the GetPeopleResponse delivered to the given listener
 * instead of returned.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

import java.util.List;

/**
 * Requests person details by id.
 */
public interface PeopleFetcher {

  void fetch(List<String> personIds, ListenerFactory<GetPeopleResponse> responder);
}
