/*
 * Supplies the AutocompleteClient for a logging component. It asks the context's ObjectBinder for
 * a bound AutocompleteClient and, when none is bound, builds a PrimaryAutocompleteClient over the
 * same context. DefaultLoggingComponent wraps it in Suppliers.memoize, so the lookup runs once, on
 * the first config() call.
 */
package com.google.android.libraries.social.logging;

import android.content.Context;

import com.google.android.libraries.social.people.logging.contactranking.AutocompleteClient;
import com.google.android.libraries.social.peopleautocomplete.client.PrimaryAutocompleteClient;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.base.Supplier;

final class ConfigProvider implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        Context localContext = this.context;
        AutocompleteClient localAutocompleteClient = ObjectBinder.from(localContext).find(AutocompleteClient.class);
        if (localAutocompleteClient == null) {
            localAutocompleteClient = new PrimaryAutocompleteClient(localContext);
        }
        return localAutocompleteClient;
    }

    ConfigProvider(Context context) {
        this.context = context;
    }
}
