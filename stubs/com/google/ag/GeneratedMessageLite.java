// Stand-in for the protocol-buffer runtime: a full name of the base of every generated message
// (see com.google.protobuf.GeneratedMessageLite, which holds its members), made from bk.
package com.google.ag;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends bl<M, B>>
        extends bk<M, B> {

    /** The full name of br. */
    public static final class MethodToInvoke {
        public static final br GET_MEMOIZED_IS_INITIALIZED = br.c;
        public static final br SET_MEMOIZED_IS_INITIALIZED = br.g;
        public static final br BUILD_MESSAGE_INFO = br.a;
        public static final br NEW_MUTABLE_INSTANCE = br.f;
        public static final br NEW_BUILDER = br.e;
        public static final br GET_DEFAULT_INSTANCE = br.b;
        public static final br GET_PARSER = br.d;

        private MethodToInvoke() {
        }
    }
}
