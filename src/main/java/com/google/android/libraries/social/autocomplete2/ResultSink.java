package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.PersonId;

import java.util.Map;

/**
 * Receives the results of a lookup of people by id, keyed by the id asked for. A lookup that
 * answers from the cache and then from the network delivers more than once.
 */
public interface ResultSink {
    void onResult(Map<PersonId, ?> results);
}
