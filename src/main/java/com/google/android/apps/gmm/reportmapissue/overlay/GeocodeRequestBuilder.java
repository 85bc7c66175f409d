/*
 * Builds a Place whose entity carries a geocoded-address record. A RouteDetails message is given a
 * FeatureInfo of type TYPE_GEOCODED_ADDRESS, and that FeatureInfo holds a ListedStrings message
 * whose tags are the given feature strings. The first string, if any, is also stored as
 * agencyName. The point is stored only when it is non-null and location is enabled. Each field
 * write goes through the builder that owns the message, and the nested messages are finished
 * innermost first (strings, then info, then details) before the details are handed to
 * PlaceMarkBuilder.
 */
package com.google.android.apps.gmm.reportmapissue.overlay;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.reportaproblem.common.config.ReportEnvironment;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.FeatureInfo;
import com.google.maps.proto.FeatureInfoBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.ListedStrings;
import com.google.maps.proto.ListedStringsBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public final class GeocodeRequestBuilder {
   /**
    * features must be non-null. A null element in either element-by-element branch throws
    * NullPointerException naming its index, and so does a null first element. An empty list adds
    * no tags and leaves agencyName unset.
    */
   public static Place buildGeocodeRequest(List<String> features, @Nullable GeoPoint point, ReportEnvironment environment) {
      RouteDetailsBuilder detailsBuilder = (RouteDetailsBuilder)RouteDetails.DEFAULT_INSTANCE.a(br.e, (Object)null);
      detailsBuilder.G();
      RouteDetails details = (RouteDetails)detailsBuilder.b_3;
      details.durationSeconds |= 268435456;
      details.hasParking = true;
      FeatureInfoBuilder infoBuilder = (FeatureInfoBuilder)FeatureInfo.DEFAULT_INSTANCE.a(br.e, (Object)null);
      FeatureType type = FeatureType.TYPE_GEOCODED_ADDRESS;
      infoBuilder.G();
      FeatureInfo info = (FeatureInfo)infoBuilder.b_3;
      if(type == null) {
         throw new NullPointerException();
      } else {
         // Marks the type as present and stores the enum's number, not the enum object.
         info.presenceBits |= 1;
         info.type = type.number;
         ListedStringsBuilder stringsBuilder = (ListedStringsBuilder)ListedStrings.defaultInstance.a(br.e, (Object)null);
         stringsBuilder.G();
         ListedStrings strings = (ListedStrings)stringsBuilder.b_3;
         if(!strings.tags.a()) {
            strings.tags = bk.a(strings.tags);
         }

         List tags = strings.tags;
         bt.a(features);
         // Appends every string; if one is null, the ones added so far are removed again.
         List elements;
         int startSize;
         // There are three ways to append. A cn source is read through its c() view and added one
         // by one. A dq source is added with a single addAll. Any other list is appended element
         // by element.
         if(features instanceof cn) {
            elements = ((cn)features).c();
            cn lazyTags = (cn)tags;
            // startSize records where this batch begins, so the error index counts from the batch
            // start and the rollback removes only elements added by this call.
            startSize = tags.size();
            Iterator elementIterator = elements.iterator();

            while(true) {
               if(!elementIterator.hasNext()) {
                  break;
               }

               Object element = elementIterator.next();
               // Example: with 3 existing tags and features [x, null], x is added and the size
               // becomes 4. The message reads "Element at index 1 is null.", and index 3 is
               // removed, so tags is back to its 3 old entries before the throw.
               if(element == null) {
                  int currentSize = lazyTags.size();
                  StringBuilder message = new StringBuilder(37);
                  message.append("Element at index ");
                  message.append(currentSize - startSize);
                  message.append(" is null.");
                  String errorMessage = message.toString();

                  // Removes from the last index down to startSize, so no removal shifts an index
                  // that still has to be removed.
                  for(int index = lazyTags.size() - 1; index >= startSize; --index) {
                     lazyTags.remove(index);
                  }

                  throw new NullPointerException(errorMessage);
               }

               if(element instanceof q) {
                  lazyTags.a((q)element);
               } else {
                  lazyTags.add((String)element);
               }
            }
         } else if(features instanceof dq) {
            tags.addAll((Collection)features);
         } else {
            startSize = tags.size();
            // Pre-sizing to the old size plus the incoming count avoids repeated growth during the
            // loop below.
            if(tags instanceof ArrayList && features instanceof Collection) {
               ((ArrayList)tags).ensureCapacity(((Collection)features).size() + startSize);
            }

            startSize = tags.size();
            elements = features;
            Iterator elementIterator = elements.iterator();

            while(true) {
               if(!elementIterator.hasNext()) {
                  break;
               }

               Object element = elementIterator.next();
               if(element == null) {
                  int currentSize = tags.size();
                  StringBuilder message = new StringBuilder(37);
                  message.append("Element at index ");
                  message.append(currentSize - startSize);
                  message.append(" is null.");
                  String errorMessage = message.toString();

                  for(int index = tags.size() - 1; index >= startSize; --index) {
                     tags.remove(index);
                  }

                  throw new NullPointerException(errorMessage);
               }

               tags.add(element);
            }
         }

         infoBuilder.G();
         FeatureInfo updatedInfo = (FeatureInfo)infoBuilder.b_3;
         // The tags are attached only after the append loop has finished, so a batch that threw
         // never reaches the result.
         updatedInfo.listedStrings = (ListedStrings)stringsBuilder.L();
         updatedInfo.presenceBits |= 512;
         detailsBuilder.G();
         RouteDetails updatedDetails = (RouteDetails)detailsBuilder.b_3;
         updatedDetails.chargingInfo = (FeatureInfo)infoBuilder.L();
         updatedDetails.distanceMeters |= 8;
         // The first feature string doubles as agencyName. A null first element throws here.
         if(!features.isEmpty()) {
            String firstFeature = features.get(0);
            detailsBuilder.G();
            RouteDetails namedDetails = (RouteDetails)detailsBuilder.b_3;
            if(firstFeature == null) {
               throw new NullPointerException();
            }

            namedDetails.durationSeconds |= 8;
            namedDetails.agencyName = firstFeature;
         }

         // Otherwise cityInfo stays unset and no extra bit is set in durationSeconds.
         if(point != null && environment.locationEnabled) {
            detailsBuilder.G();
            RouteDetails locatedDetails = (RouteDetails)detailsBuilder.b_3;
            if(point == null) {
               throw new NullPointerException();
            }

            locatedDetails.cityInfo = point;
            locatedDetails.durationSeconds |= 1;
         }

         // Finishes the details and wraps them as the entity of a new Place.
         RouteDetails builtDetails = (RouteDetails)detailsBuilder.L();
         return (new PlaceMarkBuilder()).applyEntity(builtDetails).build();
      }
   }
}
