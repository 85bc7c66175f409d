/*
 * Base for converters that turn a map of named raw stats into a list of messages, then reduce a
 * current list against a previous one. Subclasses supply fromEntry, getKey and merge, and any null
 * they return drops that entry from the resulting list.
 */
package com.google.android.libraries.performance.primes.healthstats;

import com.google.ag.df;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class StatsConverter<S, P extends df> {
   // Pairs each current entry with the previous entry of the same key and keeps the non-null merge results.
   final List<P> mergeLists(List<P> current, List<P> previous) {
      // An empty current list is returned as it is, without looking at previous.
      if(!current.isEmpty()) {
         ArrayList<P> merged = new ArrayList<>();
         Iterator<P> currentIterator = current.iterator();

         while(true) {
            if(!currentIterator.hasNext()) {
               current = merged;
               break;
            }

            P item = currentIterator.next();
            String key = this.getKey(item);
            // The previous list is scanned from the start for every current message, so the work
            // grows with the product of both sizes, and only the first message with an equal key
            // is used.
            Iterator<P> previousIterator = previous.iterator();

            P match;
            while(true) {
               if(previousIterator.hasNext()) {
                  match = previousIterator.next();
                  // getKey must not return null for a current message, since equals is called on
                  // that key.
                  if(!key.equals(this.getKey(match))) {
                     continue;
                  }
               } else {
                  match = null;
               }
               break;
            }

            // With no partner, merge receives null as the previous message.
            match = this.merge(item, match);
            if(match != null) {
               merged.add(match);
            }
         }
      }

      return current;
   }

   abstract P merge(P current, P previous);

   final List<P> fromMap(Map<String, S> values) {
      // A null map yields an immutable empty list.
      if(values != null) {
         ArrayList<P> result = new ArrayList<>();
         Iterator<Map.Entry<String, S>> iterator = values.entrySet().iterator();

         while(true) {
            Map.Entry<String, S> entry;
            do {
               if(!iterator.hasNext()) {
                  return result;
               }

               entry = iterator.next();
            } while(entry.getValue() == null);

            P converted = this.fromEntry(entry.getKey(), entry.getValue());
            if(converted != null) {
               result.add(converted);
            }
         }
      } else {
         return Collections.emptyList();
      }
   }

   abstract String getKey(P message);

   abstract P fromEntry(String name, S value);
}
