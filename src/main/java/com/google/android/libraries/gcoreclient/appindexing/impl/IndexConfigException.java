/*
 * Wraps an i_2 as a ServiceTimeoutException, reusing its message and the separately passed cause;
 * AppIndexingClient maps i_2 here.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ServiceTimeoutException;
import com.google.firebase.i_2;

public final class IndexConfigException extends ServiceTimeoutException {
    public IndexConfigException(i_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
