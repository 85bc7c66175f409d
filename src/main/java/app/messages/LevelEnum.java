/*
 * Holds integer level constants and forNumber. LevelVerifier2, returned by getVerifier, calls
 * forNumber to accept or reject numbers.
 */
package app.messages;

public final class LevelEnum {
   public static final int LEVEL_FOURTH = 4;
   public static final int LEVEL_SECOND = 2;
   public static final int LEVEL_THIRD = 3;
   private static final int LEVEL_FIRST = 1;
   private static final int[] VALUES = new int[]{1, 2, 3, 4};


   public static com.google.ag.bx getVerifier() {
      return LevelVerifier2.INSTANCE;
   }

   // Maps a wire number to its value; 0 means unknown.
   public static int forNumber(int value) {
      int level;
      // Only 0 through 3 are accepted, each raised by one: forNumber(0) is 1, forNumber(3) is 4,
      // and 4 gives 0.
      switch(value) {
      case 0:
         level = 1;
         break;
      case 1:
         level = 2;
         break;
      case 2:
         level = 3;
         break;
      case 3:
         level = 4;
         break;
      default:
         level = 0;
      }

      return level;
   }
}
