// Stand-in for the protocol-buffer runtime: writes, reads, copies and compares messages by their
// own instance fields in declaration order, in a plain self-describing form (no schema needed).
package com.google.ag;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Reflects over a message's own instance fields, in declaration order, to write, read, merge,
 * compare, hash and print it. toBytes puts a type byte before each value and a class name before
 * each message, list, map and enum. Its bytes are therefore not the protocol-buffer wire format
 * that the runtime writes and parses, and parse reads only what toBytes wrote.
 */
public final class FieldCodec {
    private static final int NULL = 0, INT = 1, LONG = 2, FLOAT = 3, DOUBLE = 4, BOOLEAN = 5,
        STRING = 6, MESSAGE = 7, LIST = 8, BYTES = 9, MAP = 10, BYTE_ARRAY = 11, ENUM = 12,
        SHORT = 13, BYTE = 14, CHAR = 15;

    private static final ClassValue<Field[]> FIELDS = new ClassValue<Field[]>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            Class<?> superclass = type.getSuperclass();
            if (superclass != null && !isRuntime(superclass)) {
                fields.addAll(Arrays.asList(get(superclass)));
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                    || field.getName().startsWith("memoized")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
            return fields.toArray(new Field[0]);
        }
    };

    private FieldCodec() {
    }

    /** Each message's default instance by its class, filled by the message's static block. */
    public static final Map<Object, GeneratedMessageLite<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    /** The default instance of a message class, initializing the class if need be. */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T defaultFor(Class<?> type) {
        GeneratedMessageLite<?, ?> instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULTS.get(type);
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + type.getName());
            }
        }
        return (T) instance;
    }

    /** The runtime's own base classes hold no message fields. */
    private static boolean isRuntime(Class<?> type) {
        String name = type.getName();
        return Modifier.isAbstract(type.getModifiers())
            && (name.startsWith("com.google.ag.") || name.startsWith("com.google.protobuf."));
    }

    static Field[] fields(Class<?> type) {
        return FIELDS.get(type);
    }

    static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] toBytes(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeFields(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeFields(DataOutputStream out, Object message) throws IOException {
        for (Field field : fields(message.getClass())) {
            writeValue(out, get(field, message));
        }
        if (message instanceof bo) {
            Map<bp, Object> extensions = ((bo<?, ?>) message).D.b;
            out.writeInt(extensions.size());
            for (Map.Entry<bp, Object> extension : extensions.entrySet()) {
                out.writeInt(extension.getKey().d);
                writeValue(out, extension.getValue());
            }
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Short) {
            out.writeByte(SHORT);
            out.writeShort((Short) value);
        } else if (value instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Character) {
            out.writeByte(CHAR);
            out.writeChar((Character) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) value);
        } else if (value instanceof GeneratedMessageLite) {
            out.writeByte(MESSAGE);
            writeString(out, value.getClass().getName());
            writeFields(out, value);
        } else if (value instanceof q) {
            out.writeByte(BYTES);
            byte[] bytes = ((q) value).toByteArray();
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof byte[]) {
            out.writeByte(BYTE_ARRAY);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof Enum) {
            out.writeByte(ENUM);
            writeString(out, ((Enum<?>) value).getDeclaringClass().getName());
            writeString(out, ((Enum<?>) value).name());
        } else if (value instanceof List) {
            out.writeByte(LIST);
            writeString(out, value.getClass().getName());
            out.writeInt(((List<?>) value).size());
            for (Object element : (List<?>) value) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            writeString(out, value.getClass().getName());
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Cannot write a " + value.getClass().getName());
        }
    }

    /** Reads a message of defaultInstance's type from bytes that toBytes wrote. */
    public static <T extends GeneratedMessageLite<?, ?>> T parse(T defaultInstance, byte[] data) throws cf {
        T message = newMutable(defaultInstance);
        try {
            readFields(new DataInputStream(new java.io.ByteArrayInputStream(data)), message);
        } catch (IOException | RuntimeException e) {
            throw new cf(e.getMessage() == null ? "Malformed message" : e.getMessage());
        }
        makeImmutable(message);
        return message;
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T newMutable(T message) {
        return (T) message.a(br.f, null);
    }

    private static void readFields(DataInputStream in, Object message) throws IOException {
        for (Field field : fields(message.getClass())) {
            set(field, message, readValue(in));
        }
        if (message instanceof bo) {
            bo<?, ?> extendable = (bo<?, ?>) message;
            for (int i = in.readInt(); i > 0; i--) {
                bq<?, ?> extension = bq.find(message.getClass(), in.readInt());
                Object value = readValue(in);
                // An extension number with no registered extension is read and dropped here,
                // whereas the runtime keeps such a field as an unknown field.
                if (extension != null) {
                    if (extendable.D.c) {
                        extendable.D = extendable.D.copy();
                    }
                    extendable.D.a(extension.c, value);
                }
            }
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Class<?> load(String name) throws IOException {
        try {
            return Class.forName(name, true, FieldCodec.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IOException("Unknown type " + name);
        }
    }

    private static Object newInstance(Class<?> type, Object fallback) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case NULL:
                return null;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case BOOLEAN:
                return in.readBoolean();
            case SHORT:
                return in.readShort();
            case BYTE:
                return in.readByte();
            case CHAR:
                return in.readChar();
            case STRING:
                return readString(in);
            case MESSAGE: {
                Class<?> type = load(readString(in));
                GeneratedMessageLite message = newMutable(defaultFor(type));
                readFields(in, message);
                makeImmutable(message);
                return message;
            }
            case BYTES: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return q.a(bytes);
            }
            case BYTE_ARRAY: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case ENUM: {
                Class type = load(readString(in));
                return Enum.valueOf(type, readString(in));
            }
            case LIST: {
                Object list = newInstance(load(readString(in)), null);
                List<Object> elements = list instanceof List ? (List<Object>) list : new dt<>();
                for (int i = in.readInt(); i > 0; i--) {
                    elements.add(readValue(in));
                }
                if (elements instanceof ce) {
                    ((ce<?>) elements).b();
                }
                return elements;
            }
            case MAP: {
                Object map = newInstance(load(readString(in)), null);
                Map<Object, Object> entries = map instanceof Map ? (Map<Object, Object>) map : new cz<>();
                for (int i = in.readInt(); i > 0; i--) {
                    entries.put(readValue(in), readValue(in));
                }
                if (entries instanceof cz) {
                    ((cz<?, ?>) entries).b();
                }
                return entries;
            }
            default:
                throw new IOException("Malformed message: tag " + tag);
        }
    }

    /** Freezes the message's lists and maps, as the runtime does once a message is built. */
    public static void makeImmutable(Object message) {
        if (message instanceof bo) {
            ((bo<?, ?>) message).D.c = true;
        }
        for (Field field : fields(message.getClass())) {
            Object value = get(field, message);
            if (value instanceof ce) {
                ((ce<?>) value).b();
            } else if (value instanceof cz) {
                ((cz<?, ?>) value).b();
            }
        }
    }

    /**
     * Merges other into message: lists and maps are joined, presence bits are or'ed, messages of
     * the same type are merged, and every other field of other that is not at its default is
     * copied.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void merge(GeneratedMessageLite message, GeneratedMessageLite other) {
        if (other.getClass() != message.getClass()) {
            throw new IllegalArgumentException("Cannot merge a " + other.getClass().getName()
                + " into a " + message.getClass().getName());
        }
        if (message instanceof bo && !((bo<?, ?>) other).D.b.isEmpty()) {
            bo<?, ?> extendable = (bo<?, ?>) message;
            extendable.D = extendable.D.copy();
            extendable.D.b.putAll(((bo<?, ?>) other).D.b);
        }
        Object defaults = defaultFor(message.getClass());
        for (Field field : fields(message.getClass())) {
            Object mine = get(field, message);
            Object theirs = get(field, other);
            Object merged;
            if (theirs instanceof ce && mine instanceof ce) {
                ce mineList = (ce) mine;
                ce theirList = (ce) theirs;
                if (mineList.isEmpty()) {
                    merged = theirList;
                } else if (theirList.isEmpty()) {
                    merged = mineList;
                } else {
                    if (!mineList.a()) {
                        mineList = mineList.a(mineList.size() + theirList.size());
                    }
                    mineList.addAll(theirList);
                    merged = mineList;
                }
            } else if (theirs instanceof cz && mine instanceof cz) {
                cz mineMap = (cz) mine;
                if (((cz) theirs).isEmpty()) {
                    merged = mineMap;
                } else if (mineMap.isEmpty()) {
                    merged = theirs;
                } else {
                    if (!mineMap.a()) {
                        mineMap = mineMap.c();
                    }
                    mineMap.putAll((cz) theirs);
                    merged = mineMap;
                }
            } else if (field.getName().startsWith("bitField") && theirs instanceof Integer) {
                merged = (Integer) mine | (Integer) theirs;
            } else if (Objects.equals(theirs, get(field, defaults))) {
                merged = mine;
            } else if (mine instanceof GeneratedMessageLite && theirs instanceof GeneratedMessageLite && mine.getClass() == theirs.getClass()
                && mine != defaultFor(mine.getClass())) {
                GeneratedMessageLite copy = newMutable((GeneratedMessageLite) mine);
                merge(copy, (GeneratedMessageLite) mine);
                merge(copy, (GeneratedMessageLite) theirs);
                makeImmutable(copy);
                merged = copy;
            } else {
                merged = theirs;
            }
            set(field, message, merged);
        }
    }

    public static boolean equals(Object message, Object other) {
        if (message == other) {
            return true;
        }
        if (other == null || other.getClass() != message.getClass()) {
            return false;
        }
        for (Field field : fields(message.getClass())) {
            Object mine = get(field, message);
            Object theirs = get(field, other);
            if (!(mine instanceof byte[] ? Arrays.equals((byte[]) mine, (byte[]) theirs)
                : Objects.equals(mine, theirs))) {
                return false;
            }
        }
        return !(message instanceof bo) || ((bo<?, ?>) message).D.equals(((bo<?, ?>) other).D);
    }

    public static int hashCode(Object message) {
        int hash = message.getClass().getName().hashCode();
        for (Field field : fields(message.getClass())) {
            Object value = get(field, message);
            hash = 31 * hash + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : Objects.hashCode(value));
        }
        return message instanceof bo ? 31 * hash + ((bo<?, ?>) message).D.hashCode() : hash;
    }

    /** Names the fields that differ from the default instance, one "name: value" a line. */
    public static String toString(GeneratedMessageLite<?, ?> message) {
        StringBuilder text = new StringBuilder("# ").append(message.getClass().getName());
        Object defaults = message.a(br.b, null);
        for (Field field : fields(message.getClass())) {
            Object value = get(field, message);
            if (!Objects.equals(value, get(field, defaults))) {
                text.append('\n').append(field.getName()).append(": ").append(value);
            }
        }
        return text.toString();
    }
}
