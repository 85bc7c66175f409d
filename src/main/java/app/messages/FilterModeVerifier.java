/*
 * Singleton check that accepts a number only when FilterModeEnum.forNumber maps it to a nonzero
 * mode.
 */
package app.messages;

final class FilterModeVerifier implements com.google.ag.bx {
   public static final com.google.ag.bx INSTANCE = new FilterModeVerifier();

   private FilterModeVerifier() {}

   /**
    * So 0 through 4 pass and 5 fails.
    */
   @Override
   public final boolean a(int enumValue) {
      boolean valid;
      if(FilterModeEnum.forNumber(enumValue) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
