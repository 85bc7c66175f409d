/*
 * Package-private builder for Diagnostics, seeded with Diagnostics.DEFAULT_INSTANCE through bn's
 * constructor.
 */
package com.google.ah.t.results;

import com.google.ag.bn;
import com.google.ag.dh;

public final class DiagnosticsBuilder extends bn<Diagnostics, DiagnosticsBuilder> implements dh {
	DiagnosticsBuilder() {
		super(Diagnostics.DEFAULT_INSTANCE);
	}
}
