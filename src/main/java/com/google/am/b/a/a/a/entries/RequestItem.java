/*
 * A name string as field 1 and a repeated list of strings as field 2, where the writer and sizer
 * both skip null slots in values. Reading overwrites name but appends new strings after those
 * already held. emptyArray gives RequestBatch its shared zero-length default list.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class RequestItem extends d_2<RequestItem> {
   private static volatile RequestItem[] EMPTY_CACHE;
   public String name;
   public String[] values;

   // Lazily creates the shared empty array.
   public static RequestItem[] emptyArray() {
      // The same double-checked creation as in RequestField, locking on h_2.a so all callers share
      // one array.
      if(EMPTY_CACHE == null) {
         synchronized(h_2.a) {
            if(EMPTY_CACHE == null) {
               EMPTY_CACHE = new RequestItem[0];
            }
         }
      }

      return EMPTY_CACHE;
   }

   public RequestItem() {
      this.name = null;
      this.values = m.e;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.name != null) {
         output.a(1, this.name);
      }

      if(this.values != null && this.values.length > 0) {
         for(int i = 0; i < this.values.length; ++i) {
            String value = this.values[i];
            if(value != null) {
               output.a(2, value);
            }
         }
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.name != null) {
         int fieldSize = b_2.b(8);
         int bytes = b_2.a((CharSequence)this.name);
         size += fieldSize + bytes + b_2.b(bytes);
      }

      if(this.values != null && this.values.length > 0) {
         int dataSize = 0;
         int dataCount = 0;

         for(int i = 0; i < this.values.length; ++i) {
            String value = this.values[i];
            if(value != null) {
               ++dataCount;
               int bytes = b_2.a((CharSequence)value);
               dataSize += bytes + b_2.b(bytes);
            }
         }

         // dataCount adds one per non-null string for its tag, so for {"a", null} only "a" is
         // counted and the null slot costs nothing.
         size += dataSize + dataCount;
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
            // The count from m.a decides how many strings are added after the held ones.
            int arrSize = m.a(input, 18);
            int j = this.values == null?0:this.values.length;
            String[] newValues = new String[arrSize + j];
            if(j != 0) {
               System.arraycopy(this.values, 0, newValues, 0, j);
            }

            // All but the last new string are followed by input.a(); the last is read after the
            // loop, so the outer loop reads the next tag itself.
            for(; j < newValues.length - 1; ++j) {
               newValues[j] = input.b();
               input.a();
            }

            newValues[j] = input.b();
            this.values = newValues;
            break;
         default:
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }
}
