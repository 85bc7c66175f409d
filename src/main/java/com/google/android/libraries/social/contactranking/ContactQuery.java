package com.google.android.libraries.social.contactranking;

import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.logging.token.TokenCache;
import com.google.android.libraries.social.affinity.Account2;

/**
 * Abstract value type with four read-only properties, each typed by a class from the affinity or
 * logging packages; the package-private constructor keeps subclasses inside this package.
 */
public abstract class ContactQuery {
    ContactQuery() {}

    public abstract Account2 getFilter();

    public abstract ClientInfo getSortOrder();

    public abstract ClientConfigView getScope();

    /**
     * Returns the TokenCache value this query was built with.
     */
    public abstract TokenCache getSource();
}
