/*
 * Message with one optional int as field 1, where Integer.MIN_VALUE marks it unset, so only other
 * values are written or counted. For tag 8 the parser accepts only 0 to 4 and keeps any other
 * value as an unknown field, leaving a unchanged.
 */
package com.google.am.b.a.a.a.a;

public final class y extends com.google.ag.b.d_2<y> {
  public int a = Integer.MIN_VALUE;
  
  public y() {
    this.aa_3 = -1;
  }
  
  public final void a(com.google.ag.b.b_2 output)
  {
	  if (this.a != Integer.MIN_VALUE)
	    {
	      int value = this.a;
	      output.a(8);
	      // A value set directly outside 0-4 is still written; negative values go out as long and
	      // are sized at 10 bytes.
	      if (value >= 0) {
	        output.a(value);
	      } else {
	        output.a((long) value);
	      }
	    }
	    super.a(output);
	  }
 
  
  protected final int a()
  {
    int size = super.a();
    if (this.a != Integer.MIN_VALUE)
    {
      int value = this.a;
      size += com.google.ag.b.b_2.b(8) + (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
    }
    return size;
  }
  
  private final y b(com.google.ag.b.a_2 input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (super.a(input, tag)) {
          continue;
        }
        return this;
      case 0: 
        return this;
      case 8: 
        int position;
        // Position of the value, so a rejected one can be rewound and handed with its tag to the
        // unknown-field handler.
        position = input.b - input.c;
        try
        {
          int value = input.d();
          if ((value < 0) || (value > 4)) {
            throw new IllegalArgumentException(
              new StringBuilder(41).append(value).append(" is not a valid enum FieldMask").toString());
          }
          this.a = value;
        }
        catch (IllegalArgumentException ex)
        {
          // Unknown enum value: keep it as an unknown field
          input.a(position, input.e);
          a(input, tag);
        }
      }
    }
  }
  
  public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input)
  {
    return b(input);
  }
}
