// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): the fields a message
// does not know, as tags and raw bytes in the order read; d and count are their number, under
// the two names that callers read.
package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UnknownFieldArray {
  public int d;
  public int count;
  private final List<Integer> tags = new ArrayList<>();
  private final List<byte[]> values = new ArrayList<>();

  void add(int tag, byte[] value) {
    tags.add(tag);
    values.add(value);
    d++;
    count++;
  }

  int size() {
    int size = 0;
    for (int i = 0; i < d; i++) {
      size += zc.b(tags.get(i)) + values.get(i).length;
    }
    return size;
  }

  void write(zc output) throws zd {
    for (int i = 0; i < d; i++) {
      output.a(tags.get(i));
      output.a(values.get(i));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UnknownFieldArray)) {
      return false;
    }
    UnknownFieldArray other = (UnknownFieldArray) o;
    if (d != other.d || !tags.equals(other.tags)) {
      return false;
    }
    for (int i = 0; i < d; i++) {
      if (!Arrays.equals(values.get(i), other.values.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    for (int i = 0; i < d; i++) {
      result = 31 * result + tags.get(i);
      result = 31 * result + Arrays.hashCode(values.get(i));
    }
    return result;
  }
}
