/*
 * Closeable that disconnects the wrapped result holder on close when the holder is Disconnectable,
 * and does nothing for any other holder. PassthroughFunction registers one for each result it
 * passes on.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.Disconnectable;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;

import java.io.Closeable;

final class ClientCloser implements Closeable {
    private final ResultHolder client;

    ClientCloser(ResultHolder resultHolder) {
        this.client = resultHolder;
    }

    @Override
    public final void close() {
        ResultHolder resultHolder = this.client;
        if (resultHolder instanceof Disconnectable) {
            ((Disconnectable) resultHolder).disconnect();
        }
    }
}
