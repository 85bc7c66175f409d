/*
 * Accepts a number only when CorpusNumber lists it: 1 passes, while 0, 2 or any other value fails.
 */
package com.google.sync.proto.api.messages;

final class CorpusNumberVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CorpusNumberVerifier();

    private CorpusNumberVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CorpusNumber.forNumber(number) != 0;
    }
}
