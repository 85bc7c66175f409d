/*
 * Defines the loading contract: an implementation takes options, a listener and a query, and
 * reports its LivePeopleApiResult through the listener instead of returning it.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

public abstract class PeopleApiLoader {
    public abstract void loadPeople(final AffinityOptions options, final ListenerFactory<LivePeopleApiResult> listener, final String query);
}
