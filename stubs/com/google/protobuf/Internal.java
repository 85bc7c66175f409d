// Stand-in for the protocol-buffer runtime: the full names of com.google.ag's enum and list types.
package com.google.protobuf;

import com.google.ag.bv;
import com.google.ag.bx;
import com.google.ag.bz;
import com.google.ag.ce;

public final class Internal {
    /** The charset of strings in messages. */
    public static final java.nio.charset.Charset UTF_8 = com.google.ag.bt.b;

    /** The empty byte array. */
    public static final byte[] EMPTY_BYTE_ARRAY = com.google.ag.bt.a;

    private Internal() {
    }

    /** Returns value, or throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T value) {
        return com.google.ag.bt.a(value);
    }

    /** The full name of com.google.ag.bv. */
    public interface EnumLite extends bv {
        int getNumber();

        @Override
        default int a() {
            return getNumber();
        }
    }

    /** The full name of com.google.ag.bx. */
    public interface EnumVerifier extends bx {
        boolean isInRange(int number);

        @Override
        default boolean a(int number) {
            return isInRange(number);
        }
    }

    /** The full name of com.google.ag.ce. */
    public interface ProtobufList<E> extends ce<E> {
    }

    /** The full name of com.google.ag.bz. */
    public interface IntList extends bz {
    }

    /** The full name of com.google.ag.ca. */
    public static class ListAdapter<T> extends com.google.ag.ca<T> {
        public ListAdapter(java.util.List<Integer> from, com.google.ag.cb<Integer, T> converter) {
            super(from, converter);
        }

        /** The full name of com.google.ag.cb. */
        public interface Converter<F, T> extends com.google.ag.cb<F, T> {
            T convert(F from);

            @Override
            default T a(F from) {
                return convert(from);
            }
        }
    }
}
