package com.google.maps.gmm.proto2;

final class ActionTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ActionTypeVerifier2();

    private ActionTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return ActionType.forNumber(number) != null;
    }
}
