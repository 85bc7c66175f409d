// Stand-in for the protocol-buffer runtime: another full name of the operations of br.
package com.google.ag;

public class MessageFlag {
    public static final br GET_MEMOIZED_IS_INITIALIZED = br.c;
    public static final br SET_MEMOIZED_IS_INITIALIZED = br.g;
    public static final br BUILD_MESSAGE_INFO = br.a;
    public static final br NEW_MUTABLE_INSTANCE = br.f;
    public static final br NEW_INSTANCE = br.f;
    public static final br NEW_BUILDER = br.e;
    public static final br GET_DEFAULT_INSTANCE = br.b;
    public static final br DEFAULT_INSTANCE = br.b;
    public static final br GET_PARSER = br.d;

    protected MessageFlag() {
    }
}
