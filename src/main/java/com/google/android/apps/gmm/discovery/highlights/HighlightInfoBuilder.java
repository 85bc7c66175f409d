/*
 * Builder for HighlightInfo, handed the info's default instance and created only within this
 * package.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HighlightInfoBuilder
extends bl<HighlightInfo, HighlightInfoBuilder>
implements dh {

	HighlightInfoBuilder() {
		super(HighlightInfo.defaultInstance);
	}
}
