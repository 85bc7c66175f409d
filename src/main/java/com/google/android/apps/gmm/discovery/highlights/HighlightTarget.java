/*
 * Defines a small message pairing an int categoryId with an int type, both 0 in a fresh instance
 * because the empty constructor sets nothing. Its field table includes the HighlightType verifier.
 * Like the other highlight messages, it puts a default instance into bk.ag_2 and hands out
 * instances, builders and a lazily made parser through a.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * A category ID with a highlight type.
 */
public final class HighlightTarget
extends bk<HighlightTarget, HighlightTargetBuilder>
implements dh {

	public int categoryId;

	public int type;

	static {
		defaultInstance = new HighlightTarget();
		bk.ag_2.put(HighlightTarget.class,
				HighlightTarget.defaultInstance);
	}

	private HighlightTarget() {
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		if (method == 0) {
			throw null;
		}
		// Shifting by one means request 3 hits case 2 and builds the du for this type; request 8
		// or higher throws UnsupportedOperationException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				final Object[] objects = {
						"",
						"",
						HighlightType.getVerifier(),
				};
				return new du(
						HighlightTarget.defaultInstance, "",
						objects);
			case 3:
				return new HighlightTarget();
			case 4:
				return new HighlightTargetBuilder();
			case 5:
				return HighlightTarget.defaultInstance;
			case 6:
				final dp<HighlightTarget> autoParser = HighlightTarget.parser;
				if (autoParser != null) {
					return autoParser;
				}
				synchronized (HighlightTarget.class) {
					final dp<HighlightTarget> parser = HighlightTarget.parser;
					if (parser == null) {
						final bm<HighlightTarget> autoParser2 = new bm<>(HighlightTarget.defaultInstance);
						return HighlightTarget.parser = autoParser2;
					}
					return parser;
				}
		}
		throw new UnsupportedOperationException();
	}

	public static final HighlightTarget defaultInstance;

	private static volatile dp<HighlightTarget> parser;
}
