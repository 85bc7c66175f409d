/*
 * Holds an event message with a type, a description and a millisecond timestamp, and answers
 * numbered requests through a(int, Object). It caches no initialization byte, so request 1 always
 * answers 1 and request 2 does nothing.
 */
package com.google.ah.messages;

public final class TimestampedEvent extends com.google.ag.bk<TimestampedEvent, TimestampedEventBuilder> implements com.google.ag.dh {

	private static volatile com.google.ag.dp<TimestampedEvent> PARSER;
	/**
	 * This blank final is set in the static block, and the put there follows the assignment, so it
	 * registers a built instance.
	 */
	public static final TimestampedEvent DEFAULT_INSTANCE;

	public int eventType;
	
	public String description;
	public long timestampMillis;

	private TimestampedEvent() {
		// description starts empty, while timestampMillis and eventType keep Java's default of 0.
		this.description = "";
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
				return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
			case 3:
				return new TimestampedEvent();
			case 4:
				return new TimestampedEventBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Once PARSER is set, this path skips the lock; the locked re-check creates the
				// object at most once.
				com.google.ag.dp<TimestampedEvent> parser = PARSER;
				if (parser != null) {
					return parser;
				}
				synchronized (TimestampedEvent.class) {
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
		TimestampedEvent timestampedEvent = new TimestampedEvent();
		DEFAULT_INSTANCE = timestampedEvent;
		com.google.ag.bk.ag_2.put(TimestampedEvent.class, DEFAULT_INSTANCE);
  }
}
