/*
 * Base builder whose build() gets the payload from the subclass's createPayload(). For the GUNS
 * method only, it validates the token before returning the payload; CHIME and CLIENT payloads pass
 * through unchecked.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.notification.interactive.guns.proto.TokenMessage;

public abstract class DispatchDataBuilderBase {
    abstract DispatchPayload createPayload();

    public abstract DispatchDataBuilderBase setMethod(DispatchMethod dispatchMethod);

    public abstract DispatchDataBuilderBase setToken(com.google.ag.q token);

    public final DispatchPayload build() {
        DispatchPayload dispatchData = createPayload();
        // GUNS notifications need a parseable token with both identifiers set.
        if (dispatchData.getMethod().equals(DispatchMethod.GUNS)) {
            // A GUNS payload with no token never returns; it fails with IllegalStateException.
            if (dispatchData.getToken().isPresent()) {
                try {
                    // The token is passed to bk.a with the TokenMessage default instance. A cf
                    // thrown by that call is rethrown as IllegalArgumentException with the cf as
                    // its cause.
                    TokenMessage tokenMessage = bk.a(TokenMessage.DEFAULT_INSTANCE, dispatchData.getToken().get());
                    if (tokenMessage == null) {
                        throw new NullPointerException(String.valueOf("Parsed token is null"));
                    }
                    // Both tokenNamespace_ and tokenValue_ must be non-empty. The namespace is
                    // checked first, so a token missing both reports the EI message.
                    boolean namespaceEmpty = tokenMessage.tokenNamespace_.isEmpty();
                    if (namespaceEmpty) {
                        throw new IllegalStateException(String.valueOf("EI should not be null or empty for GUNS notifications"));
                    }
                    boolean valueEmpty = tokenMessage.tokenValue_.isEmpty();
                    if (valueEmpty) {
                        throw new IllegalStateException(String.valueOf("VED should not be null or empty for GUNS notifications"));
                    }
                } catch (cf e) {
                    throw new IllegalArgumentException("Error parsing token proto", e);
                }
            } else {
                throw new IllegalStateException(String.valueOf("Require non-null dispatch token for GUNS notifications"));
            }
        }
        return dispatchData;
    }
}
