/*
 * Holds a transit message with a rank, a name, a description, a time, a duration-class number and
 * four lists, with behaviour reached through the dispatch method a. It extends bo, and its builder
 * extends bn. Static setup builds DEFAULT_INSTANCE and then registers it in bk.ag_2. Method
 * numbers 1 to 7 return or record the init state, build the field info, create a message or
 * builder, return the default instance or return the shared parser.
 */
package com.google.maps.proto;

public final class TransitInfo extends com.google.ag.bo<TransitInfo, TransitInfoBuilder> implements com.google.ag.dh {

   public static final TransitInfo DEFAULT_INSTANCE = new TransitInfo();
   /**
    * Filled in lazily by method 7; volatile so the unlocked read in that method sees a complete
    * parser.
    */
   private static volatile com.google.ag.dp<TransitInfo> PARSER = null;
   public int bitField0_;
   /**
    * Starts at 2, which method 2 never writes, so method 1 shows whether method 2 has run.
    */
   private byte initState = 2;
   public int rank_;
   public com.google.ag.ce<TileRequest3> fares_;
   public com.google.ag.ce<com.google.maps.routing2.TripInfo> fees_;
   public String name_;
   public long timeMillis_;
   public com.google.ag.ce<com.google.maps.routing2.Leg> cards_;
   public int durationClass_;
   public com.google.ag.ce<com.google.maps.routing2.TripInfo> stops_;
   public String description_;

   static {
      com.google.ag.bk.ag_2.put(TransitInfo.class, DEFAULT_INSTANCE);
   }


   /**
    * Sets every list to the shared com.google.ag.dt.b value and both strings to empty. rank_,
    * timeMillis_ and durationClass_ stay 0, which forNumber maps to SHORT.
    */
   private TransitInfo() {
      this.fares_ = (com.google.ag.ce<TileRequest3>) (com.google.ag.ce) com.google.ag.dt.b;
      this.fees_ = (com.google.ag.ce<com.google.maps.routing2.TripInfo>) (com.google.ag.ce) com.google.ag.dt.b;
      this.name_ = "";
      this.cards_ = (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
      this.stops_ = (com.google.ag.ce<com.google.maps.routing2.TripInfo>) (com.google.ag.ce) com.google.ag.dt.b;
      this.description_ = "";
   }

   @Override
   protected final Object a(int method, Object arg) {
      byte memoized = 0;
      int index = method - 1;
      // Method 0 has no case and throws NullPointerException.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         case 0:
            Byte state = Byte.valueOf(this.initState);
            result = state;
            break;
         // Method 2 stores 1 for a non-null arg and 0 for null.
         case 1:
            if(arg != null) {
               memoized = 1;
            }

            this.initState = memoized;
            result = null;
            break;
         // The field-info array places the TileRequest3, Leg and TripInfo classes and the
         // TransitDuration and TransitMode verifiers among its entries.
         case 2:
            Object[] objects = new Object[]{"", "", "", TileRequest3.class, "", TransitDuration.getVerifier(), "", com.google.maps.routing2.Leg.class, "", com.google.maps.routing2.TripInfo.class, "", TransitMode.getVerifier(), "", "", "", com.google.maps.routing2.TripInfo.class};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            TransitInfo message = new TransitInfo();
            result = message;
            break;
         case 4:
            TransitInfoBuilder builder = new TransitInfoBuilder();
            result = builder;
            break;
         case 5:
            TransitInfo instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Double-checked locking on the class object, so that two racing threads still share one
         // parser.
         case 6:
            com.google.ag.dp<TransitInfo> parser = PARSER;
            if(parser == null) {
               Class lock = TransitInfo.class;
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
         // Method numbers above 7, or negative ones, end here.
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

}
