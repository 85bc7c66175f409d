/*
 * Starts its bl base from OfflineRequestDetails.DEFAULT_INSTANCE; the package-private constructor
 * limits creation to this package.
 */
package com.google.au.proto.logs;

public final class OfflineRequestDetailsBuilder extends com.google.ag.bl<OfflineRequestDetails, OfflineRequestDetailsBuilder> implements com.google.ag.dh {
    OfflineRequestDetailsBuilder() {
        super(OfflineRequestDetails.DEFAULT_INSTANCE);
    }
}
