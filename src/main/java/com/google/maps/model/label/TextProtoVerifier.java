package com.google.maps.model.label;

final class TextProtoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextProtoVerifier();

    private TextProtoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextProto.forNumber(number) != null;
    }
}
