// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.a_2, the base of every
// message.
package com.google.protobuf;

import java.util.List;

public abstract class AbstractMessageLite implements com.google.ag.df {
    /** The full name of com.google.ag.b_2. */
    public abstract static class Builder {
        /** Adds each of values to list; a null value throws NullPointerException. */
        public static <T> void addAll(Iterable<T> values, List<? super T> list) {
            for (T value : values) {
                list.add(com.google.ag.bt.a(value));
            }
        }
    }
}
