/*
 * Holds two repeated nested lists, RequestItem entries as field 1 and RequestField entries as
 * field 2, plus DESCRIPTOR, an e_2 that ties PageSize to this class. The writer and sizer walk
 * each array in order and skip null slots, so nulls never reach the output. Sizing also stores
 * each nested message's own size in its aa_3 field before writing. Reading appends new entries
 * after those already held, so two reads into one object yield both lists.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.e_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.pagecache.proto.index.PageSize;

public final class RequestBatch extends d_2<RequestBatch> {
   public static final e_2<PageSize, RequestBatch> DESCRIPTOR = new e_2<>(11, RequestBatch.class, 1319268074);
   public RequestItem[] requestItems;
   public RequestField[] fields;

   public RequestBatch() {
      this.requestItems = RequestItem.emptyArray();
      this.fields = RequestField.emptyArray();
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      int i;
      if(this.requestItems != null && this.requestItems.length > 0) {
         for(i = 0; i < this.requestItems.length; ++i) {
            RequestItem item = this.requestItems[i];
            if(item != null) {
               output.a(1, item);
            }
         }
      }

      if(this.fields != null && this.fields.length > 0) {
         for(i = 0; i < this.fields.length; ++i) {
            RequestField field = this.fields[i];
            if(field != null) {
               output.a(2, field);
            }
         }
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.requestItems != null && this.requestItems.length > 0) {
         for(int i = 0; i < this.requestItems.length; ++i) {
            j_2 item = this.requestItems[i];
            if(item != null) {
               int fieldSize = b_2.b(8);
               int requestItemSize = item.b();
               // Replaces the -1 that the RequestItem constructor puts in aa_3 with the size just
               // computed.
               item.aa_3 = requestItemSize;
               // An item adds b_2.b of tag 8, its own size and b_2.b of that size; an item of size
               // 5 adds b_2.b(8) + 5 + b_2.b(5).
               size += fieldSize + requestItemSize + b_2.b(requestItemSize);
            }
         }
      }

      if(this.fields != null && this.fields.length > 0) {
         for(int i = 0; i < this.fields.length; ++i) {
            j_2 field = this.fields[i];
            if(field != null) {
               int fieldSize = b_2.b(16);
               int requestFieldSize = field.b();
               // Replaces the -1 from the RequestField constructor with the size just computed.
               field.aa_3 = requestFieldSize;
               size += fieldSize + requestFieldSize + b_2.b(requestFieldSize);
            }
         }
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
            // arrSize from m.a sets how many slots are added; existing items are copied first so
            // new ones follow them.
            int arrSize = m.a(input, 10);
            int j = this.requestItems == null?0:this.requestItems.length;
            RequestItem[] newItems = new RequestItem[arrSize + j];
            if(j != 0) {
               System.arraycopy(this.requestItems, 0, newItems, 0, j);
            }

            // Each new item but the last is followed by input.a(), while the last is read after
            // the loop without it, leaving the next tag to the outer loop.
            for(; j < newItems.length - 1; ++j) {
               newItems[j] = new RequestItem();
               input.a(newItems[j]);
               input.a();
            }

            newItems[j] = new RequestItem();
            input.a(newItems[j]);
            this.requestItems = newItems;
            break;
         case 18:
            // Same append pattern as the items, for tag 18 and the fields array.
            arrSize = m.a(input, 18);
            j = this.fields == null?0:this.fields.length;
            RequestField[] newFields = new RequestField[arrSize + j];
            if(j != 0) {
               System.arraycopy(this.fields, 0, newFields, 0, j);
            }

            for(; j < newFields.length - 1; ++j) {
               newFields[j] = new RequestField();
               input.a(newFields[j]);
               input.a();
            }

            newFields[j] = new RequestField();
            input.a(newFields[j]);
            this.fields = newFields;
            break;
         default:
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }
}
