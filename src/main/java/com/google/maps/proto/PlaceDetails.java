/*
 * A message with title and name strings, a list of RideRecord waypoints, presence bits, and a pair
 * of fields for the selected case and value. Unlike the other messages here, it keeps a memoized
 * initialization byte that dynamicMethod reads and writes. The rest of dynamicMethod returns
 * message info, instances, builders, the default instance or a lazily built parser.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class PlaceDetails extends GeneratedMessageLite<PlaceDetails, PlaceDetailsBuilder> implements MessageLiteOrBuilder {
   public int presenceBits;
   public int selectedCase;
   public Object selectedValue;
   /**
    * Holds 2 until method 2 sets it, then 1 or 0; method 1 returns whatever is stored.
    */
   private byte memoizedIsInitialized;
   public String title;
   public String name;
   public Internal.ProtobufList<RideRecord> waypoints;
   public static final PlaceDetails defaultInstance;
   private static volatile Parser<PlaceDetails> parser;

   private PlaceDetails() {
      // A new instance starts with selected case 0, empty but non-null strings, and the shared
      // empty list instead of null.
      this.selectedCase = 0;
      this.memoizedIsInitialized = 2;
      this.title = "";
      this.name = "";
      this.waypoints = (Internal.ProtobufList)ProtobufArrayList.EMPTY_LIST;
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      int index = method - 1;
      if (method != 0) {
         switch (index) {
            case 0:
               return this.memoizedIsInitialized;
            case 1:
               // Example: dynamicMethod(2, anyObject) stores 1 and dynamicMethod(2, null) stores
               // 0; a later dynamicMethod(1, null) returns the stored byte.
               this.memoizedIsInitialized = (byte)(null != tag ? 1 : 0);
               return null;
            case 2:
               // These entries go to RawMessageInfo in this order, together with class references
               // to RideRecord and several other message types.
               Object[] objects = new Object[]{"", "", "", "", EmptyResponse.class, "", RideRecord.class, TileStatus.class, Geometry.class, "", EmptyRequest2.class, EmptyResponse2.class, EmptyEdit.class, Marker2.class, Heartbeat.class, PingRequest.class, RouteSummary.class};
               return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
               return new PlaceDetails();
            case 4:
               return new PlaceDetailsBuilder();
            case 5:
               return defaultInstance;
            case 6:
               Parser<PlaceDetails> parser = PlaceDetails.parser;
               if (parser == null) {
                  synchronized(PlaceDetails.class) {
                     parser = PlaceDetails.parser;
                     if (parser == null) {
                        parser = PlaceDetails.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     }
                  }
               }

               return parser;
            default:
               throw new UnsupportedOperationException();
         }
      } else {
         throw null;
      }
   }

   static {
      // Runs before DEFAULT_INSTANCE is assigned below, so the alias sees this same object.
      defaultInstance = new PlaceDetails();
      GeneratedMessageLite.defaultInstanceMap.put(PlaceDetails.class, defaultInstance);
   }

    /** The default instance under the other name that callers use. */
    public static final PlaceDetails DEFAULT_INSTANCE = defaultInstance;
}
