/*
 * Singleton check that accepts a number only when StatusEnum.forNumber returns nonzero, so 0
 * through 3 pass and 4 fails.
 */
package app.messages;

final class StatusVerifier implements com.google.ag.bx {
   public static final com.google.ag.bx INSTANCE = new StatusVerifier();

   private StatusVerifier() {}

   @Override
   public final boolean a(int enumValue) {
      boolean valid;
      if(StatusEnum.forNumber(enumValue) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
