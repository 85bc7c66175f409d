/*
 * Holds a list of proto messages either as parsed items or as one byte array, and converts between
 * the two lazily. writeToParcel builds the bytes from the items once, then writes the count, the
 * byte length and the bytes. ParcelableProtoListCreator rebuilds an instance from those values,
 * and parseItems turns the bytes back into items with a parser the caller supplies. A count of -1
 * marks a failed read or write: parseItems then returns an empty list and writeToParcel writes
 * nothing.
 */
package com.google.android.apps.gmm.shared.util.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.MessageLite;
import com.google.ag.dp;
import f.meta.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class solves the problem of writing a list of
 * protos to a parcel. 
 */
public final class ParcelableProtoList<T extends MessageLite> implements Parcelable {

  public static final Parcelable.Creator<ParcelableProtoList<? extends MessageLite>> CREATOR
      = new ParcelableProtoListCreator();

  // Number of items, or -1 once the items could not be read or written.
  public int count;

  @Nullable
  private List<T> items;

  @Nullable
  private byte[] bytes;  // lazily converted from items on calls to writeToParcel.

  public ParcelableProtoList(List<T> items) {
    this.items = items;
    bytes = null;
    count = items.size();
  }

  ParcelableProtoList(byte[] bytes, int count) {
    this.items = null;
    this.bytes = bytes;
    this.count = count;
  }

  /**
   * Items are built at most once and then cached in items. A failure sets count to -1, so later
   * calls return an empty list without trying again.
   */
  public List<T> parseItems(final dp<T> parser) {
    if (count == -1) {
      return Collections.emptyList();
    }
    if (items == null) {
      if (bytes == null) {
        count = -1;
        return Collections.emptyList();  // No way to extract parseable items from.
      }
      try {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        // The list is sized to the stored count, and the loop makes exactly count reads from one
        // shared stream. So bytes must hold count items back to back.
        items = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
          items.add(parser.b(inputStream));
        }
      } catch (IOException e) {
        count = -1;
        return Collections.emptyList();
      }
    }
    return items;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Once built, bytes is reused, so the items are encoded only on the first write. For example,
    // a list made from 3 items writes 3, then the byte length, then the bytes.
    if (bytes == null) {
      if (items == null) {
        count = -1;
        return;
      }
      try {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        for (T item : items) {
          item.b(outputStream);
        }
        bytes = outputStream.toByteArray();
      } catch (IOException e) {
        // bytes stays null on this path; setting count to -1 makes the check below skip the write,
        // so bytes is never read.
        count = -1;
      }
    }
    if (count != -1) {
      dest.writeInt(count);
      dest.writeInt(bytes.length);
      dest.writeByteArray(bytes);
    }
  }
}
