/*
 * Singleton check that passes a number only when LevelEnum.forNumber returns nonzero, so 0 through
 * 3 pass and 4 fails.
 */
package app.messages;

final class LevelVerifier2 implements com.google.ag.bx {
   public static final com.google.ag.bx INSTANCE = new LevelVerifier2();

   private LevelVerifier2() {}

   @Override
   public final boolean a(int enumValue) {
      boolean valid;
      if(LevelEnum.forNumber(enumValue) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
