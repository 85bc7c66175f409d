/*
 * A final RpcAutocompleteClient subclass whose only member passes the Context to the parent
 * unchanged.
 */
package com.google.android.libraries.social.peopleautocomplete.client;

import android.content.Context;

public final class PrimaryAutocompleteClient extends RpcAutocompleteClient {

    public PrimaryAutocompleteClient(Context context) {
        super(context);
    }
}
