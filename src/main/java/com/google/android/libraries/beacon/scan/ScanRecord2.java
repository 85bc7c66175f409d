/*
 * Splits a raw Bluetooth LE advertisement into its length-type-value structures and keeps three
 * kinds: service UUID lists, service data keyed by UUID, and manufacturer data keyed by company
 * id. parse walks the bytes once. addUuids and uuid turn little-endian UUID fields of 2, 4 or 16
 * bytes into full UUIDs, and copy gives each payload its own array. The object is built only at
 * the end, with each empty collection passed as null.
 */
package com.google.android.libraries.beacon.scan;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The parts of a Bluetooth LE advertisement that beacon parsers read: service UUIDs, service data
 * by UUID and manufacturer data by company id. Null where the record has none.
 */
public final class ScanRecord2 {
  /** The base that 16- and 32-bit service UUIDs are short forms of. */
  private static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");

  public final List<ParcelUuid> serviceUuids;
  public final Map<ParcelUuid, byte[]> serviceData;
  public final SparseArray<byte[]> manufacturerSpecificData;

  private ScanRecord2(List<ParcelUuid> serviceUuids, Map<ParcelUuid, byte[]> serviceData,
      SparseArray<byte[]> manufacturerSpecificData) {
    this.serviceUuids = serviceUuids;
    this.serviceData = serviceData;
    this.manufacturerSpecificData = manufacturerSpecificData;
  }

  /**
   * Reads the length-type-value structures of the record; returns null for a structure that runs
   * past the end.
   */
  public static ScanRecord2 parse(byte[] bytes) {
    List<ParcelUuid> uuids = new ArrayList<>();
    Map<ParcelUuid, byte[]> data = new HashMap<>();
    SparseArray<byte[]> manufacturer = new SparseArray<>();
    int i = 0;
    while (i < bytes.length) {
      // The length byte counts the type byte plus the payload, so a structure takes length bytes
      // after its length byte.
      int length = bytes[i++] & 0xff;
      // A zero length ends the parse; whatever was gathered so far is kept.
      if (length == 0) {
        break;
      }
      // A single overrunning structure discards the whole record, including structures already
      // read.
      if (i + length > bytes.length) {
        return null;
      }
      int type = bytes[i] & 0xff;
      int start = i + 1;
      int size = length - 1;
      // These are the standard advertising data types: incomplete and complete UUID lists for 16,
      // 32 and 128 bits, service data for the three UUID sizes, and manufacturer-specific data.
      // Any other type is skipped.
      switch (type) {
        case 0x02: case 0x03:
          addUuids(bytes, start, size, 2, uuids);
          break;
        case 0x04: case 0x05:
          addUuids(bytes, start, size, 4, uuids);
          break;
        case 0x06: case 0x07:
          addUuids(bytes, start, size, 16, uuids);
          break;
        case 0x16: case 0x20: case 0x21: {
          // For example, type 0x20 has a 4-byte UUID, and the bytes after it form the payload.
          int uuidLength = type == 0x16 ? 2 : type == 0x20 ? 4 : 16;
          if (size >= uuidLength) {
            data.put(uuid(bytes, start, uuidLength), copy(bytes, start + uuidLength, size - uuidLength));
          }
          break;
        }
        case 0xff:
          if (size >= 2) {
            // The company id is little-endian. For bytes 0x4C, 0x00 the id is 0x004C. A later
            // structure with the same id replaces the earlier one.
            int company = (bytes[start] & 0xff) | ((bytes[start + 1] & 0xff) << 8);
            manufacturer.put(company, copy(bytes, start + 2, size - 2));
          }
          break;
        default:
          break;
      }
      i += length;
    }
    return new ScanRecord2(uuids.isEmpty() ? null : uuids, data.isEmpty() ? null : data,
        manufacturer.size() == 0 ? null : manufacturer);
  }

  private static void addUuids(byte[] bytes, int start, int size, int uuidLength,
      List<ParcelUuid> out) {
    // Trailing bytes too short for a whole UUID are dropped. A size of 5 with 2-byte UUIDs yields
    // two.
    for (int at = start; at + uuidLength <= start + size; at += uuidLength) {
      out.add(uuid(bytes, at, uuidLength));
    }
  }

  /** A UUID stored little-endian; short forms are placed in the base UUID. */
  private static ParcelUuid uuid(byte[] bytes, int at, int uuidLength) {
    if (uuidLength == 16) {
      ByteBuffer buffer = ByteBuffer.wrap(bytes, at, 16).order(ByteOrder.LITTLE_ENDIAN);
      long low = buffer.getLong();
      long high = buffer.getLong();
      return new ParcelUuid(new UUID(high, low));
    }
    long value = 0;
    // Builds the value from the last byte down. For bytes AA FE, value is 0xFEAA.
    for (int k = uuidLength - 1; k >= 0; k--) {
      value = (value << 8) | (bytes[at + k] & 0xff);
    }
    // The short value is placed in the top 32 bits of the base UUID's high half. 0xFEAA gives
    // 0000feaa-0000-1000-8000-00805f9b34fb.
    return new ParcelUuid(new UUID(BASE_UUID.getMostSignificantBits() + (value << 32),
        BASE_UUID.getLeastSignificantBits()));
  }

  private static byte[] copy(byte[] bytes, int at, int size) {
    byte[] out = new byte[size];
    System.arraycopy(bytes, at, out, 0, size);
    return out;
  }
}
