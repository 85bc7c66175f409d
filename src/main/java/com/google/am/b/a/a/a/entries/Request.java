/*
 * Message with a repeated string list names (field 1), nested messages in fields 2, 3, 4, 6 and 7,
 * and a field 5 of type com.google.protos.lookup.Metadata. a(output) writes the fields in field
 * order, a() adds up their sizes, and a(input) merges parsed fields into this instance until tag 0
 * or until super.a(input, tag) returns false for any other tag. Unlike the other messages, the
 * Metadata field is written through the ai stream, sized with ai.c and parsed from its
 * DEFAULT_INSTANCE.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;

public final class Request extends com.google.ag.b.d_2<Request> {
  public static final com.google.ag.b.e_2<com.google.pagecache.proto.index.PageRecordDetail, Request> PARSER =
      new com.google.ag.b.e_2<com.google.pagecache.proto.index.PageRecordDetail, Request>(11, Request.class, 1464661386);
  public String[] names = com.google.ag.b.m.e;
  public DataProvider header = null;
  public PackedExtension extension = null;
  public AffinitySpec detail = null;
  /**
   * Unlike the other message fields it has no initializer, so it starts as null by Java's default.
   */
  private com.google.protos.lookup.Metadata metadata;
  private SharingDetails settings = null;
  public StringPair timestamp = null;

  public Request() {
    aa_3 = -1;
  }

	@Override
	public final void a(com.google.ag.b.b_2 output) {
    if (names != null && names.length > 0) {
      for (int i = 0; i < names.length; i ++) {
        String element = names[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (header != null) {
      output.a(2, header);
    }
    if (extension != null) {
      output.a(3, extension);
    }
    if (detail != null) {
      output.a(4, detail);
    }
    if (metadata != null) {
      // Metadata goes through the ai stream returned by output.a() instead of output.a(5, ...).
      // After h(), output.b is set from output.a's position before any later field is written.
      ai stream = output.a();
      stream.a(5, metadata);
      stream.h();
      output.b = output.a.position();
    }
    if (settings != null) {
      output.a(6, settings);
    }
    if (timestamp != null) {
      output.a(7, timestamp);
    }
    super.a(output);
  }

	@Override
	protected final int a() {
    int size = super.a();
    {
      int dataSize = 0;
      int dataCount = 0;
      if (names != null && names.length > 0) {
        for (int i = 0; i < names.length; i ++) {
          String element = names[i];
          // Null names are skipped in both the count and the size, just as a(output) skips them.
          if (element != null) {
            dataCount ++;
            int length = com.google.ag.b.b_2.a((CharSequence) element);
            dataSize += length + com.google.ag.b.b_2.b(length);
        }
      }
      size += dataSize;
      // Adds one tag byte per non-null name, since tag 10 fits in one byte. Example: names {"ab",
      // null} give dataCount 1, plus the string and length sizes of "ab" only.
      size += dataCount;
    }
    }
    if (header != null) {
      int tagSize = com.google.ag.b.b_2.b(16);
      int messageSize = header.b();
      header.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (extension != null) {
      int tagSize = com.google.ag.b.b_2.b(24);
      int messageSize = extension.b();
      extension.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (detail != null) {
      int tagSize = com.google.ag.b.b_2.b(32);
      int messageSize = detail.b();
      detail.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (metadata != null) {
      // Sized with ai.c, matching the ai stream path that a(output) uses for this field.
      size += ai.c(5, metadata);
    }
    if (settings != null) {
      int tagSize = com.google.ag.b.b_2.b(48);
      int messageSize = settings.b();
      settings.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (timestamp != null) {
      int tagSize = com.google.ag.b.b_2.b(56);
      int messageSize = timestamp.b();
      timestamp.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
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
        case 10: {  // 1 * 8 = 8
          int arrayLength = com.google.ag.b.m.a(input, 10);
          int i = (names == null) ? 0 : names.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(names, 0, newArray, 0, i);
          }
          // Every name but the last is followed by a tag read that is not checked; the last is
          // read after the loop. Example: 1 old name and arrayLength 2 give a 3-slot array with
          // new names at 1 and 2.
          for (; i < newArray.length - 1; i ++) {
            newArray[i] = input.b();
            input.a();
          }
          newArray[i] = input.b();
          names = newArray;
          break;
        }
        case 18: {  // 2 * 8 = 16
          if (header == null) {
            header = new DataProvider();
          }
          input.a(header);
          break;
        }
        case 26: {  // 3 * 8 = 24
          if (extension == null) {
            extension = new PackedExtension();
          }
          input.a(extension);
          break;
        }
        case 34: {  // 4 * 8 = 32
          if (detail == null) {
            detail = new AffinitySpec();
          }
          input.a(detail);
          break;
        }
        case 42: {  // 5 * 8 = 40
          // Each field 5 occurrence replaces metadata with a newly parsed value, while the other
          // message fields are read into their existing object.
          metadata = (com.google.protos.lookup.Metadata)
              input.a((dp) com.google.protos.lookup.Metadata.DEFAULT_INSTANCE.a(br.d, null));
          break;
        }
        case 50: {  // 6 * 8 = 48
          if (settings == null) {
            settings = new SharingDetails();
          }
          input.a(settings);
          break;
        }
        case 58: {  // 7 * 8 = 56
          if (timestamp == null) {
            timestamp = new StringPair();
          }
          input.a(timestamp);
          break;
        }
        default: {
          // There is no break here. When super.a accepts the tag, the switch simply ends and the
          // loop reads the next tag.
          if (!super.a(input, tag)) {
            return this;
          }
        }
      }
    }
  }

}
