/*
 * Holds a group message with a key, a name, a list of ItineraryEntry legs and a list of
 * ItineraryStep steps, with all behaviour reached through the dispatch method a. It extends bo
 * rather than the bk that ItineraryEntry uses, and its builder extends bn to match.
 * DEFAULT_INSTANCE is built first and then registered in bk.ag_2, and method numbers 1 to 7 select
 * the init state, the field info, new objects, the default instance or the lazily shared parser.
 */
package com.google.maps.proto;

public final class ItineraryGroup extends com.google.ag.bo<ItineraryGroup, ItineraryGroupBuilder> implements com.google.ag.dh {

   public static final ItineraryGroup DEFAULT_INSTANCE = new ItineraryGroup();
   private static volatile com.google.ag.dp<ItineraryGroup> PARSER = null;
   public int bitField0_;
   /**
    * Starts at 2 so that method 1 can tell it apart from the 0 or 1 that method 2 stores.
    */
   private byte initState = 2;
   public String key_;
   public String name_;
   public com.google.ag.ce<ItineraryEntry> legs_;
   public com.google.ag.ce<ItineraryStep> steps_;

   static {
      com.google.ag.bk.ag_2.put(ItineraryGroup.class, DEFAULT_INSTANCE);
   }


   /**
    * Both lists start as the shared com.google.ag.dt.b value and both strings start empty, so none
    * of the four fields is null.
    */
   private ItineraryGroup() {
      this.key_ = "";
      this.name_ = "";
      this.legs_ = (com.google.ag.ce<ItineraryEntry>) (com.google.ag.ce) com.google.ag.dt.b;
      this.steps_ = (com.google.ag.ce<ItineraryStep>) (com.google.ag.ce) com.google.ag.dt.b;
   }

   @Override
   protected final Object a(int method, Object arg) {
      byte memoized = 0;
      int index = method - 1;
      // Method 0, or any number that is not 1 to 7, fails: 0 throws NullPointerException here, and
      // the others reach the default branch.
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
         // The field-info array names ItineraryEntry and ItineraryStep, the element types of legs_
         // and steps_.
         case 2:
            Object[] objects = new Object[]{"", "", "", ItineraryEntry.class, "", ItineraryStep.class, ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            ItineraryGroup message = new ItineraryGroup();
            result = message;
            break;
         case 4:
            ItineraryGroupBuilder builder = new ItineraryGroupBuilder();
            result = builder;
            break;
         case 5:
            ItineraryGroup instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Double-checked locking on the class object, so that at most one parser is created and
         // published through the volatile PARSER.
         case 6:
            com.google.ag.dp<ItineraryGroup> parser = PARSER;
            if(parser == null) {
               Class lock = ItineraryGroup.class;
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
