/*
 * Message with a string label (field 1), an enum-like int status (field 2), a nested SyncRequest
 * info (field 3) and a private string note (field 4). a(output) writes only the fields that are
 * set, a() sizes those same fields, and a(input) merges parsed values into this instance. status
 * uses Integer.MIN_VALUE as its unset marker, so that value is never written.
 */
package com.google.am.b.a.a.a.entries;

public final class Entry extends com.google.ag.b.d_2<Entry> {
  private static volatile Entry _emptyArray[];
  public String label = null;  // 1
  public int status = -2147483648;  // 2
  public com.google.am.sync.proto.SyncRequest info = null;  // 3
  private String note = null;

  public Entry() {
    aa_3 = -1;
  }

  /**
   * Lazily builds one zero-length array that every caller shares. The volatile field and the
   * second null check inside the lock mean at most one array is created, even when threads race.
   */
  public static Entry[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.ag.b.h_2.a) {
        if (_emptyArray == null) {
          _emptyArray = new Entry[0];
        }
      }
    }
    return _emptyArray;
  }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
    if (label != null) {
      output.a(1, label);
    }
    if (status != -2147483648) {
      output.a(16);
      int elem = status;
      // Negative values go through the long overload, and a() counts them as 10 bytes to match.
      if (elem < 0) {
        output.a((long) elem);
      } else {
        output.a(elem);
      }
    }
    if (info != null) {
      output.a(3, info);
    }
    if (note != null) {
      output.a(4, note);
    }
    super.a(output);
  }

	@Override
	protected final int a() {
    int size = super.a();
    if (label != null) {
      int fieldSize = com.google.ag.b.b_2.b(8);
      int stringSize = com.google.ag.b.b_2.a((CharSequence) label);
      fieldSize += stringSize;
      fieldSize += com.google.ag.b.b_2.b(stringSize);
      size += fieldSize;
    }
    if (status != -2147483648) {
      int fieldSize = com.google.ag.b.b_2.b(16);
      int value = status;
      fieldSize += (value >= 0) ?
          com.google.ag.b.b_2.b(value) : 10;
      size += fieldSize;
    }
    if (info != null) {
      int tagSize = com.google.ag.b.b_2.b(24);
      int messageSize = info.b();
      info.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (note != null) {
      int tagSize = com.google.ag.b.b_2.b(32);
      int stringSize = com.google.ag.b.b_2.a((CharSequence) note);
      size += stringSize + com.google.ag.b.b_2.b(stringSize) + tagSize;
    }
    return size;
  }

  private final Entry mergeFromInternal(com.google.ag.b.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          label = input.b();
          break;
        }
        case 16: {
          int pos = input.b - input.c;
          try {
            int value = input.d();
            // Only 0, 1, 3 and 4 pass. For example, 2 or 5 throws and is handled by the catch
            // below.
            if ((value < 0 || value > 1) && (value < 3 || value > 4)) {
              throw new IllegalArgumentException(new StringBuilder(38).append(value).append(" is not a valid enum Status").toString());
            }
            this.status = value;
          } catch (IllegalArgumentException e) {
            // Rewinds to where the value began so a(input, tag) reads its bytes again; status
            // keeps whatever value it had before.
            input.a(pos, input.e);
            a(input, tag);
          }
          break;
        }
        case 26: {  // 3 * 8 = 24
          // When field 3 appears again, the existing info is read into rather than replaced.
          if (info == null) {
            info = new com.google.am.sync.proto.SyncRequest();
          }
          input.a(info);
          break;
        }
        case 34: {
          note = input.b();
          break;
        }
      }
    }
  }
  @Override
  public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
    return mergeFromInternal(input);
  }

}
