/*
 * Holds a segment message with a route field and two time fields, all left null by the empty
 * constructor, with behaviour reached through the dispatch method a. Unlike the classes that have
 * initState, method 1 always reports 1 and method 2 ignores its argument. Static setup registers
 * DEFAULT_INSTANCE in bk.ag_2, and method 7 shares one lazily built parser.
 */
package com.google.maps.proto;

public final class SegmentInfo extends com.google.ag.bk<SegmentInfo, SegmentInfoBuilder> implements com.google.ag.dh {

   public static final SegmentInfo DEFAULT_INSTANCE = new SegmentInfo();
   private static volatile com.google.ag.dp<SegmentInfo> PARSER = null;
   public int bitField0_;
   public com.google.maps.routing2.Category route_;
   public com.google.maps.routing2.TimeInfo origin_;
   public com.google.maps.routing2.TimeInfo destination_;

   static {
      com.google.ag.bk.ag_2.put(SegmentInfo.class, DEFAULT_INSTANCE);
   }


   private SegmentInfo() {}

   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         // Constant 1 here, because this class keeps no init state to return.
         case 0:
            result = (byte) 1;
            break;
         // Does nothing and returns null for any arg.
         case 1:
            result = null;
            break;
         // The field-info array holds only strings for this class.
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            SegmentInfo message = new SegmentInfo();
            result = message;
            break;
         case 4:
            SegmentInfoBuilder builder = new SegmentInfoBuilder();
            result = builder;
            break;
         case 5:
            SegmentInfo instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // At most one parser is created: the re-check inside the class lock stops a second thread
         // from building another.
         case 6:
            com.google.ag.dp<SegmentInfo> parser = PARSER;
            if(parser == null) {
               Class lock = SegmentInfo.class;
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
