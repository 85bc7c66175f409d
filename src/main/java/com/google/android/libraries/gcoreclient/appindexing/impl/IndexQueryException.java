/*
 * Wraps an h_2 as a ClientStateException, reusing its message and the separately passed cause;
 * AppIndexingClient maps h_2 here.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ClientStateException;
import com.google.firebase.appindexing.h_2;

public final class IndexQueryException extends ClientStateException {
    public IndexQueryException(h_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
