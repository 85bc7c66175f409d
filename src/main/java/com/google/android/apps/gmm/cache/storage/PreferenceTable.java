/*
 * Lazily loads a table of byte-array values keyed by strings from the storage entry Preferences,
 * then serves lookups from memory. The first get reads and parses that entry; when it is absent,
 * 2000 zero bytes are written under that key and the table starts empty.
 */
package com.google.android.apps.gmm.cache.storage;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class PreferenceTable {
  private final Storage storage;
  private Hashtable<String, byte[]> values = null;

  public PreferenceTable(Storage storage) {
    this.storage = storage;
  }

  public final synchronized byte[] get(String key) {
    ensureLoaded();
    return values.get(key);
  }

  /**
   * Format: an unsigned short count, then per entry a modified UTF-8 key, an unsigned short length
   * and that many bytes; truncated input ends the loop, keeping the entries read so far, and a
   * repeated key keeps its last value.
   */
  private static Hashtable<String, byte[]> parse(byte[] data) {
    DataInput input = new DataInputStream(new ByteArrayInputStream(data));
    Hashtable<String, byte[]> table = new Hashtable<>();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Preferences {");
    try {
      int numPrefs = input.readUnsignedShort();
      stringBuilder.append("numPrefs: ");
      stringBuilder.append(numPrefs);
      for (int i = 0; i < numPrefs; i++) {
        stringBuilder.append(i);
        stringBuilder.append("(");
        String key = input.readUTF();
        stringBuilder.append(key);
        stringBuilder.append(":");
        int length = input.readUnsignedShort();
        stringBuilder.append(length);
        stringBuilder.append(":");
        byte[] value = new byte[length];
        input.readFully(value);
        stringBuilder.append(new String(value));
        table.put(key, value);
        stringBuilder.append(")");
      }
    } catch (IOException e) {
    }
    return table;
  }

  private final synchronized void ensureLoaded() {
    if (this.values == null) {
      byte[] data = this.storage.read("Preferences");
      if (data != null) {
        this.values = parse(data);
      } else {
        // Parsed later, these bytes read as a count of 0, which gives an empty table.
        this.storage.write(new byte[2000], "Preferences");
        this.values = new Hashtable<>();
      }
    }
  }
}
