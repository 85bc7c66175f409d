/*
 * Builds Listing; the constructor passes Listing.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListingBuilder extends bl<Listing, ListingBuilder> implements dh {
	ListingBuilder() {
		super(Listing.DEFAULT_INSTANCE);
	}
}
