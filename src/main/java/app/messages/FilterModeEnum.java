/*
 * Holds integer mode constants and converts incoming numbers into them, shifting each accepted
 * number up by one. FilterModeVerifier, handed out by getVerifier, relies on forNumber to decide
 * which numbers are valid.
 */
package app.messages;

public final class FilterModeEnum {
   public static final int MODE_FIFTH = 5;
   public static final int MODE_FIRST = 1;
   public static final int MODE_FOURTH = 4;
   private static final int MODE_SECOND = 2;
   public static final int MODE_THIRD = 3;
   private static final int[] VALUES = new int[]{1, 2, 3, 4, 5};


   public static com.google.ag.bx getVerifier() {
      return FilterModeVerifier.INSTANCE;
   }

   // Maps a wire number to its value; 0 means unknown.
   public static int forNumber(int value) {
      int mode;
      // Only 0 through 4 are accepted: forNumber(0) returns 1 and forNumber(4) returns 5, while 5
      // or -1 fall to the default and return 0.
      switch(value) {
      case 0:
         mode = 1;
         break;
      case 1:
         mode = 2;
         break;
      case 2:
         mode = 3;
         break;
      case 3:
         mode = 4;
         break;
      case 4:
         mode = 5;
         break;
      default:
         mode = 0;
      }

      return mode;
   }
}
