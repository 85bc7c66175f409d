/*
 * Keeps a list of enum ints limited to 0 and 1 and carries it as field 1. Writing emits one tag-8
 * entry per value, while reading accepts both single tag-8 entries and a tag-10 run of values,
 * appending what it reads after the values already held. Values that fail validateProfileJoinType
 * never enter the array; the reader hands them to the inherited a(input, tag) instead. The null
 * and zero-length checks make the writer and sizer skip the field entirely when no values are
 * held.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class ProfileJoinTypes extends d_2<ProfileJoinTypes> {
   private int[] joinTypes;

   /**
    * Allows only 0 and 1; both read paths use it to decide whether a value is stored.
    */
   private static int validateProfileJoinType(int value) {
      if(value >= 0 && value <= 1) {
         return value;
      } else {
         StringBuilder sb = new StringBuilder(47);
         sb.append(value);
         sb.append(" is not a valid enum ProfileJoinType");
         throw new IllegalArgumentException(sb.toString());
      }
   }

   public ProfileJoinTypes() {
      this.joinTypes = m.c;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.joinTypes != null && this.joinTypes.length > 0) {
         for(int i = 0; i < this.joinTypes.length; ++i) {
            int value = this.joinTypes[i];
            output.a(8);
            // Negative ints go through the long overload, which a() prices at a flat 10 instead of
            // b_2.b(value).
            if(value < 0) {
               output.a((long)value);
            } else {
               output.a(value);
            }
         }
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      int size = super.a();
      if(this.joinTypes != null && this.joinTypes.length > 0) {
         int dataSize = 0;

         for(int i = 0; i < this.joinTypes.length; ++i) {
            int value = this.joinTypes[i];
            dataSize += value >= 0?b_2.b(value):10;
         }

         // The added array length covers the tag written before every value, so {0, 1} adds
         // b_2.b(0) + b_2.b(1) + 2.
         size += dataSize + this.joinTypes.length;
      }

      return size;
   }

   private final ProfileJoinTypes readFrom(a_2 input) {
      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            return this;
         case 8:
            int arrSize = m.a(input, 8);
            int[] values = new int[arrSize];
            int count = 0;

            for(int index = 0; index < arrSize; ++index) {
               if(index != 0) {
                  input.a();
               }

               int offset = input.b - input.c;

               try {
                  values[count] = validateProfileJoinType(input.d());
                  ++count;
               } catch (IllegalArgumentException e) {
                  // unknown enum values are kept as unknown fields
                  input.a(offset, input.e);
                  this.a(input, tag);
               }
            }

            // With nothing valid the held array is left untouched. Old values, or any rejected
            // entry, force a new array with the valid ones copied after the old: 2 held plus 3
            // read with one rejected gives length 4. Only a first read with no rejections adopts
            // values directly.
            if(count != 0) {
               int length = this.joinTypes == null?0:this.joinTypes.length;
               if(length != 0 || count != values.length) {
                  int[] merged = new int[length + count];
                  if(length != 0) {
                     System.arraycopy(this.joinTypes, 0, merged, 0, length);
                  }

                  System.arraycopy(values, 0, merged, length, count);
                  this.joinTypes = merged;
                  break;
               }

               this.joinTypes = values;
            }
            break;
         case 10:
            int previousLimit = input.b(input.d());
            int limit = input.b - input.c;

            // first pass over the packed values counts the valid ones
            int validCount = 0;
            while(input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
               try {
                  validateProfileJoinType(input.d());
                  ++validCount;
               } catch (IllegalArgumentException e) {
                  // invalid values are not counted
               }
            }

            // When no value passed, input is not moved back, so the run is passed over and the
            // array stays as it was.
            if(validCount != 0) {
               input.a(limit, input.e);
               int length = this.joinTypes == null?0:this.joinTypes.length;
               // Sized to the old values plus the count from the first pass, so each valid value
               // in the second pass takes the next free slot.
               int[] newValues = new int[validCount + length];
               if(length != 0) {
                  System.arraycopy(this.joinTypes, 0, newValues, 0, length);
               }

               while(input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                  int offset = input.b - input.c;

                  try {
                     newValues[length] = validateProfileJoinType(input.d());
                     ++length;
                  } catch (IllegalArgumentException e) {
                     input.a(offset, input.e);
                     // A rejected value from the run is handed on under tag 8, the same tag the
                     // single-value path uses.
                     this.a(input, 8);
                  }
               }

               this.joinTypes = newValues;
            }

            // previousLimit, returned by input.b at the start of this case, is put back whether or
            // not any value was valid.
            input.d = previousLimit;
            input.g();
            break;
         default:
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final j_2 a(a_2 input) {
      return this.readFrom(input);
   }
}
