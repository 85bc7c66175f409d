/*
 * Holds viewport settings, namely a display mode and a pixel height and width, and answers
 * numbered requests through a(int, Object). Its field description includes the DisplayMode
 * verifier, which accepts 0 to 3.
 */
package com.google.ah.messages;

public final class ViewportSettings extends com.google.ag.bk<ViewportSettings, ViewportSettingsBuilder> implements com.google.ag.dh {

	private static volatile com.google.ag.dp<ViewportSettings> PARSER;
	public static final ViewportSettings DEFAULT_INSTANCE;

	
	public int displayMode;
	
	public int   heightPixels;
	public int widthPixels;

	private ViewportSettings() {}
	
	static {
		// The static block sits above a() but runs at class initialization, assigning the blank
		// final DEFAULT_INSTANCE before passing it to bk.ag_2.
		ViewportSettings viewportSettings = new ViewportSettings();
		DEFAULT_INSTANCE = viewportSettings;
		com.google.ag.bk.ag_2.put(ViewportSettings.class, DEFAULT_INSTANCE);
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
				// No cached byte is kept, so request 1 always answers 1.
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new com.google.ag.du(DEFAULT_INSTANCE,"", new Object[]{"", "", DisplayMode.getVerifier(), ""});
			case 3:
				return new ViewportSettings();
			case 4:
				return new ViewportSettingsBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				com.google.ag.dp<ViewportSettings> parser = PARSER;
				if (parser != null) {
					return parser;
				}
				synchronized (ViewportSettings.class) {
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
}
