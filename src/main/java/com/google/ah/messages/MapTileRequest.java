/*
 * Holds a message with a single payload field and answers numbered requests through a(int,
 * Object). It uses ServiceRequestBuilder as its builder and passes the SearchMode verifier in its
 * field description.
 */
package com.google.ah.messages;

public final class MapTileRequest extends com.google.ag.bk<MapTileRequest, ServiceRequestBuilder> implements com.google.ag.dh {

	private static volatile com.google.ag.dp<MapTileRequest> PARSER;
	/**
	 * This is a blank final assigned in the static block, so it stays null until that block runs.
	 */
	public static final MapTileRequest DEFAULT_INSTANCE;

	public com.google.ag.bz payload;

	private MapTileRequest() {
		this.payload = com.google.ag.bs.b;
  }

	// Answers the message operation requested by the runtime, selected by ordinal.
	@Override
	protected final Object a(int operation, Object argument) {
		int index = operation - 1;
		if (operation == 0) {
			throw null;
		}
		switch (index) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new com.google.ag.du(DEFAULT_INSTANCE,"",  new Object[]{"", SearchMode.getVerifier()});
			case 3:
				return new MapTileRequest();
			case 4:
				return new ServiceRequestBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				com.google.ag.dp<MapTileRequest> parser = PARSER;
				if (parser != null) {
					return parser;
				}
				synchronized (MapTileRequest.class) {
					parser = PARSER;
					if (parser == null) {
						com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
						parser = newParser;
						PARSER = newParser;
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static {
		// A SearchModeConverter is created and not kept before the default instance is built.
		new SearchModeConverter();
		MapTileRequest mapTileRequest = new MapTileRequest();
		// Registration follows the assignment, so bk.ag_2 receives the built instance rather than
		// null.
		DEFAULT_INSTANCE = mapTileRequest;
		com.google.ag.bk.ag_2.put(MapTileRequest.class, DEFAULT_INSTANCE);
  }
}
