/*
 * Size carries two int fields, height and width, which are both 0 in the default. Like
 * Coordinate2, its dispatch method a sets one local result inside the switch and returns it at the
 * end, giving null for selector 2.
 */
package com.google.au.proto;

public final class Size extends com.google.ag.bk<Size, SizeBuilder> implements com.google.ag.dh {
	public int height;
	public int width;

	private static volatile com.google.ag.dp<Size> PARSER;
	public static final Size DEFAULT_INSTANCE;

	static {
		// Stores the instance in DEFAULT_INSTANCE first, then registers that same object with ag_2
		// under Size.class.
		final Size size = new Size();
		DEFAULT_INSTANCE = size;
		com.google.ag.bk.ag_2.put(Size.class, size);
	}

	// Generated-message operations, selected by index.
	@Override
	protected final Object a(final int method, final Object argument) {
		final byte initialized = 1;
		Object value = null;
		switch (method - 1) {
		case 5:
			value = Size.DEFAULT_INSTANCE;
			break;
		case 2:
			value = new com.google.ag.du(
				Size.DEFAULT_INSTANCE,
				"",
				new Object[] { "", "" }
			);
			break;
		case 0:
			value = Byte.valueOf(initialized);
			break;
		case 1:
			break;
		case 3:
			value = new Size();
			break;
		case 4:
			value = new SizeBuilder();
			break;
		case 6:
			// If another thread has already stored PARSER, this unlocked read returns it without
			// taking the lock.
			value = Size.PARSER;
			if (value == null) {
				synchronized (Size.class) {
					value = Size.PARSER;
					if (value == null) {
						final com.google.ag.bm parser = new com.google.ag.bm<>(Size.DEFAULT_INSTANCE);
						Size.PARSER = parser;
						value = parser;
					}
				}
				break;
			}
			break;
		default:
			throw new UnsupportedOperationException();
		}
		return value;
	}

	private Size() { }
}
