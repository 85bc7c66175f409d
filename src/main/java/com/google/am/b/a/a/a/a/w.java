/*
 * Message that holds at most one of two nested messages, chosen by b; only the chosen one of a and
 * c is written and sized. b() hands out one shared empty array, which t uses as the default for
 * its list of w entries and which is made on first use under a lock on h_2.a.
 */
package com.google.am.b.a.a.a.a;

public final class w extends com.google.ag.b.d_2<w>
{
  /**
   * volatile, so the double-checked creation in b() makes the array visible to other threads.
   */
  private static volatile w[] d;
  // Which of the two message fields is set: 0 for a, 1 for c, -1 for none.
  public int b = -1;
  public com.google.am.c.b.a.a.a.a.c_2 a;
  public com.google.am.c.b.a.a.a.a.b_2 c;
  
  public static w[] b() {
    if (d == null) {
      synchronized (com.google.ag.b.h_2.a)
      {
        if (d == null) {
          d = new w[0];
        }
      }
    }
    return d;
  }
  
  public w() {
    this.b = -1;
    this.a = null;
    this.b = -1;
    this.c = null;
    this.aa_3 = -1;
  }
  
  public final void a(com.google.ag.b.b_2 output)
  {
    // The value of b, not nullness, decides which field is written, so the chosen field must not
    // be null.
    if (this.b == 0) {
      output.a(1, this.a);
    }
    if (this.b == 1) {
      output.a(2, this.c);
    }
    super.a(output);
  }
  

  protected final int a()
  {
    int size = super.a();
    if (this.b == 0)
    {
      int tagSize = com.google.ag.b.b_2.b(8);
      com.google.ag.b.j_2 message = this.a;
      int messageSize = message.b();
      message.aa_3 = messageSize;
      size += tagSize + (com.google.ag.b.b_2.b(messageSize) + messageSize);
    }
    if (this.b == 1)
    {
      int tagSize = com.google.ag.b.b_2.b(16);
      com.google.ag.b.j_2 message = this.c;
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
      case 10: 
        if (this.a == null) {
          this.a = new com.google.am.c.b.a.a.a.a.c_2();
        }
        input.a(this.a);
        // Reading either field selects it; the other field's object stays in place but is no
        // longer written or counted.
        this.b = 0;
        break;
      case 18: 
        if (this.c == null) {
          this.c = new com.google.am.c.b.a.a.a.a.b_2();
        }
        input.a(this.c);
        this.b = 1;
      }
    }
  }
}
