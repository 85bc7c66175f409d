/*
 * Accepts a number only when AliasPromptEvents.forNumber finds a constant, so exactly 1 through 6
 * return true.
 */
package com.google.common.logging;

final class AliasPromptEventsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AliasPromptEventsVerifier();

    private AliasPromptEventsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AliasPromptEvents.forNumber(number) != null;
    }
}
