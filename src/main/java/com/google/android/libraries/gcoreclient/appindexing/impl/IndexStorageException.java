/*
 * Wraps a firebase f_2 as a ServiceException, reusing its message and the separately passed cause;
 * AppIndexingClient registers it.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ServiceException;
import com.google.firebase.f_2;

public final class IndexStorageException extends ServiceException {
    public IndexStorageException(f_2 exception, Throwable cause) {
        super(exception.getMessage(), cause);
    }
}
