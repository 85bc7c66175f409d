/*
 * Immutable event carrying a non-null list of Item entries, with equality and hashing based only
 * on that list.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.maps.transit.items.Item;

import java.util.List;

public final class RatingsReviewsChangedEvent extends RatingsReviewsEvent {
   private final List<Item> entries;

   public RatingsReviewsChangedEvent(List<Item> entries) {
      // A null list fails here with NullPointerException, so every later method can use entries
      // without a null check.
      if(entries == null) {
         throw new NullPointerException("Null entries");
      } else {
         this.entries = entries;
      }
   }

   @Override
   public List<Item> getEntries() {
      return this.entries;
   }

   @Override
   public String toString() {
      String entriesText = String.valueOf(this.entries);
      // The capacity of 36 is the 35 characters of "RatingsReviewsChangedEvent{entries=" plus the
      // closing brace, so the builder does not need to grow.
      StringBuilder builder = (new StringBuilder(String.valueOf(entriesText).length() + 36)).append("RatingsReviewsChangedEvent{entries=").append(entriesText);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public boolean equals(Object o) {
      boolean same = true;
      boolean result;
      if(o == this) {
         result = same;
      } else {
         // Any RatingsReviewsEvent with an equal entries list counts as equal, not only this
         // subclass.
         if(!(o instanceof RatingsReviewsEvent)) {
            return false;
         }

         RatingsReviewsEvent other = (RatingsReviewsEvent)o;
         result = this.entries.equals(other.getEntries());
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash comes from entries alone, so two events with equal lists hash alike.
      return this.entries.hashCode() ^ 1000003;
   }
}
