/*
 * Message holding one repeated enum list, codes, as field 1, whose values must lie in 0–9 or
 * 11–25. a(output) writes each element unpacked with tag 8, and a() counts the same bytes. Parsing
 * accepts both the unpacked tag 8 and the packed tag 10 and appends accepted values to codes.
 * Rejected values are rewound and passed to a(input, 8); any other tag goes to super.a(input,
 * tag).
 */
package com.google.am.b.a.a.a.entries;

public final class PackedExtension extends com.google.ag.b.d_2<PackedExtension> {
  public int[] codes = com.google.ag.b.m.c;

  private static int validate(int value) {
    // Example: 9 and 11 pass, while 10, 26 and every negative value throw.
    if ((value >= 0 && value <= 9) || (value >= 11 && value <= 25)) {
      return value;
    }
    throw new IllegalArgumentException(new StringBuilder(41).append(value).append(" is not a valid enum Extension").toString());
  }

  public PackedExtension() {
    aa_3 = -1;
  }

	@Override
	public final void a(com.google.ag.b.b_2 output) {
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i ++) {
        int elem = codes[i];
        output.a(8);
        // Negative elements are written through the long overload, and a() counts each of them as
        // 10 bytes.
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
    {
      int dataSize = 0;
      if (codes != null && codes.length > 0) {
        for (int i = 0; i < codes.length; i ++) {
          int element = codes[i];
          dataSize += (element >= 0) ?
              com.google.ag.b.b_2.b(element) : 10;
        }
        size += dataSize;
        // One tag byte per element, since tag 8 fits in a single varint byte.
        size += codes.length;
      }
    }
    return size;
  }

  private final PackedExtension mergeFromInternal(com.google.ag.b.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {  // 1 * 8 = 8
          int arrayLength = com.google.ag.b.m.a(input, 8);
          // Only accepted values fill buffer, so bufferPos can end below arrayLength.
          int[] buffer = new int[arrayLength];
          int bufferPos = 0;
          for (int i = 0; i < arrayLength; i ++) {
            if (i != 0) {
              input.a(); /* 8 */
            }
            int pos = input.b - input.c;
            try {
              int value = input.d();
              int validated = validate(value);
              buffer[bufferPos] = validated;
              bufferPos ++;
            } catch (IllegalArgumentException e) {
              input.a(pos, input.e);
              a(input, tag);
            }
          }
          if (bufferPos != 0) {
            int oldLength = (codes == null) ? 0 : codes.length;
            // Example: empty codes with all 3 values valid keeps buffer itself. Old codes {1, 2}
            // with 3 new values, one of them rejected, give a new 4-slot array with the two
            // accepted values after 1 and 2.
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
        case 10: {  // 1 * 8 = 8
          int length = input.d();
          // The value returned by input.b(length) is kept as oldLimit and written back to input.d
          // once the packed bytes are read.
          int oldLimit = input.b(length);
          int pos = input.b - input.c;
          int arrayLength = 0;
          // The first pass only counts accepted values. It loops while input.d is not
          // Integer.MAX_VALUE and still exceeds input.b. If nothing is accepted, the bytes are
          // already consumed and codes is left alone.
          while (input.d != Integer.MAX_VALUE && (input.d - input.b) > 0) {
            try {
              int value = input.d();
              validate(value);
              arrayLength ++;
            } catch (IllegalArgumentException e) {
            }
          }
          if (arrayLength != 0) {
            input.a(pos, input.e);
            // The buffer is sized from the first-pass count. The second pass rereads the same
            // bytes with the same check, so it fills every slot.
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
                int validated = validate(value);
                buffer[bufferPos] = validated;
                bufferPos ++;
              } catch (IllegalArgumentException e) {
                input.a(pos, input.e);
                // A rejected packed value is handed on under tag 8, not 10.
                a(input, 8);
              }
            }
            codes = buffer;
          }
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
