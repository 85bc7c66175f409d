// Stand-in for the protocol-buffer runtime: the short name of the base of every generated
// message (see com.google.protobuf.GeneratedMessageLite, which holds its members);
// com.google.ag.GeneratedMessageLite extends it.
package com.google.ag;

import java.util.Map;

public abstract class bk<M extends bk<M, B>, B extends bl<M, B>> extends com.google.protobuf.GeneratedMessageLite<M, B> {
    /** Each message's default instance by its class, filled by the message's static block. */
    public static final Map<Object, com.google.protobuf.GeneratedMessageLite<?, ?>> ag_2 = FieldCodec.DEFAULTS;

    /** newSingularGeneratedExtension under its short name. */
    public static <C extends df, T> com.google.protobuf.GeneratedMessageLite.GeneratedExtension<C, T> a(
            C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance, bw<?> enumTypeMap,
            int number, fq type) {
        return newSingularGeneratedExtension(
            containingTypeDefaultInstance, defaultValue, messageDefaultInstance, enumTypeMap, number, type);
    }
}
