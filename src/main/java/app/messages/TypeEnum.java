/*
 * Holds integer type constants with forNumber as its only method. Unlike FilterModeEnum, LevelEnum
 * and StatusEnum, it has no getVerifier.
 */
package app.messages;

public final class TypeEnum {
   private static final int TYPE_FOURTH = 4;
   public static final int TYPE_SECOND = 2;
   public static final int TYPE_SEVENTH = 7;
   public static final int TYPE_SIXTH = 6;
   public static final int TYPE_THIRD = 3;
   private static final int TYPE_FIFTH = 5;
   private static final int TYPE_FIRST = 1;
   private static final int[] VALUES = new int[]{1, 2, 3, 4, 5, 6, 7};


   // Maps a wire number to its value; 0 means unknown.
   public static int forNumber(int value) {
      int type;
      // Accepts 0 through 6 and adds one: forNumber(0) is 1 and forNumber(6) is 7, while 7 or any
      // negative number gives 0.
      switch(value) {
      case 0:
         type = 1;
         break;
      case 1:
         type = 2;
         break;
      case 2:
         type = 3;
         break;
      case 3:
         type = 4;
         break;
      case 4:
         type = 5;
         break;
      case 5:
         type = 6;
         break;
      case 6:
         type = 7;
         break;
      default:
         type = 0;
      }

      return type;
   }
}
