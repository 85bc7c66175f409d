/*
 * Builder for HighlightCollection, seeded with its shared default instance and constructed only
 * inside this package.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HighlightCollectionBuilder
extends bl<HighlightCollection, HighlightCollectionBuilder>
implements dh {

	HighlightCollectionBuilder() {
		super(HighlightCollection.defaultInstance);
	}
}
