/*
 * Defines a message describing one highlight to display: title, subtitle and id strings, a
 * GeoPoint location, and integer zoom, rank, index range, count and score values. Like the other
 * highlight messages, it keeps a default instance in bk.ag_2 and serves new instances, its builder
 * and a lazily created parser through a.
 */
package com.google.android.apps.gmm.discovery.highlights;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.maps.types.proto.ValueKind;

/**
 * The information to display for a highlight.
 */
public final class HighlightInfo
extends bk<HighlightInfo, HighlightInfoBuilder>
implements dh {

	public String title;

	public String subtitle;

	public String id;

	public GeoPoint location;

	public int zoomLevel;

	public int rank;

	public int startIndex;

	public int endIndex;

	public int count;

	public int score;

	static {
		defaultInstance = new HighlightInfo();
		bk.ag_2.put(HighlightInfo.class,
				HighlightInfo.defaultInstance);
	}

	/**
	 * Strings start empty rather than null, and zoomLevel starts at 15. Location stays null and
	 * every other int stays 0 until set.
	 */
	private HighlightInfo() {
		title = "";
		subtitle = "";
		id = "";
		zoomLevel = 15;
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
				// This table includes ValueKind's verifier four times, not the HighlightType
				// verifier that the group and target tables use.
				final Object[] objects = {
						"",
						"",
						"",
						"",
						"",
						ValueKind.getVerifier(),
						"",
						ValueKind.getVerifier(),
						"",
						ValueKind.getVerifier(),
						"",
						"",
						ValueKind.getVerifier(),
						"",
				};
				return new du(
						HighlightInfo.defaultInstance, "",
						objects);
			case 3:
				return new HighlightInfo();
			case 4:
				return new HighlightInfoBuilder();
			case 5:
				return HighlightInfo.defaultInstance;
			case 6:
				final dp<HighlightInfo> autoParser = HighlightInfo.parser;
				if (autoParser != null) {
					return autoParser;
				}
				// The second null check inside the lock keeps concurrent first calls from
				// publishing two parsers.
				synchronized (HighlightInfo.class) {
					final dp<HighlightInfo> parser = HighlightInfo.parser;
					if (parser == null) {
						final bm<HighlightInfo> autoParser2 = new bm<>(HighlightInfo.defaultInstance);
						return HighlightInfo.parser = autoParser2;
					}
					return parser;
				}
		}
		throw new UnsupportedOperationException();
	}

	public static final HighlightInfo defaultInstance;

	private static volatile dp<HighlightInfo> parser;
}
