package com.google.android.apps.gmm.shared.util.proto;

import com.google.ag.ExtensionRegistryLite;
import com.google.ag.InvalidProtocolBufferException;
import com.google.ag.MessageLite;
import com.google.ag.Parser;
import com.google.ag.dp;
import com.google.common.c.ef;
import com.google.common.c.eh;
import f.meta.Nullable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A simple wrapper for serializable protobuf types.
 *
 * @param <T> the proto type
 */
public class SerializableProto<T extends MessageLite> implements Serializable {

  /**
   * Shortcut for representing lists of proto values in serializable types.
   */
  public static <T extends MessageLite, ListU extends List<T>,
      ListS extends List<SerializableProto<T>>> ListS wrapList(@Nullable ListU list, ListS result) {
    // Null items stay null. A null list adds nothing and returns result unchanged.
    if (list != null) {
      for (T item : list) {
        result.add(item != null ? new SerializableProto<>(item) : null);
      }
    }
    return result;
  }

  /**
   * Unwraps a list of SerializableProtos into its proto messages. The second argument is the
   * target list type. Null items map to null.
   *
   * @param list the list to unwrap
   * @param result a list to hold the result
   * @param parser the parser
   * @param defaultValue added to the list in cases where the value couldn't be computed
   */
  public static <T extends MessageLite, ListU extends List<T>,
      ListS extends List<SerializableProto<T>>> ListU unwrapList(@Nullable ListS list, ListU result,
      dp<T> parser, T defaultValue) {
    if (list != null) {
      for (SerializableProto<T> wrapped : list) {
        // A null wrapper stays null. Bytes that fail to parse become defaultValue.
        result.add(wrapped != null ? wrapped.parseValue(parser, defaultValue) : null);
      }
    }
    return result;
  }

  /**
   * Shortcut for representing collection of proto values in serializable types.
   */
  public static <T extends MessageLite, CollU extends ef<T>,
      CollSB extends eh<SerializableProto<T>>, CollS extends ef<SerializableProto<T>>>
      CollS wrapCollection(@Nullable CollU collection, CollSB resultBuilder) {
    if (collection != null) {
      for (T item : collection) {
        resultBuilder.b(item != null ? new SerializableProto<>(item) : null);
      }
    }
    return (CollS) resultBuilder.a();
  }

  /**
   * Unwraps a collection of SerializableProtos into its proto messages. The second argument is a
   * builder for the target collection type. Null items map to the default value.
   *
   * @param collection the collection to unwrap
   * @param resultBuilder the builder of the collection to build up
   * @param parser the parser
   * @param defaultValue added to the collection in cases where the value couldn't be computed
   */
  public static <T extends MessageLite, CollU extends ef<T>,
      CollUB extends eh<T>, CollS extends ef<SerializableProto<T>>>
      CollU unwrapCollection(@Nullable CollS collection, CollUB resultBuilder,
          dp<T> parser, T defaultValue) {
    if (collection != null) {
      for (SerializableProto<T> wrapped : collection) {
        // Unlike unwrapList, a null wrapper maps to defaultValue here.
        resultBuilder.b(wrapped != null ? wrapped.parseValue(parser, defaultValue) : defaultValue);
      }
    }
    return (CollU) resultBuilder.a();
  }

  /**
   * When non-null, value is the canonical representation of the wrapped proto. Otherwise,
   * serializedBytes is.
   */
  @Nullable
  private transient volatile T value;

  /**
   * When null, value is the canonical representation of the wrapped proto. Otherwise,
   * serializedBytes is.
   */
  @Nullable
  private byte[] serializedBytes;

  /**
   * Exactly one of value and serializedBytes is non-null. A wrapper built from a proto starts with
   * no bytes.
   */
  public SerializableProto(T value) {
    this.value = value;
    this.serializedBytes = null;
  }

  private SerializableProto() {
    this.value = null;
  }

  /**
   * Returns the wrapped proto, deserializing the bytes if need be. If the serialized
   * bytes are in an invalid format, the default value is returned instead.
   */
  public final T parseValue(dp<T> parser, T defaultValue) {
    // Double-checked locking. value is volatile, so an unlocked read that sees non-null sees a
    // complete proto. The lock makes a successful parse happen at most once. After a failed parse
    // the bytes are kept and defaultValue is not cached, so each call parses again.
    T valueVal = value;
    if (valueVal == null) {
      synchronized (this) {
        valueVal = value;
        if (valueVal == null) {
          byte[] serializedBytesVal = serializedBytes;
          if (serializedBytesVal == null) {
            // Both fields null breaks the invariant, and that is reported as a
            // NullPointerException.
            throw new NullPointerException();
          }
          try {
            valueVal = parser.a(serializedBytesVal, ExtensionRegistryLite.c());
            value = valueVal;
            // The bytes are dropped only after value is set, so value becomes the canonical form.
            serializedBytes = null;
          } catch (InvalidProtocolBufferException e) {
            valueVal = defaultValue;
          }
        }
      }
    }
    return valueVal;
  }

  /**
   * value is transient, so only bytes are written: an int length, then the raw bytes. For example,
   * a 3-byte proto takes 4 + 3 = 7 bytes.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    byte[] bytes = toBytes();
    out.writeInt(bytes.length);
    out.write(bytes);
  }

  private void readObject(ObjectInputStream in) throws IOException {
    // After this, value stays null until parseValue parses the bytes. A negative length throws
    // NegativeArraySizeException.
    byte[] serializedBytesVal = new byte[in.readInt()];
    in.readFully(serializedBytesVal);
    serializedBytes = serializedBytesVal;
  }

  /**
   * Shares the lock with parseValue, so it never runs between value being set and the bytes being
   * cleared. Encoded bytes are not cached, and each call encodes again.
   */
  private synchronized byte[] toBytes() {
    byte[] serializedBytesVal = serializedBytes;
    if (serializedBytesVal == null) {
      T valueVal = value;
      if (valueVal == null) {
        throw new NullPointerException();
      }
      serializedBytesVal = valueVal.toByteArray();
    }
    return serializedBytesVal;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SerializableProto<?> that = (SerializableProto<?>) o;
    // Compares serialized forms. A wrapper holding bytes and one holding the parsed proto are
    // equal when encoding gives identical bytes.
    return Arrays.equals(toBytes(), that.toBytes());
  }

  @Override
  public final int hashCode() {
    // Hashes the same bytes that equals compares, so the two stay consistent.
    return Arrays.hashCode(toBytes());
  }

  @Override
  public final synchronized String toString() {
    String content;
    // Shows the parsed proto when present, and otherwise the raw byte values as a list, such as
    // [8, 1].
    if (value != null) {
      content = value.toString();
    } else {
      byte[] serializedBytesVal = serializedBytes;
      if (serializedBytesVal == null) {
        throw new NullPointerException();
      }
      content = Arrays.toString(serializedBytesVal);
    }
    return "SerializableProto{" + content + "}";
  }
}
