/*
 * Pairs an optional string key, field 1, with an optional nested SyncRequest value, field 2, each
 * written and sized only when non-null. emptyArray supplies the shared zero-length array that
 * RequestBatch uses as its default list.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.am.sync.proto.SyncRequest;

public final class RequestField extends d_2<RequestField> {
   private static volatile RequestField[] EMPTY_CACHE;
   public String key;
   public SyncRequest value;

   // Lazily creates the shared empty array.
   public static RequestField[] emptyArray() {
      // The unlocked volatile read skips the lock once set, and the second check under h_2.a makes
      // all callers get the same array.
      if(EMPTY_CACHE == null) {
         synchronized(h_2.a) {
            if(EMPTY_CACHE == null) {
               EMPTY_CACHE = new RequestField[0];
            }
         }
      }

      return EMPTY_CACHE;
   }

   public RequestField() {
      this.key = null;
      this.value = null;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.key != null) {
         output.a(1, this.key);
      }

      if(this.value != null) {
         output.a(2, this.value);
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.key != null) {
         int fieldSize = b_2.b(8);
         int bytes = b_2.a((CharSequence)this.key);
         // The key adds b_2.b of tag 8, b_2.a of the text, and b_2.b of that result.
         size += fieldSize + bytes + b_2.b(bytes);
      }

      if(this.value != null) {
         int fieldSize = b_2.b(16);
         int bytes = this.value.b();
         // Saves the nested size on the value, as RequestBatch does for its own entries.
         this.value.aa_3 = bytes;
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
            this.key = input.b();
            break;
         case 18:
            // An existing value is reused, so a second field-2 entry is read into the same
            // SyncRequest rather than a new one.
            if(this.value == null) {
               this.value = new SyncRequest();
            }

            input.a(this.value);
            break;
         default:
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }
}
