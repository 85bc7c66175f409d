// Stand-in for the protocol-buffer runtime: a message's schema as the generated code hands it
// over. The strings are kept as they are and not decoded; FieldCodec needs no schema.
package com.google.ag;

public class du {
    final Object a;
    final String b;
    final Object[] c;

    public du(Object defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
