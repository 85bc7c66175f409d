/*
 * Holds a step message with a title, a description, two lists, two counters and a payload slot,
 * with all behaviour reached through the dispatch method a. Static setup builds DEFAULT_INSTANCE
 * and then registers it in bk.ag_2. Method numbers 1 to 7 select the init state, the field info, a
 * new message or builder, the default instance or the shared parser, in the same way as the other
 * message classes here.
 */
package com.google.maps.proto;

public final class ItineraryStep extends com.google.ag.bk<ItineraryStep, ItineraryStepBuilder> implements com.google.ag.dh {

   public static final ItineraryStep DEFAULT_INSTANCE = new ItineraryStep();
   private static volatile com.google.ag.dp<ItineraryStep> PARSER = null;
   public int bitField0_;
   /**
    * Starts at 0 and payload_ starts at null; nothing in this class changes either one.
    */
   public int payloadCase_ = 0;
   /**
    * Starts at 2; method 2 replaces it with 0 or 1, so method 1 reveals whether that has happened.
    */
   private byte initState = 2;
   public Object payload_;
   public String title_;
   public String description_;
   public com.google.ag.ce<com.google.maps.routing2.Coordinates> segments_;
   public com.google.ag.ce<com.google.maps.routing2.Leg> stops_;
   public int count_;
   public int rank_;

   static {
      com.google.ag.bk.ag_2.put(ItineraryStep.class, DEFAULT_INSTANCE);
   }


   /**
    * The strings start empty and both lists start as the shared com.google.ag.dt.b value; count_
    * and rank_ stay 0.
    */
   private ItineraryStep() {
      this.title_ = "";
      this.description_ = "";
      this.segments_ = (com.google.ag.ce<com.google.maps.routing2.Coordinates>) (com.google.ag.ce) com.google.ag.dt.b;
      this.stops_ = (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
   }

   @Override
   protected final Object a(int method, Object arg) {
      byte memoized = 0;
      int index = method - 1;
      // Method 0 has no case and throws NullPointerException through throw null.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         case 0:
            Byte state = Byte.valueOf(this.initState);
            result = state;
            break;
         // Method 2 records whether arg was non-null: 1 if so, 0 otherwise.
         case 1:
            if(arg != null) {
               memoized = 1;
            }

            this.initState = memoized;
            result = null;
            break;
         // The field-info array places the ItineraryEntry and SegmentInfo classes, the
         // Accessibility validator, and the Leg and Coordinates classes among its entries.
         case 2:
            Object[] objects = new Object[]{"", "", "", ItineraryEntry.class, SegmentInfo.class, "", com.google.maps.routing2.Accessibility.validator(), "", "", "", com.google.maps.routing2.Leg.class, "", com.google.maps.routing2.Coordinates.class, ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            ItineraryStep message = new ItineraryStep();
            result = message;
            break;
         case 4:
            ItineraryStepBuilder builder = new ItineraryStepBuilder();
            result = builder;
            break;
         case 5:
            ItineraryStep instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Double-checked locking on the class object guarantees at most one parser, published
         // through the volatile field.
         case 6:
            com.google.ag.dp<ItineraryStep> parser = PARSER;
            if(parser == null) {
               Class lock = ItineraryStep.class;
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
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

}
