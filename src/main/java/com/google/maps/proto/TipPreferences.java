/*
 * Holds a message of four flags and a long, all starting at false or 0, with behaviour reached
 * through the dispatch method a. DEFAULT_INSTANCE is registered in bk.ag_2 when the class loads.
 * Method 1 always reports 1, method 2 ignores its argument, and method 7 returns one lazily
 * created parser shared by all threads.
 */
package com.google.maps.proto;

public final class TipPreferences extends com.google.ag.bk<TipPreferences, TipPreferencesBuilder> implements com.google.ag.dh {

   public static final TipPreferences DEFAULT_INSTANCE = new TipPreferences();
   private static volatile com.google.ag.dp<TipPreferences> PARSER = null;
   public int bitField0_;
   public boolean dismissed_;
   public long durationMillis_;
   public boolean enabled_;
   public boolean pinned_;
   public boolean showHint_;

   static {
      com.google.ag.bk.ag_2.put(TipPreferences.class, DEFAULT_INSTANCE);
   }


   /**
    * Sets nothing, so every field keeps its Java default: false for the flags and 0 for
    * durationMillis_.
    */
   private TipPreferences() {
      super();
   }

   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      // Method 0 throws NullPointerException through throw null.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         // Always 1, since this class stores no init state.
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         // The field-info array holds six strings.
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            TipPreferences message = new TipPreferences();
            result = message;
            break;
         case 4:
            TipPreferencesBuilder builder = new TipPreferencesBuilder();
            result = builder;
            break;
         case 5:
            TipPreferences instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // The re-read of PARSER inside the lock makes sure that only the first thread to get the
         // lock creates the parser.
         case 6:
            com.google.ag.dp<TipPreferences> parser = PARSER;
            if(parser == null) {
               Class lock = TipPreferences.class;
               synchronized(lock) {
                  parser = PARSER;
                  if(parser == null) {
                     com.google.ag.bm created = new com.google.ag.bm(DEFAULT_INSTANCE);
                     PARSER = created;
                     parser = created;
                  }
               }
            }

            result = parser;
            break;
         // Method numbers above 7 or below 0 are not supported.
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

}
