/*
 * Message with one optional string as field 1: it is written by output.a(1, ...), sized with tag 8
 * plus length prefix and bytes, and read under tag 10; null leaves it absent.
 */
package com.google.am.b.a.a.a.a;

public final class x extends com.google.ag.b.d_2<x> {
  public String a = null;
  
  public x() {
    this.aa_3 = -1;
  }
  
  public final void a(com.google.ag.b.b_2 output)
  {
	  if (this.a != null) {
	      output.a(1, this.a);
	    }
    super.a(output);
  }
  
  protected final int a()
  {
    int size = super.a();
    if (this.a != null)
    {
      int tagSize = com.google.ag.b.b_2.b(8);
      int length = com.google.ag.b.b_2.a((CharSequence) this.a);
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
        if (super.a(input, tag)) {
          continue;
        }
        return this;
      case 0: 
        return this;
      // A later tag 10 replaces any earlier value.
      case 10: 
        this.a = input.b();
      }
    }
  }
}
