/*
 * Accepts only 1, the single value ResourceMode lists; forNumber returns 0 for every other number,
 * so a returns false.
 */
package com.google.contacts.graph.data.proto.internal.lite;

final class ResourceModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResourceModeVerifier();

    private ResourceModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResourceMode.forNumber(number) != 0;
    }
}
