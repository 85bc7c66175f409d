/*
 * Accepts a number exactly when ResourceTypes.forNumber maps it to a nonzero constant, so 0 to 4
 * pass while 5 or -1 fail.
 */
package com.google.maps.gmm.proto3;

final class ResourceTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ResourceTypeVerifier();

    private ResourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResourceTypes.forNumber(number) != 0;
    }
}
