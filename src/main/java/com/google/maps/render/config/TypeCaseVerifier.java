package com.google.maps.render.config;

final class TypeCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TypeCaseVerifier();

    private TypeCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TypeCase.forNumber(number) != null;
    }
}
