/*
 * Carries a ChangeRecord and a bitField, and answers numbered requests through a(). The static
 * block registers DEFAULT_INSTANCE in bk.ag_2 under Update2.class when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.ChangeRecord;

final public class Update2 extends bk<Update2, UpdateBuilder2>
         implements dh
{
	public int bitField;

	public ChangeRecord change;

	private static volatile dp<Update2> parser;
	public static final Update2 DEFAULT_INSTANCE = new Update2();

	private Update2()
	{
	}

	@Override
	protected final Object a(final int method, final Object obj)
	{
		// Operation ids start at 1.
		if (method == 0)
		{
			throw null;
		}
		// Request n runs case n-1: a(1, x) returns 1 whatever x is, a(7, x) returns the bm, and
		// a(9, x) throws UnsupportedOperationException.
		switch (method - 1)
		{
			case 0:
				return Byte.valueOf((byte) 1);
			case 1:
				return null;
			case 2:
				Object[] objArr = new Object[]
				{ "", "" };
				return new du(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new Update2();
			case 4:
				return new UpdateBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				dp responseMessage = parser;
				if (responseMessage == null)
				{
					synchronized (Update2.class)
					{
						// Re-read under the lock so that a bm made by a thread that won the race
						// is reused, not replaced.
						responseMessage = parser;
						if (responseMessage == null)
						{
							bm newParser = new bm<>(DEFAULT_INSTANCE);
							responseMessage = newParser;
							parser = newParser;
						}
					}
				}
				return responseMessage;
			default:
				throw new UnsupportedOperationException();
		}
	}

	static
	{
		bk.ag_2.put(Update2.class, DEFAULT_INSTANCE);
	}
}
