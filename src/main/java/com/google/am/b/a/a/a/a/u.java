/*
 * Follows the same scheme as t for another message: a(b_2) writes the set fields, a() adds up
 * their size, and a(a_2) passes parsing to the private b. It holds a list of ints checked by
 * a(int), a nested n, two optional booleans and a nested j_2. Three more fields, typed from
 * com.google.am.b.a.a.a, are written through an ai stream, sized with ai.c and read with a parser
 * taken from each type's a field.
 */
package com.google.am.b.a.a.a.a;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;

public final class u extends com.google.ag.b.d_2<u> {
  // Checks that the value is a known AffinityType.
  private static int a(int value) {
    // Accepts 0-5, 7-9, 11-14, 18-32, 34-38, 41-62 and 64-75; e.g. 6, 33 and 63 throw, and the
    // parser catches this to keep them as unknown fields.
    if ((value < 0 || value > 5) && (value < 7 || value > 9) && (value < 11 || value > 14)
        && (value < 18 || value > 32) && (value < 34 || value > 38)
        && (value < 41 || value > 62) && (value < 64 || value > 75)) {
      throw new IllegalArgumentException(
        new StringBuilder(44).append(value).append(" is not a valid enum AffinityType").toString());
    }
    return value;
  }
  
  /**
   * Starts as the shared empty array m.c; parsing replaces it only with arrays of values that
   * a(int) accepted.
   */
  private int[] d = com.google.ag.b.m.c;
  private n b = null;
  private Boolean c = null;
  private Boolean e = null;
  private com.google.am.b.a.a.a.w f;
  public j_2 a = null;
  private com.google.am.b.a.a.a.q g;
  private com.google.am.b.a.a.a.s h;
  
  public u() {
    this.aa_3 = -1;
  }
  
  public final void a(com.google.ag.b.b_2 output) {
    if (this.d != null)
    {
      if (this.d.length > 0) {
        for (int i = 0; i < this.d.length; i++)
        {
          int value = this.d[i];
          // Each element is written unpacked with its own tag 8 (field 1, varint), and negative
          // ones go out as long.
          output.a(8);
          if (value >= 0) {
            output.a(value);
          } else {
            output.a((long) value);
          }
        }
      }
    }
    if (this.b != null) {
      output.a(2, this.b);
    }
    if (this.c != null) {
      output.a(3, this.c.booleanValue());
    }
    if (this.e != null) {
      output.a(4, this.e.booleanValue());
    }
    if (this.f != null) {
      // These fields are written through an ai wrapper over output; after h(), output.b is set
      // from output.a.position() so later writes through output follow the wrapper's bytes.
      ai stream = output.a();
      stream.a(5, this.f);
      stream.h();
      output.b = output.a.position();
    }
    if (this.a != null) {
      output.a(6, this.a);
    }
    if (this.g != null) {
      ai stream = output.a();
      stream.a(7, this.g);
      stream.h();
      output.b = output.a.position();
    }
    if (this.h != null) {
      ai stream = output.a();
      stream.a(8, this.h);
      stream.h();
      output.b = output.a.position();
    }
    super.a(output);
  }
  
  protected final int a()
  {
    int size = super.a();
    if ((this.d != null) && (this.d.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.d.length; i++)
      {
        int value = this.d[i];
        dataSize += (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
      }
      // One extra byte per element covers its single-byte tag 8; e.g. {2, -1} costs 1 + 10 data
      // bytes plus 2 tag bytes = 13 if b_2.b(2) is 1.
      size = size + dataSize + this.d.length;
    }
    if (this.b != null)
    {
      int tagSize = com.google.ag.b.b_2.b(16);
      com.google.ag.b.j_2 message = this.b;
      int messageSize = message.b();
      message.aa_3 = messageSize;
      size += tagSize + (com.google.ag.b.b_2.b(messageSize) + messageSize);
    }
    if (this.c != null)
    {
      this.c.booleanValue();
      // A boolean costs its tag plus one byte.
      size += com.google.ag.b.b_2.b(24) + 1;
    }
    if (this.e != null)
    {
      this.e.booleanValue();
      size += com.google.ag.b.b_2.b(32) + 1;
    }
    if (this.f != null) {
      // ai.c gives the whole size, tag included, of each ai-written field.
      size += ai.c(5, this.f);
    }
    if (this.a != null)
    {
      int tagSize = com.google.ag.b.b_2.b(48);
      com.google.ag.b.j_2 message = this.a;
      int messageSize = message.b();
      message.aa_3 = messageSize;
      size += tagSize + (com.google.ag.b.b_2.b(messageSize) + messageSize);
    }
    if (this.g != null) {
      size += ai.c(7, this.g);
    }
    if (this.h != null) {
      size += ai.c(8, this.h);
    }
    return size;
  }
  
  private final u b(com.google.ag.b.a_2 input)
  {
    for (;;)
    {
      // Parsing ends at tag 0 or at a tag super.a declines, through the fall-through from default.
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (super.a(input, tag)) {
          continue;
        }
      case 0: 
        return this;
      case 8: 
        // Unpacked run of tag-8 values: accepted ones are added after the existing ones, and
        // rejected ones are rewound and kept as unknown fields.
        int typeCount = com.google.ag.b.m.a(input, 8);
        int[] values = new int[typeCount];
        int validCount = 0;
        for (int n = 0; n < typeCount; n++)
        {
          if (n != 0) {
            input.a();
          }
          int position = input.b - input.c;
          try
          {
            int value = input.d();
            values[validCount] = a(value);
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
          int oldLength = this.d == null ? 0 : this.d.length;
          // values is reused only when nothing comes before it and every slot was filled;
          // otherwise an exact-size copy drops the unused tail.
          if ((oldLength != 0) || (validCount != values.length))
          {
            int[] merged = new int[oldLength + validCount];
            if (oldLength != 0) {
              System.arraycopy(this.d, 0, merged, 0, oldLength);
            }
            System.arraycopy(values, 0, merged, oldLength, validCount);
            this.d = merged;
          }
          else
          {
            this.d = values;
          }
        }
        break;
      case 10: 
        // Packed form: the accepted values are counted, then the input is rewound to fill an
        // exact-size array, with rejected values kept under tag 8.
        int packedLength = input.d();
        int oldLimit = input.b(packedLength);
        int startPosition = input.b - input.c;
        int packedCount = 0;
        while ((input.d != Integer.MAX_VALUE) && (input.d - input.b > 0)) {
          try
          {
            int value = input.d();
            a(value);
            packedCount++;
          }
          catch (IllegalArgumentException ex) {}
        }
        if (packedCount != 0)
        {
          input.a(startPosition, input.e);
          int index = this.d == null ? 0 : this.d.length;
          int[] merged = new int[index + packedCount];
          if (index != 0) {
            System.arraycopy(this.d, 0, merged, 0, index);
          }
          while (((input.d != Integer.MAX_VALUE) && (input.d - input.b > 0)))
          {
            int position = input.b - input.c;
            try
            {
              int value = input.d();
              merged[index] = a(value);
              index++;
            }
            catch (IllegalArgumentException ex)
            {
              input.a(position, input.e);
              a(input, 8);
            }
          }
          this.d = merged;
        }
        // Restores the enclosing limit that b(packedLength) returned.
        input.d = oldLimit;
        input.g();
        break;
      case 18: 
        if (this.b == null) {
          this.b = new n();
        }
        input.a(this.b);
        break;
      case 24: 
        // Any nonzero varint reads as true.
        this.c = Boolean.valueOf(input.d() != 0);
        break;
      case 32: 
        this.e = Boolean.valueOf(input.d() != 0);
        break;
      case 42: 
        // Unlike b and a, these fields replace any earlier value instead of merging into it.
        this.f = ((com.google.am.b.a.a.a.w)input.a((dp)com.google.am.b.a.a.a.w.a.a(br.d, null)));
        break;
      case 50: 
        if (this.a == null) {
          this.a = new j_2();
        }
        input.a(this.a);
        break;
      case 58: 
        this.g = ((com.google.am.b.a.a.a.q)input.a((dp)com.google.am.b.a.a.a.q.a.a(br.d, null)));
        break;
      case 66: 
        this.h = ((com.google.am.b.a.a.a.s)input.a((dp)com.google.am.b.a.a.a.s.a.a(br.d, null)));
      }
    }
  }
  
  
  public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input)
  {
    return b(input);
  }
}
