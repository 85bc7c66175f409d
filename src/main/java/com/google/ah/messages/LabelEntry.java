/*
 * Holds a message with an integer label type and a string label, answers numbered requests through
 * a(int, Object), and passes its default instance to bk.ag_2 when the class loads.
 */
package com.google.ah.messages;

public final class LabelEntry extends com.google.ag.bk<LabelEntry, LabelEntryBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<LabelEntry> PARSER;
    public static final LabelEntry DEFAULT_INSTANCE = new LabelEntry();

	public int  labelType;
	public String label;

	private LabelEntry() {
		// Starting with the empty string means a freshly built instance holds no null label.
		this.label = "";
  }

	// Answers the message operation requested by the runtime, selected by ordinal.
	@Override
	protected final Object a(int operation, Object argument) {
		int index = operation - 1;
		// Valid request numbers run from 1 to 7; 0 throws a NullPointerException through throw
		// null, and 8 or more reaches the default case.
		if (operation == 0) {
			throw null;
		}
		switch (index) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
			case 3:
				return new LabelEntry();
			case 4:
				return new LabelEntryBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				com.google.ag.dp<LabelEntry> parser = PARSER;
				if (parser != null) {
					return parser;
				}
				synchronized (LabelEntry.class) {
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
	  com.google.ag.bk.ag_2.put(LabelEntry.class, DEFAULT_INSTANCE);
	}
}
