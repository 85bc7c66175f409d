/*
 * Defines a message holding two repeated lists, highlight groups and highlight targets. The static
 * block builds the one default instance and puts it into bk.ag_2 under this class. Builders and
 * the parser are made from that instance, and a hands out each of them by request number.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/**
 * A collection of highlight groups and targets.
 */
public final class HighlightCollection
extends bk<HighlightCollection, HighlightCollectionBuilder>
implements dh {

	public ce<HighlightGroup> highlights;

	public ce<HighlightTarget> targets;

	static {
		defaultInstance = new HighlightCollection();
		bk.ag_2.put(HighlightCollection.class,
				HighlightCollection.defaultInstance);
	}

	private HighlightCollection() {
		highlights = (ce) dt.b;
		targets = (ce) dt.b;
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// Request 0 is rejected with a NullPointerException through throw null. The switch then
		// subtracts one, so request 5 lands on case 4 and returns a new builder. Any request above
		// 7 or below 0 throws UnsupportedOperationException.
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				final Object[] objects = {
						"",
						HighlightGroup.class,
						"",
						HighlightTarget.class,
				};
				return new du(
						HighlightCollection.defaultInstance, "",
						objects);
			case 3:
				return new HighlightCollection();
			case 4:
				return new HighlightCollectionBuilder();
			case 5:
				return HighlightCollection.defaultInstance;
			case 6:
				final dp<HighlightCollection> autoParser = HighlightCollection.parser;
				if (autoParser != null) {
					return autoParser;
				}
				// Re-checks under the class lock so that racing callers that both saw null still
				// create only one bm and store it in parser.
				synchronized (HighlightCollection.class) {
					final dp<HighlightCollection> parser = HighlightCollection.parser;
					if (parser == null) {
						final bm<HighlightCollection> autoParser2 = new bm<>(HighlightCollection.defaultInstance);
						return HighlightCollection.parser = autoParser2;
					}
					return parser;
				}
		}
		throw new UnsupportedOperationException();
	}

	public static final HighlightCollection defaultInstance;

	private static volatile dp<HighlightCollection> parser;
}
