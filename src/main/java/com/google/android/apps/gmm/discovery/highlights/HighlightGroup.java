/*
 * Defines a message for one highlight group: a sort order, a category number and a repeated list
 * of HighlightInfo items. It follows the same pattern as HighlightCollection, with a default
 * instance put into bk.ag_2 and a builder and a lazily created parser served through a.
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
 * A group of highlights with a category.
 */
public final class HighlightGroup
extends bk<HighlightGroup, HighlightGroupBuilder>
implements dh {

	public int sortOrder;

	public int category;

	public ce<HighlightInfo> items;

	static {
		defaultInstance = new HighlightGroup();
		bk.ag_2.put(HighlightGroup.class,
				HighlightGroup.defaultInstance);
	}

	/**
	 * Only the list needs setting here; sortOrder and category keep Java's default of 0.
	 */
	private HighlightGroup() {
		items = (ce) dt.b;
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// The field table includes the HighlightType verifier, which accepts only the
				// numbers 0 to 3.
				final Object[] objects = {
						"",
						"",
						HighlightType.getVerifier(),
						"",
						HighlightInfo.class,
				};
				return new du(
						HighlightGroup.defaultInstance, "", objects);
			case 3:
				return new HighlightGroup();
			case 4:
				return new HighlightGroupBuilder();
			case 5:
				return HighlightGroup.defaultInstance;
			case 6:
				final dp<HighlightGroup> autoParser = HighlightGroup.parser;
				if (autoParser != null) {
					return autoParser;
				}
				// The volatile read outside the lock avoids locking at all once the parser exists.
				synchronized (HighlightGroup.class) {
					final dp<HighlightGroup> parser = HighlightGroup.parser;
					if (parser == null) {
						final bm<HighlightGroup> autoParser2 = new bm<>(HighlightGroup.defaultInstance);
						return HighlightGroup.parser = autoParser2;
					}
					return parser;
				}
		}
		throw new UnsupportedOperationException();
	}

	public static final HighlightGroup defaultInstance;

	private static volatile dp<HighlightGroup> parser;
}
