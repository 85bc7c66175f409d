/*
 * Wraps a g_2 as a ClientNetworkException, reusing its message and the separately passed cause;
 * AppIndexingClient maps g_2 here.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ClientNetworkException;
import com.google.firebase.appindexing.g_2;

public final class IndexingFailureException extends ClientNetworkException {
    public IndexingFailureException(g_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
