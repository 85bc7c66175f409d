package com.google.android.apps.gmm.util.metrics;

/**
 * To indicate the current sign in state.
 */
public enum SignInState {
    /**
     * If sign-in state is ENABLED.
     */
    ENABLED(0),

    /**
     * If sign-in state is DISABLED.
     */
    DISABLED(1),

    /**
     * If account is not signed in.
     */
    NOT_SIGNED_IN(2),

    /**
     * If an exception was thrown.
     */
    EXCEPTION(3);

    /**
     * The explicit codes 0..3 follow declaration order, but reordering the constants changes
     * ordinal() without changing code.
     */
    public final int code;

    private SignInState(int code) {
        this.code = code;
    }
}
