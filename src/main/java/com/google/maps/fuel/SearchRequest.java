/*
 * Holds a name, a description, an int limit, an OfferingDetails origin and a tagList of
 * OfferingRoute values, served through the one-based dispatch method a. Kind 3 builds info from an
 * array that names the OfferingStatus verifier and the OfferingRoute class alongside several
 * strings. The static initializer creates and registers DEFAULT_INSTANCE, and builders and the
 * lazily created PARSER object start from it.
 */
package com.google.maps.fuel;

import com.google.maps.offering.OfferingDetails;
import com.google.maps.offering.OfferingRoute;
import com.google.maps.offering.OfferingStatus;

public final class SearchRequest extends com.google.ag.bk<SearchRequest, SearchRequestBuilder> implements com.google.ag.dh {
	public int bitField0;

	public String description;

	public int limit;

	public String name;

	public OfferingDetails origin;

	public com.google.ag.ce<OfferingRoute> tagList;

	public static final SearchRequest DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<SearchRequest> PARSER;

	private SearchRequest() {
		super();
		// name and description start as empty strings rather than null, so each new instance, the
		// default included, has non-null strings.
		this.name = "";
		this.description = "";
		// Every instance built here starts with a reference to the same static dt.b object, cast
		// to the list type.
		this.tagList = (com.google.ag.ce<OfferingRoute>) (com.google.ag.ce) com.google.ag.dt.b;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg0) {
		// method kinds are numbered from one; zero is not a valid kind
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (methodToInvoke - 1) {
		case 0: {
			return (byte) 1;
		}
		case 1: {
			return null;
		}
		case 2: {
			Object[] objects = new Object[] { "", "", "", "", OfferingStatus.verifier(), "",
					OfferingRoute.class, "" };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE,
					"", objects);
			return newInfo;
		}
		case 3: {
			return new SearchRequest();
		}
		case 4: {
			return new SearchRequestBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<SearchRequest> parser = PARSER;
			if (parser == null) {
				synchronized (SearchRequest.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<SearchRequest>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		}
		throw new UnsupportedOperationException();
	}

	static {
		SearchRequest defaultInstance = new SearchRequest();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(SearchRequest.class, defaultInstance);
	}
}
