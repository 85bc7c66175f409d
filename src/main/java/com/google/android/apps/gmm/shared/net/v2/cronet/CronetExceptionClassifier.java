/*
 * Turns a Cronet failure into a RequestException with a RequestError category. This lets callers
 * tell lost connectivity, timeouts and plain I/O errors apart from unknown failures.
 */
package com.google.android.apps.gmm.shared.net.v2.cronet;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.a.cz;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.impl.f_2;

public final class CronetExceptionClassifier {

    public static RequestException classify(CronetException cronet) {

        // Network exceptions are sorted by numeric error code. Only the unknown-status branch
        // keeps the original exception as its cause; the mapped categories drop it.
        if (cronet instanceof NetworkException) {
            switch (((NetworkException) cronet).getErrorCode()) {
                case 2:
                    return new RequestException(RequestError.NO_CONNECTIVITY);

                case 4:
                    return new RequestException(RequestError.TIMEOUT);

                case 1:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    return new RequestException(RequestError.IO_ERROR);

                case 0:
                default:
                    return new RequestException(RequestError.UNKNOWN_STATUS.withCause(cronet));
            }

        } else if (cronet instanceof f_2) {

            // Pattern match some specific cases
            for (Throwable cause : cz.d(cronet)) {
                // Any UnknownHostException, ConnectException or SSLException among the throwables
                // from cz.d counts as lost connectivity. The first match returns; if nothing
                // matches, control falls through to the unknown-status result below.
                if (cause instanceof UnknownHostException
                    || cause instanceof ConnectException
                    || cause instanceof SSLException) {
                    return new RequestException(RequestError.NO_CONNECTIVITY);
                }
            }
        }

        // Reached for any other exception type, and for f_2 instances that have no matching
        // throwable.
        return new RequestException(RequestError.UNKNOWN_STATUS.withCause(cronet));
    }
}
