// Stand-in for the protocol-buffer runtime: a full name of the operations of com.google.ag.br.
package com.google.protobuf;

import com.google.ag.br;

public final class MethodToInvoke {
    public static final br NEW_MUTABLE_INSTANCE = br.f;
    public static final br NEW_BUILDER = br.e;
    public static final br GET_DEFAULT_INSTANCE = br.b;
    public static final br GET_PARSER = br.d;

    private MethodToInvoke() {
    }
}
