/*
 * Reads a preference through Storage.readPreference and decodes it with DataInput according to a
 * type token.
 */
package com.google.android.apps.gmm.cache.storage;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;

public final class TypedReader {
  private final Storage storage;

  public TypedReader(Storage storage) {
    this.storage = storage;
  }

  /**
   * Tokens 0 to 3 read a boolean, int, long or modified UTF-8 string from the first bytes; a
   * missing preference or too few bytes, e.g. token 2 on a 4-byte value, gives null, and an
   * unknown token throws only when data exists.
   */
  public final Object readTyped(String key, int typeToken) {
    Object value = null;
    byte[] data = this.storage.readPreference(key);
    DataInput input = null;
    if (data != null) {
      input = new DataInputStream(new ByteArrayInputStream(data));
    }
    try {
      if (input != null) {
        switch (typeToken) {
          case 0:
            value = input.readBoolean();
            break;
          case 1:
            value = input.readInt();
            break;
          case 2:
            value = input.readLong();
            break;
          case 3:
            value = input.readUTF();
            break;
          default:
            throw new RuntimeException("Bad class: " + typeToken + " for " + key);
        }
      }
    } catch (IOException e) {
    }
    return value;
  }
}
