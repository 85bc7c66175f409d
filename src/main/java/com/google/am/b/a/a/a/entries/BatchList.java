/*
 * Holds a list of Entry messages as repeated field 1 and moves it to and from the wire. a(output)
 * writes each non-null entry, a() adds up the same bytes, and a(input) appends parsed entries to
 * whatever the array already holds. Any other tag goes to super.a(input, tag), and parsing stops
 * at tag 0 or when that call returns false.
 */
package com.google.am.b.a.a.a.entries;

public final class BatchList extends com.google.ag.b.d_2<BatchList> {
  public static final com.google.ag.b.e_2<com.google.pagecache.proto.index.PageSize, BatchList> PARSER =
      new com.google.ag.b.e_2<com.google.pagecache.proto.index.PageSize, BatchList>(11, BatchList.class, 1464661386);
  /**
   * Starts as the zero-length array shared through Entry.emptyArray, so an empty list writes
   * nothing and adds nothing to the size.
   */
  public Entry entries[] = Entry.emptyArray();

  public BatchList() {
    aa_3 = -1;
  }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i ++) {
        Entry entry = entries[i];
        if (entry != null) {
          output.a(1, entry);
        }
      }
    }
    super.a(output);
  }

    @Override
    protected final int a() {
    int size = super.a();
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i ++) {
        Entry element = entries[i];
        if (element != null) {
          int tagSize = com.google.ag.b.b_2.b(8);
          int messageSize = element.b();
          // Each entry's size is stored in its aa_3 as well as added to the total; null entries
          // are skipped here just as a(output) skips them.
          element.aa_3 = messageSize;
          size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
        }
      }
    }
    return size;
  }

    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Java takes default only when no case label matches, so placing it before case 10 changes
        // nothing.
        default: {
          if (!super.a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {  // 1 * 8 = 8
          int arrayLength = com.google.ag.b.m.a(input, 10);
          int i = (entries == null) ? 0 : entries.length;
          Entry newArray[] = new Entry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          // Every entry but the last is followed by a tag read that is not checked; the last entry
          // is read after the loop, so no tag past the run is consumed. Example: 2 old entries and
          // arrayLength 3 give a 5-slot array with new entries at 2, 3 and 4.
          for (; i < newArray.length - 1; i ++) {
            newArray[i] = new Entry();
            input.a(newArray[i]);
            input.a(); /* 8 */
          }
          newArray[i] = new Entry();
          input.a(newArray[i]);
          entries = newArray;
          break;
        }
      }
    }
  }

}
