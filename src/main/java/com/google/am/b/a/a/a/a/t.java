/*
 * Holds one message's fields and converts them to and from a tagged binary stream through the base
 * class d_2. a(b_2) writes each set field by field number, a() adds up the encoded size, and
 * a(a_2) reads tags until tag 0 or a tag nothing handles. Every field is optional and null means
 * absent: a list of w entries, a string, two ints, two nested messages and a list of ints checked
 * by l.b. While counting, a() also stores each nested message's size in that message's aa_3 field.
 */
package com.google.am.b.a.a.a.a;

public final class t extends com.google.ag.b.d_2<t> {
  public static final com.google.ag.b.e_2<com.google.d.a.b.a.a.g_2, t>
    b = new com.google.ag.b.e_2<com.google.d.a.b.a.a.g_2, t>(
      11, t.class, 1150582850);
  /**
   * Starts as the shared empty array from w.b(), so an unset list has length 0 rather than null;
   * parsing puts a new, longer array in its place instead of changing it.
   */
  public w[] d = w.b();
  private String f = null;
  public Integer c = null;
  private Integer h = null;
  public com.google.am.c.b.b.a.a.b_2 a = null;
  /**
   * Starts as the shared empty array m.c; parsing replaces it only with arrays of values that l.b
   * accepted.
   */
  private int[] g = com.google.ag.b.m.c;
  private com.google.am.c.b.b.a.a.d_2 e = null;
  
  public t() {
    // aa_3 holds the encoded size once a() has worked it out; it starts at -1.
    this.aa_3 = -1;
  }
  
  public final void a(com.google.ag.b.b_2 output) {
    // Null slots inside d are skipped rather than written.
    if ((this.d != null) && (this.d.length > 0)) {
      for (int i = 0; i < this.d.length; i++)
      {
        w entry = this.d[i];
        if (entry != null) {
          output.a(1, entry);
        }
      }
    }
    if (this.f != null) {
      output.a(2, this.f);
    }
    if (this.c != null)
    {
      int value = this.c.intValue();
      // Tag 32 is field 4 with varint wire type (4 << 3 | 0); negative values are widened to long
      // so they go out sign-extended, which is why a() counts them as 10 bytes.
      output.a(32);
      if (value >= 0) {
        output.a(value);
      } else {
        output.a((long) value);
      }
    }
    if (this.h != null)
    {
      int value = this.h.intValue();
      output.a(40);
      if (value >= 0) {
        output.a(value);
      } else {
        output.a((long) value);
      }
    }
    if (this.a != null) {
      output.a(6, this.a);
    }
    if (this.g != null) {
      if (this.g.length > 0) {
        for (int i = 0; i < this.g.length; i++)
        {
          int value = this.g[i];
          // The list is written unpacked, with each element repeating tag 64 (field 8, varint),
          // though the reader also accepts the packed tag 66.
          output.a(64);
          if (value >= 0) {
            output.a(value);
          } else {
            output.a((long) value);
          }
        }
      }
    }
    if (this.e != null) {
      output.a(9, this.e);
    }
    // Unknown fields kept by the base class are written last.
    super.a(output);
  }
  
  protected final int a()
  {
    int size = super.a();
    if ((this.d != null) && (this.d.length > 0)) {
      for (int i = 0; i < this.d.length; i++)
      {
        com.google.ag.b.j_2 entry = this.d[i];
        if (entry != null)
        {
          // Each entry costs tag + length prefix + body; e.g. a 5-byte body costs 1 + 1 + 5 = 7 if
          // b_2.b gives 1 for both the tag and the length.
          int tagSize = com.google.ag.b.b_2.b(8);
          int entrySize = entry.b();
          entry.aa_3 = entrySize;
          size += tagSize + com.google.ag.b.b_2.b(entrySize) + entrySize;
        }
      }
    }
    if (this.f != null)
    {
      int tagSize = com.google.ag.b.b_2.b(16);
      int length = com.google.ag.b.b_2.a((CharSequence) this.f);
      size += tagSize + length + com.google.ag.b.b_2.b(length);
    }
    if (this.c != null)
    {
      int value = this.c.intValue();
      // A negative int costs 10 bytes, matching the long write in a(b_2).
      size += com.google.ag.b.b_2.b(32) + (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
    }
    if (this.h != null)
    {
      int value = this.h.intValue();
      size += com.google.ag.b.b_2.b(40) + (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
    }
    if (this.a != null)
    {
      int tagSize = com.google.ag.b.b_2.b(48);
      com.google.ag.b.j_2 message = this.a;
      int messageSize = message.b();
      message.aa_3 = messageSize;
      size += tagSize + (com.google.ag.b.b_2.b(messageSize) + messageSize);
    }
    if ((this.g != null) && (this.g.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.g.length; i++)
      {
        int value = this.g[i];
        dataSize += (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
      }
      // Adds one byte per element for its single-byte tag 64; e.g. three elements with 4 data
      // bytes add 4 + 3 = 7.
      size = size + dataSize + this.g.length;
    }
    if (this.e != null)
    {
      int tagSize = com.google.ag.b.b_2.b(72);
      com.google.ag.b.j_2 message = this.e;
      int messageSize = message.b();
      message.aa_3 = messageSize;
      size += tagSize + (com.google.ag.b.b_2.b(messageSize) + messageSize);
    }
    return size;
  }
  
 
  
  public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input)
  {
    for (;;)
    {
      // Tags not listed go to super.a; if it declines, default falls through to case 0 and parsing
      // stops.
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (super.a(input, tag)) {
          continue;
        }
      case 0: 
        return this;
      case 10: 
        // Counts the run of consecutive tag-10 entries so the array grows once per run, keeping
        // the old entries in front.
        int repeatedCount = com.google.ag.b.m.a(input, 10);
        int entryIndex = this.d == null ? 0 : this.d.length;
        w[] newEntries = new w[repeatedCount + entryIndex];
        if (entryIndex != 0) {
          System.arraycopy(this.d, 0, newEntries, 0, entryIndex);
        }
        // Every entry but the last reads the next tag itself, since it is known to be 10; the last
        // leaves tag reading to the loop head. E.g. 2 old entries and a run of 3 give length 5,
        // with slots 2 and 3 filled here and slot 4 below.
        while (entryIndex < newEntries.length - 1)
        {
          newEntries[entryIndex] = new w();
          input.a(newEntries[entryIndex]);
          input.a();
          entryIndex++;
        }
        newEntries[entryIndex] = new w();
        input.a(newEntries[entryIndex]);
        this.d = newEntries;
        break;
      case 18: 
        this.f = input.b();
        break;
      case 32: 
        this.c = Integer.valueOf(input.d());
        break;
      case 40: 
        this.h = Integer.valueOf(input.d());
        break;
      case 50: 
        if (this.a == null) {
          this.a = new com.google.am.c.b.b.a.a.b_2();
        }
        input.a(this.a);
        break;
      case 64: 
        // Unpacked form, one varint per tag 64: values is sized for the whole run, but only
        // validCount slots get filled.
        int flagCount = com.google.ag.b.m.a(input, 64);
        int[] values = new int[flagCount];
        int validCount = 0;
        for (int n = 0; n < flagCount; n++)
        {
          // The first tag of the run was already read at the loop head.
          if (n != 0) {
            input.a();
          }
          // Remembers where the value starts so that a rejected value can be rewound and kept.
          int position = input.b - input.c;
          try
          {
            int value = input.d();
            // l.b throws IllegalArgumentException for any value it rejects.
            values[validCount] = l.b(value);
            validCount++;
          }
          catch (IllegalArgumentException ex)
          {
            // Unknown enum value: keep it as an unknown field
            input.a(position, input.e);
            a(input, tag);
          }
        }
        if (validCount != 0)
        {
          int oldLength = this.g == null ? 0 : this.g.length;
          // values is used as it is only when nothing comes before it and every slot is filled;
          // e.g. 2 old values plus a run of 3 with one rejected give a merged length of 4.
          if ((oldLength != 0) || (validCount != values.length))
          {
            int[] merged = new int[oldLength + validCount];
            if (oldLength != 0) {
              System.arraycopy(this.g, 0, merged, 0, oldLength);
            }
            System.arraycopy(values, 0, merged, oldLength, validCount);
            this.g = merged;
          }
          else
          {
            this.g = values;
          }
        }
        break;
      case 66: 
        // Packed form: a length, then varints; b(packedLength) sets a limit for them and returns
        // the outer limit.
        int packedLength = input.d();
        int oldLimit = input.b(packedLength);
        int startPosition = input.b - input.c;
        int packedCount = 0;
        // The first pass only counts accepted values so the array can be sized exactly; d() still
        // uses up rejected values.
        while ((input.d != Integer.MAX_VALUE) && (input.d - input.b > 0)) {
          try
          {
            int value = input.d();
            l.b(value);
            packedCount++;
          }
          catch (IllegalArgumentException ex) {}
        }
        if (packedCount != 0)
        {
          // Rewinds to the first packed value for a second pass that stores accepted values and
          // keeps each rejected one as an unknown tag-64 field.
          input.a(startPosition, input.e);
          int index = this.g == null ? 0 : this.g.length;
          int[] merged = new int[index + packedCount];
          if (index != 0) {
            System.arraycopy(this.g, 0, merged, 0, index);
          }
          while (((input.d != Integer.MAX_VALUE) && (input.d - input.b > 0))) {
            int position = input.b - input.c;
            try
            {
              int value = input.d();
              merged[index] = l.b(value);
              index++;
            }
            catch (IllegalArgumentException ex)
            {
              input.a(position, input.e);
              a(input, 64);
            }
          }
          this.g = merged;
        }
        // Restores the outer limit; if no value was accepted, the first pass has already used up
        // the packed bytes.
        input.d = oldLimit;
        input.g();
        break;
      case 74: 
        // As with case 50, data merges into an existing nested message instead of replacing it.
        if (this.e == null) {
          this.e = new com.google.am.c.b.b.a.a.d_2();
        }
        input.a(this.e);
      }
    }
  }
}
