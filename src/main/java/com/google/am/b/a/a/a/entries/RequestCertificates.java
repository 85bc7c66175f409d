/*
 * Stores certificate type enum ints, allowed only as 0 or 1, as field 1, always writing them one
 * tag-8 entry per value. Reading takes both tag-8 singles and a tag-10 run and appends the results
 * after any types already held. A value outside the range is not stored; it goes to the inherited
 * a(input, tag). With a null or zero-length array the writer and sizer leave the field out.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;

public final class RequestCertificates extends d_2<RequestCertificates> {
   public int[] certificateTypes;

   /**
    * The range check both read paths apply before storing a value; 2 or -1 throws.
    */
   private static int validateRequestCertificates(int value) {
      if(value >= 0 && value <= 1) {
         return value;
      } else {
         StringBuilder sb = new StringBuilder(51);
         sb.append(value);
         sb.append(" is not a valid enum RequestCertificates");
         throw new IllegalArgumentException(sb.toString());
      }
   }

   public RequestCertificates() {
      this.certificateTypes = m.c;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      if(this.certificateTypes != null && this.certificateTypes.length > 0) {
         for(int i = 0; i < this.certificateTypes.length; ++i) {
            int value = this.certificateTypes[i];
            output.a(8);
            // A negative value is written through the long overload, matching the flat 10 that a()
            // counts for it.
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
      if(this.certificateTypes != null && this.certificateTypes.length > 0) {
         int dataSize = 0;

         for(int i = 0; i < this.certificateTypes.length; ++i) {
            int value = this.certificateTypes[i];
            dataSize += value >= 0?b_2.b(value):10;
         }

         // One is added per element for the tag 8 in front of it, so {1} adds b_2.b(1) + 1.
         size += dataSize + this.certificateTypes.length;
      }

      return size;
   }

   private final RequestCertificates readFrom(a_2 input) {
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
                  values[count] = validateRequestCertificates(input.d());
                  ++count;
               } catch (IllegalArgumentException e) {
                  // unknown enum values are kept as unknown fields
                  input.a(offset, input.e);
                  this.a(input, tag);
               }
            }

            // Nothing changes when no value was valid. A fresh array of old length plus count is
            // built unless the field was empty and nothing was rejected; e.g. 1 held and 2 valid
            // read gives 3 values, old first.
            if(count != 0) {
               int length = this.certificateTypes == null?0:this.certificateTypes.length;
               if(length != 0 || count != values.length) {
                  int[] merged = new int[length + count];
                  if(length != 0) {
                     System.arraycopy(this.certificateTypes, 0, merged, 0, length);
                  }

                  System.arraycopy(values, 0, merged, length, count);
                  this.certificateTypes = merged;
                  break;
               }

               this.certificateTypes = values;
            }
            break;
         case 10:
            int previousLimit = input.b(input.d());
            int limit = input.b - input.c;

            // first pass over the packed values counts the valid ones
            int validCount = 0;
            while(input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
               try {
                  validateRequestCertificates(input.d());
                  ++validCount;
               } catch (IllegalArgumentException e) {
                  // invalid values are not counted
               }
            }

            // If the first pass found none valid, input is not moved back and the whole run is
            // left unstored.
            if(validCount != 0) {
               input.a(limit, input.e);
               int length = this.certificateTypes == null?0:this.certificateTypes.length;
               // Exactly as large as the old values plus the valid count, so the second pass fills
               // it from index length onward.
               int[] newValues = new int[validCount + length];
               if(length != 0) {
                  System.arraycopy(this.certificateTypes, 0, newValues, 0, length);
               }

               while(input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                  int offset = input.b - input.c;

                  try {
                     newValues[length] = validateRequestCertificates(input.d());
                     ++length;
                  } catch (IllegalArgumentException e) {
                     input.a(offset, input.e);
                     // Rejected entries from the run go on under tag 8, like those from the
                     // single-value path.
                     this.a(input, 8);
                  }
               }

               this.certificateTypes = newValues;
            }

            // The limit saved by input.b at the start of this case is restored on both outcomes
            // before reading continues.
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
      // Public entry point that only delegates to readFrom.
      return this.readFrom(input);
   }
}
