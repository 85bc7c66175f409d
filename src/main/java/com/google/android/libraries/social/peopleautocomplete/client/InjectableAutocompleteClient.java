/*
 * Adds nothing to RpcAutocompleteClient except a constructor marked with a_2 that hands the
 * Context to the parent unchanged.
 */
package com.google.android.libraries.social.peopleautocomplete.client;

import android.content.Context;

import f.provide.a_2;

/**
 * Autocomplete client created through constructor injection.
 */
public final class InjectableAutocompleteClient extends RpcAutocompleteClient {

    @a_2
    public InjectableAutocompleteClient(Context context) {
        super(context);
    }
}
