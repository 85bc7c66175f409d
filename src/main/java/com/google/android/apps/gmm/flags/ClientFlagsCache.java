package com.google.android.apps.gmm.flags;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.oi;

import java.util.Set;

/**
 * Utility class to keep client flags.
 */
final class ClientFlagsCache {
    public static Set<Long> clientFlags = null;

    /**
     * Loads the client flags from the server parameters once.
     */
    static synchronized void loadClientFlags(final ServerParameters serverParameters) {
        if (clientFlags == null) {
            clientFlags = oi.
                    a(serverParameters.getClientFlagsParameters().ids);
        }
    }
}
