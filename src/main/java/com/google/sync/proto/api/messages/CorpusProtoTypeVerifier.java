/*
 * Accepts a number only when CorpusProtoType.forNumber finds a constant: 1 passes, and 0 and 2
 * fail.
 */
package com.google.sync.proto.api.messages;

final class CorpusProtoTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CorpusProtoTypeVerifier();

    private CorpusProtoTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CorpusProtoType.forNumber(number) != null;
    }
}
