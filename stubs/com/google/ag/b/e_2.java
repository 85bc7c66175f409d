// Stand-in for the protocol-buffer runtime (nano): an extension of message type M with values of
// class T: its wire type a, class b and tag c.
package com.google.ag.b;

public class e_2<M extends d_2<M>, T> {
    public final int a;
    public final Class<T> b;
    public final int c;

    public e_2(int type, Class<T> clazz, int tag) {
        this.a = type;
        this.b = clazz;
        this.c = tag;
    }

    public e_2(int type, Class<T> clazz, long tag) {
        this(type, clazz, (int) tag);
    }
}
