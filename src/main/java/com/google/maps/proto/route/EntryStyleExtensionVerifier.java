/*
 * Shared check, reached through INSTANCE, that accepts a number only when
 * EntryStyleExtension.forNumber finds a constant for it, so 1 passes and 2 fails.
 */
package com.google.maps.proto.route;

final class EntryStyleExtensionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryStyleExtensionVerifier();

    private EntryStyleExtensionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryStyleExtension.forNumber(number) != null;
    }
}
