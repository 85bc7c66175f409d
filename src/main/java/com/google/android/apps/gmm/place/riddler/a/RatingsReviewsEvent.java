/*
 * Abstract base whose only contract is returning a list of Item entries.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.maps.transit.items.Item;

import java.util.List;

public abstract class RatingsReviewsEvent {
   public abstract List<Item> getEntries();
}
