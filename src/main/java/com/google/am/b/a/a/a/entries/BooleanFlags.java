/*
 * Holds four optional boolean flags and takes them through the d_2 cycle: a(b_2) writes each
 * non-null flag under numbers 1 to 4, a() adds up their share of the size, and a(a_2) reads tags
 * 8, 16, 24 and 32 back into the same fields. A null flag means unset, so it is neither written
 * nor counted, and a reader leaves it null unless its tag arrives. Each method also relies on the
 * superclass: writing ends with super.a, sizing starts from super.a(), and unmatched tags go to
 * super.a(input, tag).
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class BooleanFlags extends d_2<BooleanFlags> {
   private Boolean flagOne;
   private Boolean flagTwo;
   private Boolean flagThree;
   private Boolean flagFour;

   public BooleanFlags() {
      this.flagOne = null;
      this.flagTwo = null;
      this.flagThree = null;
      this.flagFour = null;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.flagOne != null) {
         output.a(1, this.flagOne.booleanValue());
      }

      if(this.flagTwo != null) {
         output.a(2, this.flagTwo.booleanValue());
      }

      if(this.flagThree != null) {
         output.a(3, this.flagThree.booleanValue());
      }

      if(this.flagFour != null) {
         output.a(4, this.flagFour.booleanValue());
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      // Each set flag adds b_2.b of its read tag (the field number shifted left three bits, so
      // flag 1 uses 8) plus one for the value itself.
      int size = super.a();
      if(this.flagOne != null) {
         int fieldSize = b_2.b(8);
         this.flagOne.booleanValue();
         size += fieldSize + 1;
      }

      if(this.flagTwo != null) {
         int fieldSize = b_2.b(16);
         this.flagTwo.booleanValue();
         size += fieldSize + 1;
      }

      if(this.flagThree != null) {
         int fieldSize = b_2.b(24);
         this.flagThree.booleanValue();
         size += fieldSize + 1;
      }

      if(this.flagFour != null) {
         int fieldSize = b_2.b(32);
         this.flagFour.booleanValue();
         size += fieldSize + 1;
      }

      return size;
   }

   @Override
   public final j_2 a(a_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 8:
            // Any nonzero value counts as true, so 2 gives Boolean.TRUE just as 1 does.
            this.flagOne = Boolean.valueOf(0 != input.d());
            break;
         case 16:
            this.flagTwo = Boolean.valueOf(0 != input.d());
            break;
         case 24:
            this.flagThree = Boolean.valueOf(0 != input.d());
            break;
         case 32:
            this.flagFour = Boolean.valueOf(0 != input.d());
            break;
         default:
            // A false answer from the superclass ends reading and returns the message as filled so
            // far.
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }
}
