/*
 * Holds four optional int fields and moves them to and from a varint stream. a(b_2) writes each
 * set field in tag order 8, 16, 24, 32, a() adds up the matching size, and mergeFrom reads tags
 * until 0 or until the superclass declines one. Output and size must test the same unset marker
 * and the same sign split, field by field, or the computed size and the written bytes disagree.
 */
package com.google.am.devicetype.context;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class DeviceContext extends d_2<DeviceContext> {
   // Integer.MIN_VALUE marks a field as unset.
   public int device_;
   public int application_;
   public int platform_;
   /**
    * Assigned only in the constructor and in mergeFrom, so it stays unset unless tag 32 arrives
    * with an accepted value.
    */
   private int trafficType_;

   public DeviceContext() {
      // All four fields start unset, so a fresh instance contributes nothing of its own to output
      // or size.
      this.device_ = Integer.MIN_VALUE;
      this.application_ = Integer.MIN_VALUE;
      this.platform_ = Integer.MIN_VALUE;
      this.trafficType_ = Integer.MIN_VALUE;
      this.aa_3 = -1;
   }

   @Override
   public final void a(b_2 output) {
      // Each set field goes to output.a as tag, then value: negatives use the long overload and
      // nonnegatives the int one. Every range accepted in mergeFrom is nonnegative, so only values
      // assigned directly to the public fields take the negative path.
      int value = this.device_;
      if(value != Integer.MIN_VALUE) {
         output.a(8);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      value = this.application_;
      if(value != Integer.MIN_VALUE) {
         output.a(16);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      value = this.platform_;
      if(value != Integer.MIN_VALUE) {
         output.a(24);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      value = this.trafficType_;
      if(value != Integer.MIN_VALUE) {
         output.a(32);
         if(value < 0) {
            output.a((long)value);
         } else {
            output.a(value);
         }
      }

      super.a(output);
   }

   @Override
   protected final int a() {
      // A negative value is written as a 10-byte varint.
      int negativeSize = 10;
      // Starts from the superclass size, then adds b_2.b(tag) plus the value's size for each set
      // field. For example, device_ = -1 adds b_2.b(8) + 10, and device_ = 5 adds b_2.b(8) +
      // b_2.b(5).
      int size = super.a();
      int value = this.device_;
      if(value != Integer.MIN_VALUE) {
         int fieldSize;
         if(value >= 0) {
            fieldSize = b_2.b(value);
         } else {
            fieldSize = negativeSize;
         }

         size += b_2.b(8) + fieldSize;
      }

      value = this.application_;
      if(value != Integer.MIN_VALUE) {
         int fieldSize;
         if(value >= 0) {
            fieldSize = b_2.b(value);
         } else {
            fieldSize = negativeSize;
         }

         size += b_2.b(16) + fieldSize;
      }

      value = this.platform_;
      if(value != Integer.MIN_VALUE) {
         int fieldSize;
         if(value >= 0) {
            fieldSize = b_2.b(value);
         } else {
            fieldSize = negativeSize;
         }

         size += b_2.b(24) + fieldSize;
      }

      value = this.trafficType_;
      if(value != Integer.MIN_VALUE) {
         int fieldSize;
         if(value >= 0) {
            fieldSize = b_2.b(value);
         } else {
            fieldSize = negativeSize;
         }

         size += b_2.b(32) + fieldSize;
      }

      return size;
   }

   // An unknown enum value is rewound and kept as an unknown field.
   private final DeviceContext mergeFrom(a_2 input) {
      while(true) {
         // A tag of 0 returns this. The breaks below leave only the switch, so the loop goes on to
         // the next tag.
         int tag = input.a();
         int position;
         int value;
         switch(tag) {
         case 0:
            return this;
         case 8:
            // The offset from input.b minus input.c is taken before the read, so the catch can
            // pass it back to input.a together with input.e.
            position = input.b - input.c;

            try {
               value = input.d();
               // Accepts 0 to 9, 100 and 200 to 203, the same numbers DeviceType.typeFor knows. A
               // value of 10 makes all three clauses true and is thrown. Integer.MIN_VALUE fails
               // every field's check, so parsing never stores the unset marker.
               if((value < 0 || value > 9) && (value < 100 || value > 100) && (value < 200 || value > 203)) {
                  StringBuilder message = new StringBuilder(38);
                  message.append(value);
                  message.append(" is not a valid enum Device");
                  throw new IllegalArgumentException(message.toString());
               }

               this.device_ = value;
               break;
            } catch (IllegalArgumentException e) {
               input.a(position, input.e);
               this.a(input, tag);
               break;
            }
         case 16:
            position = input.b - input.c;

            try {
               value = input.d();
               // The accepted ranges have gaps. For 533 every clause is true, because it lies
               // above 500 to 532 and below 534 to 715, so it is rejected while 532 and 534 pass.
               if((value < 0 || value > 14) && (value < 80 || value > 81) && (value < 100 || value > 223) && (value < 300 || value > 301) && (value < 400 || value > 414) && (value < 500 || value > 532) && (value < 534 || value > 715) && (value < 1000 || value > 1012)) {
                  StringBuilder message = new StringBuilder(43);
                  message.append(value);
                  message.append(" is not a valid enum Application");
                  throw new IllegalArgumentException(message.toString());
               }

               this.application_ = value;
               break;
            } catch (IllegalArgumentException e) {
               input.a(position, input.e);
               this.a(input, tag);
               break;
            }
         case 24:
            position = input.b - input.c;

            try {
               value = input.d();
               // Accepts 0 to 4, 10 and 20, the same numbers PlatformType.kindFor knows. Single
               // values are written as ranges with equal ends.
               if((value < 0 || value > 4) && (value < 10 || value > 10) && (value < 20 || value > 20)) {
                  StringBuilder message = new StringBuilder(40);
                  message.append(value);
                  message.append(" is not a valid enum Platform");
                  throw new IllegalArgumentException(message.toString());
               }

               this.platform_ = value;
               break;
            } catch (IllegalArgumentException e) {
               input.a(position, input.e);
               this.a(input, tag);
               break;
            }
         case 32:
            position = input.b - input.c;

            try {
               value = input.d();
               // Only seven exact values pass: 20, 30, 40, 50, 90, 100 and 110. For example, 25 is
               // rejected.
               if((value < 20 || value > 20) && (value < 30 || value > 30) && (value < 40 || value > 40) && (value < 50 || value > 50) && (value < 90 || value > 90) && (value < 100 || value > 100) && (value < 110 || value > 110)) {
                  StringBuilder message = new StringBuilder(43);
                  message.append(value);
                  message.append(" is not a valid enum TrafficType");
                  throw new IllegalArgumentException(message.toString());
               }

               this.trafficType_ = value;
               break;
            } catch (IllegalArgumentException e) {
               input.a(position, input.e);
               this.a(input, tag);
               break;
            }
         default:
            // Other tags go to the superclass. A false result stops the loop and returns this with
            // the fields read so far.
            if(!super.a(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final j_2 a(a_2 input) {
      // Returns this same instance after merging the input into it.
      return this.mergeFrom(input);
   }
}
