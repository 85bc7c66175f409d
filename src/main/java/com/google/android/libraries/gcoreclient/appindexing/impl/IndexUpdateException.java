/*
 * Wraps an appindexing i_2 as a ClientAuthException, reusing its message and the separately passed
 * cause; AppIndexingClient registers it.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ClientAuthException;
import com.google.firebase.appindexing.i_2;

public final class IndexUpdateException extends ClientAuthException {
    public IndexUpdateException(i_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
