/*
 * Message with message fields 1, 2, 4, 5, 7 and 8, a bool field 6, and a repeated enum list codes
 * as field 10. a(output) writes the set fields in field order and writes codes unpacked, one tag
 * 80 per element; a() counts the same bytes. mergeFromInternal accepts codes both unpacked (tag
 * 80) and packed (tag 82). It keeps only values that
 * RequestMaskContainer.validateRequestMaskContainer accepts and passes rejected ones to a(input,
 * tag). Any other tag goes to super.a(input, tag), and reading ends at tag 0 or when that call
 * returns false.
 */
package com.google.am.b.a.a.a.entries;

public final class Envelope extends com.google.ag.b.d_2<Envelope> {
  public static final com.google.ag.b.e_2<com.google.pagecache.proto.index.PageRecordDetail, Envelope> PARSER =
      new com.google.ag.b.e_2<com.google.pagecache.proto.index.PageRecordDetail, Envelope>(11, Envelope.class, 1150582850);
  public TextHolder source = null;  // 1
  public NumberLabel detail = null;  // 2
  public DataProvider header = null;
  public StringPair meta = null;
  private Boolean flag = null;
  public PackedExtension extension = null;
  private AffinitySpec extra = null;
  /**
   * Starts as com.google.ag.b.m.c. Every parse path below assigns a new array to codes and never
   * writes into the old one.
   */
  public int[] codes = com.google.ag.b.m.c;

  public Envelope() {
    aa_3 = -1;
  }

	@Override
	public final void a(com.google.ag.b.b_2 output) {
    if (source != null) {
      output.a(1, source);
    }
    if (detail != null) {
      output.a(2, detail);
    }
    if (header != null) {
      output.a(4, header);
    }
    if (meta != null) {
      output.a(5, meta);
    }
    if (flag != null) {
      output.a(6, flag.booleanValue());
    }
    if (extension != null) {
      output.a(7, extension);
    }
    if (extra != null) {
      output.a(8, extra);
    }
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i ++) {
        int elem = codes[i];
        // Each element gets its own tag 80, even though parsing also accepts the packed tag 82.
        output.a(80);
        if (elem < 0) {
          output.a((long) elem);
        } else {
          output.a(elem);
        }
      }
    }
    super.a(output);
  }
	@Override
	protected final int a() {
    int size = super.a();
    if (source != null) {
      int tagSize = com.google.ag.b.b_2.b(8);
      int messageSize = source.b();
      source.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (detail != null) {
      int tagSize = com.google.ag.b.b_2.b(16);
      int messageSize = detail.b();
      detail.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (header != null) {
      int tagSize = com.google.ag.b.b_2.b(32);
      int messageSize = header.b();
      header.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (meta != null) {
      int tagSize = com.google.ag.b.b_2.b(40);
      int messageSize = meta.b();
      meta.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (flag != null) {
      // A bool always adds exactly one value byte after its tag.
      size += com.google.ag.b.b_2.b(48);
      int valueSize = 1;
      size += valueSize;
    }
    if (extension != null) {
      int tagSize = com.google.ag.b.b_2.b(56);
      int messageSize = extension.b();
      extension.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    if (extra != null) {
      int tagSize = com.google.ag.b.b_2.b(64);
      int messageSize = extra.b();
      extra.aa_3 = messageSize;
      size += com.google.ag.b.b_2.b(messageSize) + messageSize + tagSize;
    }
    {
      int dataSize = 0;
      if (codes != null && codes.length > 0) {
        for (int i = 0; i < codes.length; i ++) {
          int element = codes[i];
          dataSize += (element >= 0) ?
              com.google.ag.b.b_2.b(element) : 10;
        }
        size += dataSize;
        // Adds one byte per element for its tag, since 80 is below 128 and fits in a single varint
        // byte. Example: codes {3, -1} add 2 tag bytes, plus 10 for -1, plus the size counted for
        // 3.
        size += codes.length;
      }
    }
    return size;
  }

  private final Envelope mergeFromInternal(com.google.ag.b.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {  // 1 * 8 = 8
          // A repeated message field is read into the existing object instead of being replaced by
          // a new one; the same holds for tags 18, 34, 42, 58 and 66.
          if (source == null) {
            source = new TextHolder();
          }
          input.a(source);
          break;
        }
        case 18: {  // 2 * 8 = 16
          if (detail == null) {
            detail = new NumberLabel();
          }
          input.a(detail);
          break;
        }
        case 34: {  // 4 * 8 = 32
          if (header == null) {
            header = new DataProvider();
          }
          input.a(header);
          break;
        }
        case 42: {  // 5 * 8 = 40
          if (meta == null) {
            meta = new StringPair();
          }
          input.a(meta);
          break;
        }
        case 48: {  // 6 * 8 = 48
          // Any nonzero value reads as true.
          this.flag = input.d() != 0;
          break;
        }
        case 58: {  // 7 * 8 = 56
          if (extension == null) {
            extension = new PackedExtension();
          }
          input.a(extension);
          break;
        }
        case 66: {  // 8 * 8 = 64
          if (extra == null) {
            extra = new AffinitySpec();
          }
          input.a(extra);
          break;
        }
        case 80: {  // 10 * 8 = 80
          int arrayLength = com.google.ag.b.m.a(input, 80);
          // buffer is sized to arrayLength, but only accepted values fill it, so bufferPos can end
          // below buffer.length.
          int[] buffer = new int[arrayLength];
          int bufferPos = 0;
          for (int i = 0; i < arrayLength; i ++) {
            if (i != 0) {
              // The tag between elements is read without being checked.
              input.a(); /* 80 */
            }
            int pos = input.b - input.c;
            try {
              int value = input.d();
              int validated = RequestMaskContainer.validateRequestMaskContainer(value);
              buffer[bufferPos] = validated;
              bufferPos ++;
            } catch (IllegalArgumentException e) {
              // Rewinds to the start of the rejected value so a(input, tag) reads it again; the
              // value is left out of codes.
              input.a(pos, input.e);
              a(input, tag);
            }
          }
          if (bufferPos != 0) {
            int oldLength = (codes == null) ? 0 : codes.length;
            // buffer is kept as it is only when there were no old codes and no value was rejected.
            // Otherwise old and new values are copied into an array of the exact size. Example: 2
            // old codes plus 3 read with 1 rejected give a 4-slot array.
            if (oldLength == 0 && bufferPos == buffer.length) {
              codes = buffer;
            } else {
              int[] newArray = new int[oldLength + bufferPos];
              if (oldLength != 0) {
                System.arraycopy(codes, 0, newArray, 0, oldLength);
              }
              System.arraycopy(buffer, 0, newArray, oldLength, bufferPos);
              codes = newArray;
            }
          }
          break;
        }
        case 82: {  // 10 * 8 = 80
          int length = input.d();
          // The value returned here is kept as oldLimit and written back to input.d once both
          // passes are done.
          int oldLimit = input.b(length);
          int pos = input.b - input.c;
          int arrayLength = 0;
          // The first pass only counts accepted values so the buffer can be sized exactly. It runs
          // while input.d is not Integer.MAX_VALUE and still exceeds input.b.
          while (input.d != Integer.MAX_VALUE && (input.d - input.b) > 0) {
            try {
              int value = input.d();
              RequestMaskContainer.validateRequestMaskContainer(value);
              arrayLength ++;
            } catch (IllegalArgumentException e) {
            }
          }
          // When nothing is accepted, the first pass has already consumed the region, so there is
          // no rewind and codes stays unchanged.
          if (arrayLength != 0) {
            input.a(pos, input.e);
            int[] buffer = (codes == null)
                ? new int[arrayLength]
                : new int[codes.length + arrayLength];
            int bufferPos = 0;
            if (codes != null) {
              bufferPos = codes.length;
              System.arraycopy(codes, 0, buffer, 0, bufferPos);
            }
            while (input.d != Integer.MAX_VALUE && (input.d - input.b) > 0) {
              pos = input.b - input.c;
              try {
                int value = input.d();
                int validated = RequestMaskContainer.validateRequestMaskContainer(value);
                buffer[bufferPos] = validated;
                bufferPos ++;
              } catch (IllegalArgumentException e) {
                input.a(pos, input.e);
                // A rejected packed value is handed on under the unpacked tag 80, not 82.
                a(input, 80);
              }
            }
            codes = buffer;
          }
          // The outer limit is restored before input.g() is called, the same order PackedExtension
          // uses.
          input.d = oldLimit;
          input.g();
          break;
        }
        default: {
          if (!super.a(input, tag)) {
            return this;
          }
        }
      }
    }
  }

    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
    return mergeFromInternal(input);
  }

}
