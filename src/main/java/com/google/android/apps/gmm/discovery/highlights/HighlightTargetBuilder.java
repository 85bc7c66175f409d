/*
 * Builder for HighlightTarget, built on the target's default instance and visible only to this
 * package.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HighlightTargetBuilder
extends bl<HighlightTarget, HighlightTargetBuilder>
implements dh {

	HighlightTargetBuilder() {
		super(HighlightTarget.defaultInstance);
	}
}
