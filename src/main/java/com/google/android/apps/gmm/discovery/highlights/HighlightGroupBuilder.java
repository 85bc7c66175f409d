/*
 * Builder for HighlightGroup, seeded with the group's default instance; its constructor is
 * package-private.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HighlightGroupBuilder
extends bl<HighlightGroup, HighlightGroupBuilder>
implements dh {

	HighlightGroupBuilder() {
		super(HighlightGroup.defaultInstance);
	}
}
