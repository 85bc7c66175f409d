/*
 * Wraps a firebase a_2 as a ConfigurationException, reusing its message and the separately passed
 * cause; AppIndexingClient registers it.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.ConfigurationException;
import com.google.firebase.a_2;

public final class IndexingException extends ConfigurationException {
    public IndexingException(a_2 e,Throwable e2) {
        super(e.getMessage(), e2);
    }
}
