/*
 * Holds one itinerary-entry message: text fields, a flag, a shift-status number, time and place
 * sub-messages, and two lists. All behaviour is reached through the dispatch method a, which takes
 * a method number from 1 to 7. Static setup first builds DEFAULT_INSTANCE and then puts it into
 * bk.ag_2 under this class, so the instance exists before it is registered. The builder and the
 * shared parser are both created from that same default instance.
 */
package com.google.maps.proto;

public final class ItineraryEntry extends com.google.ag.bk<ItineraryEntry, ItineraryEntryBuilder> implements com.google.ag.dh {

   public static final ItineraryEntry DEFAULT_INSTANCE = new ItineraryEntry();
   /**
    * Created lazily by method 7. It is volatile so that a thread reading it outside the lock sees
    * a fully published parser.
    */
   private static volatile com.google.ag.dp<ItineraryEntry> PARSER = null;
   public int bitField0_;
   /**
    * Starts at 2, a value that method 2 never stores because it writes only 0 or 1. Method 1 can
    * therefore tell whether method 2 has run yet.
    */
   private byte initState = 2;
   public String label_;
   public String code_;
   public String title_;
   public boolean enabled_;
   public int shiftStatus_;
   public com.google.maps.routing2.TimeInfo startTime_;
   public com.google.maps.routing2.TimeInfo endTime_;
   public com.google.maps.routing2.LocationMessage place_;
   public com.google.ag.ce<com.google.maps.routing2.Coordinates> segments_;
   public com.google.ag.ce<com.google.maps.routing2.Leg> stops_;

   static {
      com.google.ag.bk.ag_2.put(ItineraryEntry.class, DEFAULT_INSTANCE);
   }


   /**
    * Sets the strings to empty values and both lists to the shared com.google.ag.dt.b value. A new
    * message therefore never holds null in these five fields, although startTime_, endTime_ and
    * place_ stay null.
    */
   private ItineraryEntry() {
      this.label_ = "";
      this.code_ = "";
      this.title_ = "";
      this.segments_ = (com.google.ag.ce<com.google.maps.routing2.Coordinates>) (com.google.ag.ce) com.google.ag.dt.b;
      this.stops_ = (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
   }

   /**
    * The method number is shifted down by one to select a switch case. For example, method 7 gives
    * index 6, which is the parser case.
    */
   @Override
   protected final Object a(int method, Object arg) {
      byte memoized = 0;
      int index = method - 1;
      // Method 0 has no case: throw null raises a NullPointerException.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         case 0:
            Byte state = Byte.valueOf(this.initState);
            result = state;
            break;
         // Method 2 records 1 when arg is non-null and 0 when it is null, replacing the initial 2.
         case 1:
            if(arg != null) {
               memoized = 1;
            }

            this.initState = memoized;
            result = null;
            break;
         // Method 3 builds the field-info object from DEFAULT_INSTANCE and this array. The array
         // places the ItineraryShiftStatus verifier and the Coordinates and Leg classes among its
         // other entries.
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ItineraryShiftStatus.getVerifier(), "", com.google.maps.routing2.Coordinates.class, "", "", "", "", com.google.maps.routing2.Leg.class, ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            ItineraryEntry message = new ItineraryEntry();
            result = message;
            break;
         case 4:
            ItineraryEntryBuilder builder = new ItineraryEntryBuilder();
            result = builder;
            break;
         case 5:
            ItineraryEntry instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Method 7 uses double-checked locking. The unlocked read skips the lock once PARSER is
         // set, and the re-read inside the lock means at most one parser is ever created when
         // threads race.
         case 6:
            com.google.ag.dp<ItineraryEntry> parser = PARSER;
            if(parser == null) {
               Class lock = ItineraryEntry.class;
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
         // Method numbers above 7, or negative ones (-1 gives index -2), end here.
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

    /** The default instance under the other name that callers use. */
    public static final ItineraryEntry defaultInstance = DEFAULT_INSTANCE;
}
