package com.google.cards.layout.messages;

final class TextSpanVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextSpanVerifier();

    private TextSpanVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextSpan.forNumber(number) != null;
    }
}
