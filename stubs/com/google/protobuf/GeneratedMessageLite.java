// Stand-in for the protocol-buffer runtime: the base of every generated message, under its full
// name; com.google.ag.GeneratedMessageLite and com.google.ag.bk extend it, so a message of any of
// the three names is one of this. A message answers the runtime's requests in its a(int, Object)
// (or dynamicMethod(int, Object)), numbered as in com.google.ag.br; its fields are written, read,
// copied and compared by com.google.ag.FieldCodec, without a schema.
package com.google.protobuf;

import com.google.ag.a_2;
import com.google.ag.ay;
import com.google.ag.b_2;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bu;
import com.google.ag.bw;
import com.google.ag.by;
import com.google.ag.bz;
import com.google.ag.cc;
import com.google.ag.ce;
import com.google.ag.cf;
import com.google.ag.df;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.FieldCodec;
import com.google.ag.fq;
import com.google.ag.q;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends a_2 implements dh, com.google.ag.MessageLite, MessageLite, com.google.messages.Message2,
        com.google.message.Message2, com.google.protoruntime.Message2, com.google.protolite.Message2,
        com.google.proto.ProtoMessage {
    /** Each message's default instance by its class, filled by the message's static block. */
    public static final Map<Object, GeneratedMessageLite<?, ?>> defaultInstanceMap = FieldCodec.DEFAULTS;

    /** Answers the runtime's request number methodToInvoke (see com.google.ag.br). */
    protected Object a(int methodToInvoke, Object arg) {
        return dynamicMethod(methodToInvoke, arg);
    }

    /** The other name of a(int, Object), which some messages override instead. */
    protected Object dynamicMethod(int methodToInvoke, Object arg) {
        throw new UnsupportedOperationException();
    }

    /** Answers the runtime's request m. */
    public final Object a(br m, Object arg) {
        return a(m.h, arg);
    }

    /** Answers the runtime's request m. */
    public final Object dynamicMethod(br m, Object arg) {
        return a(m.h, arg);
    }

    /** Answers the runtime's request m. */
    public final Object dispatch(br m, Object arg) {
        return a(m.h, arg);
    }

    /** Answers the runtime's request m. */
    public final Object invoke(br m, Object arg) {
        return a(m.h, arg);
    }

    /** The parser of messages of this type. */
    @Override
    @SuppressWarnings("unchecked")
    public dp<M> I() {
        return (dp<M>) a(br.d.h, null);
    }

    /** A builder that starts from this message. */
    @SuppressWarnings("unchecked")
    public B toBuilder() {
        B builder = (B) a(br.e.h, null);
        builder.a((M) this);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return FieldCodec.equals(this, other);
    }

    @Override
    public int hashCode() {
        return FieldCodec.hashCode(this);
    }

    @Override
    public String toString() {
        return FieldCodec.toString(this);
    }

    /** A changeable copy of list, with room to grow. */
    public static <E> ce<E> a(ce<E> list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of list, with room to grow. */
    public static bz a(bz list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of list, with room to grow. */
    public static cc a(cc list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of list, with room to grow. */
    public static by a(by list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size + size);
    }

    /** A changeable copy of list, with room to grow. */
    public static bu a(bu list) {
        int size = list.size();
        return list.a(size == 0 ? 10 : size + size);
    }

    /** The full name of a(ce). */
    public static <E> ce<E> mutableCopy(ce<E> list) {
        return a(list);
    }

    /** The full name of a(bz). */
    public static bz mutableCopy(bz list) {
        return a(list);
    }

    /** The full name of a(cc). */
    public static cc mutableCopy(cc list) {
        return a(list);
    }

    /** The full name of a(by). */
    public static by mutableCopy(by list) {
        return a(list);
    }

    /** The full name of a(bu). */
    public static bu mutableCopy(bu list) {
        return a(list);
    }

    /** The frozen empty list. */
    @SuppressWarnings("unchecked")
    public static <E> ce<E> O() {
        return (ce<E>) dt.b;
    }

    /** The full name of O(). */
    public static <E> ce<E> emptyList() {
        return O();
    }

    /** The frozen empty int list. */
    public static Internal.IntList M() {
        return com.google.ag.bs.b;
    }

    /** The full name of M(). */
    public static Internal.IntList emptyIntList() {
        return M();
    }

    /** The frozen empty long list. */
    public static cc N() {
        return com.google.ag.ct.b;
    }

    /** The extension, checked to be one of this runtime's. */
    public static <E extends bq<?, ?>> E a(E extension) {
        return extension;
    }

    /** The full name of a(bq). */
    public static <E extends bq<?, ?>> E checkIsLite(E extension) {
        return extension;
    }

    /** Reads a message of defaultInstance's type from data. */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, byte[] data) throws cf {
        return FieldCodec.parse(defaultInstance, data);
    }

    /** Reads a message of defaultInstance's type from data, without checking required fields. */
    public static <T extends GeneratedMessageLite<T, ?>> T b(T defaultInstance, byte[] data) throws cf {
        return FieldCodec.parse(defaultInstance, data);
    }

    /** Reads a message of defaultInstance's type from data. */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, ByteString data) throws cf {
        return FieldCodec.parse(defaultInstance, data.toByteArray());
    }

    /** The full name of a(GeneratedMessageLite, byte[]). */
    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws cf {
        return a(defaultInstance, data);
    }

    /** The full name of a(GeneratedMessageLite, q). */
    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws cf {
        return a(defaultInstance, data);
    }

    /** Reads a message of defaultInstance's type from all of input. */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, InputStream input) throws IOException {
        return FieldCodec.parse(defaultInstance, q.a(input).toByteArray());
    }

    /** The full name of a(GeneratedMessageLite, InputStream, ay). */
    public static <T extends GeneratedMessageLite<T, ?>> T parseDelimited(T defaultInstance, InputStream input)
            throws IOException {
        return a(defaultInstance, input, (ay) null);
    }

    /**
     * Reads a message of defaultInstance's type from input, after its length as a varint; null
     * when input is at its end.
     */
    public static <T extends GeneratedMessageLite<T, ?>> T a(T defaultInstance, InputStream input, ay registry)
            throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        byte[] data = new byte[com.google.ag.ae.a(first, input)];
        new DataInputStream(input).readFully(data);
        return FieldCodec.parse(defaultInstance, data);
    }

    /** An extension of a single value, of containingTypeDefaultInstance's type. */
    public static <C extends df, T> GeneratedExtension<C, T> newSingularGeneratedExtension(
            C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance, bw<?> enumTypeMap,
            int number, fq type) {
        return new GeneratedExtension<>(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
            new bp(enumTypeMap, number, type));
    }

    /**
     * The base of every generated builder, under its full name. It edits a mutable copy of its
     * message, instance (also named b_3 in bl), and copies it again after a build.
     */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends b_2 implements Cloneable, com.google.messages.MessageBuilder, com.google.protoruntime.MessageBuilder {
        /** The default instance of the message being built. */
        public final M a;
        /** The full name of a. */
        public final M defaultInstance;
        /** The message being built. */
        public M instance;
        /** Whether instance was handed out by a build, so the next edit must copy it. */
        protected boolean c;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.a = defaultInstance;
            this.defaultInstance = defaultInstance;
            setInstance((M) defaultInstance.a(br.f, null));
        }

        /** Sets the message being built; the short-named builders also keep it under their names. */
        protected void setInstance(M message) {
            this.instance = message;
        }

        /** Makes instance safe to edit: copies it if a build handed it out. */
        public final void G() {
            if (c) {
                M copy = FieldCodec.newMutable(instance);
                FieldCodec.merge(copy, instance);
                setInstance(copy);
                c = false;
            }
        }

        /** The other name of G(). */
        public final void copyOnWrite() {
            G();
        }

        /** Another name of G(). */
        public final void ensureMutable() {
            G();
        }

        /** The message as built so far; later edits work on a copy. */
        public M K() {
            if (!c) {
                FieldCodec.makeImmutable(instance);
                c = true;
            }
            return instance;
        }

        /** Builds the message. */
        public final M L() {
            return K();
        }

        /** The other name of L(). */
        public final M build() {
            return K();
        }

        /** Merges message into the one being built. */
        @SuppressWarnings("unchecked")
        public final B a(M message) {
            G();
            FieldCodec.merge(instance, message);
            return (B) this;
        }

        /** The full name of a(M). */
        public B mergeFrom(M message) {
            return a(message);
        }

        @Override
        public final B a(byte[] data, int length) throws cf {
            return a(GeneratedMessageLite.a(a, Arrays.copyOf(data, length)));
        }

        @Override
        @SuppressWarnings("unchecked")
        public B clone() {
            B copy = (B) a.a(br.e, null);
            copy.a(K());
            return copy;
        }
    }

    /** The full name of com.google.ag.bm. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends com.google.ag.bm<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /** The full name of com.google.ag.bq. */
    public static class GeneratedExtension<C extends df, T> extends com.google.ag.GeneratedExtension<C, T> {
        public GeneratedExtension(C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance,
                bp descriptor) {
            super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, descriptor);
        }
    }

    /** The full name of com.google.ag.br. */
    public static final class MethodToInvoke {
        public static final br GET_MEMOIZED_IS_INITIALIZED = br.c;
        public static final br SET_MEMOIZED_IS_INITIALIZED = br.g;
        public static final br BUILD_MESSAGE_INFO = br.a;
        public static final br NEW_MUTABLE_INSTANCE = br.f;
        public static final br NEW_BUILDER = br.e;
        public static final br GET_DEFAULT_INSTANCE = br.b;
        public static final br GET_PARSER = br.d;
        public static final br a = br.a, b = br.b, c = br.c, d = br.d, e = br.e, f = br.f, g = br.g;

        private MethodToInvoke() {
        }
    }
}
