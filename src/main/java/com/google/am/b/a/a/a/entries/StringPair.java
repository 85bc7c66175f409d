/*
 * Two optional strings, name as field 1 and value as field 2, each written and sized only when
 * non-null. Reading tags 10 and 18 overwrites them, so if a tag repeats the last string read is
 * kept.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class StringPair extends d_2<StringPair> {
   public String name;
   public String value;

   public StringPair() {
      this.name = null;
      this.value = null;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.name != null) {
         output.a(1, this.name);
      }

      if(this.value != null) {
         output.a(2, this.value);
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.name != null) {
         int fieldSize = b_2.b(8);
         int bytes = b_2.a((CharSequence)this.name);
         // Each present string adds b_2.b of its tag, b_2.a of the text, and b_2.b of that result.
         size += fieldSize + bytes + b_2.b(bytes);
      }

      if(this.value != null) {
         int fieldSize = b_2.b(16);
         int bytes = b_2.a((CharSequence)this.value);
         size += fieldSize + bytes + b_2.b(bytes);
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
         case 10:
            this.name = input.b();
            break;
         case 18:
            this.value = input.b();
            break;
         default:
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }
}
