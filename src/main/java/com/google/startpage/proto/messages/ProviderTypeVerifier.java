/*
 * True only when ProviderType.forNumber finds a constant, so 1 is accepted and every other int
 * rejected.
 */
package com.google.startpage.proto.messages;

final class ProviderTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProviderTypeVerifier();

    private ProviderTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProviderType.forNumber(number) != null;
    }
}
