/*
 * Wraps an e_2 as a GcoreException, reusing its message and the separately passed cause;
 * AppIndexingClient maps e_2 here.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.GcoreException;
import com.google.firebase.e_2;

public final class IndexTaskException extends GcoreException {
    public IndexTaskException(e_2 firebaseException, Throwable cause) {
        super(firebaseException.getMessage(), cause);
    }
}
