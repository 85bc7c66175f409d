/*
 * Integer span states and their mapping to Level2 values.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Level2;

public final class SpanState
{
	public static final int STATE_ACTIVE = 1;
	private static final int STATE_PAUSED = 2;
	private static final int STATE_CANCELLED = 3;
	private static final int STATE_DONE = 4;

	static int toProto(int state)
	{
		switch (state)
		{
		case STATE_ACTIVE:
			return Level2.VALUE_1;
		case STATE_PAUSED:
			return Level2.VALUE_2;
		case STATE_CANCELLED:
			return Level2.VALUE_3;
		case STATE_DONE:
			return Level2.VALUE_4;
		}
		// Any state outside 1 to 4, for example 0 or 5, maps to the same value as STATE_ACTIVE.
		return Level2.VALUE_1;
	}
}
