/*
 * Holds integer status constants and forNumber. StatusVerifier, handed out by getVerifier, uses
 * forNumber to judge numbers, and Query's description includes that verifier.
 */
package app.messages;

public final class StatusEnum {
   public static final int STATUS_FOURTH = 4;
   private static final int STATUS_SECOND = 2;
   public static final int STATUS_THIRD = 3;
   private static final int STATUS_FIRST = 1;
   private static final int[] VALUES = new int[]{1, 2, 3, 4};


   public static com.google.ag.bx getVerifier() {
      return StatusVerifier.INSTANCE;
   }

   // Maps a wire number to its value; 0 means unknown.
   public static int forNumber(int value) {
      int status;
      // Accepts 0 through 3 and adds one: forNumber(1) is 2, forNumber(3) is 4, and 4 or -1 give
      // 0.
      switch(value) {
      case 0:
         status = 1;
         break;
      case 1:
         status = 2;
         break;
      case 2:
         status = 3;
         break;
      case 3:
         status = 4;
         break;
      default:
         status = 0;
      }

      return status;
   }
}
