/*
 * Holds a String label and an int bitField0, answering one-based request kinds through method a
 * like the other message types here. Its builder type, fixed by the second type parameter, is
 * CameraStateBuilder. The info for kind 3 lists two strings over DEFAULT_INSTANCE, which the
 * static initializer builds and registers.
 */
package com.google.maps.fuel;

public final class Label extends com.google.ag.bk<Label, CameraStateBuilder> implements com.google.ag.dh {
	public int bitField0;

	public static final Label DEFAULT_INSTANCE;

	private static volatile com.google.ag.dp<Label> PARSER;

	public String label;

	private Label() {
		// Starting label as the empty string instead of null gives DEFAULT_INSTANCE and every
		// fresh instance a non-null label.
		this.label = "";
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
			Object[] objects = new Object[] { "", "" };
			com.google.ag.du newInfo = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
			return newInfo;
		}
		case 3: {
			return new Label();
		}
		case 4: {
			// Kind 5 returns the CameraStateBuilder named in the class's type parameters.
			return new CameraStateBuilder();
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			com.google.ag.dp<Label> parser = PARSER;
			if (parser == null) {
				synchronized (Label.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new com.google.ag.bm<Label>(DEFAULT_INSTANCE);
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
		Label defaultInstance = new Label();
		DEFAULT_INSTANCE = defaultInstance;
		com.google.ag.bk.ag_2.put(Label.class, defaultInstance);
	}
}
