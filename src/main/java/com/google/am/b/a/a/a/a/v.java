/*
 * Message with an optional int as field 2 (tag 16) and an optional string as field 3 (tag 26); a
 * null field is neither written nor counted.
 */
package com.google.am.b.a.a.a.a;

public final class v extends com.google.ag.b.d_2<v> {
  public Integer a = null;
  public String b = null;
  
  public v() {
    this.aa_3 = -1;
  }
  

  public final void a(com.google.ag.b.b_2 output)
  {
	  
	  if (this.a != null)
	    {
	      int value = this.a.intValue();
	      output.a(16);
	      // Negative values are written as long, so a() counts them as 10 bytes.
	      if (value >= 0) {
	        output.a(value);
	      } else {
	        output.a((long) value);
	      }
	    }
	    if (this.b != null) {
	      output.a(3, this.b);
	    }
    super.a(output);
  }
  
  protected final int a()
  {
    int size = super.a();
    if (this.a != null)
    {
      int value = this.a.intValue();
      size += com.google.ag.b.b_2.b(16) + (value < 0 ? 10 : com.google.ag.b.b_2.b(value));
    }
    if (this.b != null)
    {
      int tagSize = com.google.ag.b.b_2.b(24);
      int length = com.google.ag.b.b_2.a((CharSequence) this.b);
      // A string costs its tag, plus the varint size of the length from b_2.a, plus that length.
      size += tagSize + length + com.google.ag.b.b_2.b(length);
    }
    return size;
  }
  
 
  public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        // Unhandled tags go to super.a; parsing stops when it declines or at tag 0.
        if (super.a(input, tag)) {
          continue;
        }
        return this;
      case 0: 
        return this;
      case 16: 
        this.a = Integer.valueOf(input.d());
        break;
      case 26: 
        this.b = input.b();
      }
    }
  }
}
