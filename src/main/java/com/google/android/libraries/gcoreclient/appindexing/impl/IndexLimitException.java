/*
 * Wraps an f_2 as a ClientException, reusing its message and the separately passed cause;
 * AppIndexingClient maps f_2 here.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ClientException;
import com.google.firebase.appindexing.f_2;

public final class IndexLimitException extends ClientException {
    public IndexLimitException(f_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
