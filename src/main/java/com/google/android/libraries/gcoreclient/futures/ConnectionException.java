/*
 * Checked exception for a failed connection, using the ConnectionError's toString() as its
 * message.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.ConnectionError;

public final class ConnectionException extends Exception {
    ConnectionException(ConnectionError error) {
        super(error.toString());
    }
}
