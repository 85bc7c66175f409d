/*
 * Carries a RequestMessage detail and a bitField, and answers numbered requests through a().
 * Request 1 always yields 1, 2 yields null, 3 a du over DEFAULT_INSTANCE, 4 a new Status3, 5 a
 * StatusBuilder3, 6 DEFAULT_INSTANCE, and 7 a bm created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

final public class Status3 extends bk<Status3, StatusBuilder3>
         implements dh
{
	public int bitField;
	public RequestMessage detail;

	private static volatile dp<Status3> parser;
	public static final Status3 DEFAULT_INSTANCE = new Status3();

	private Status3()
	{
	}

	@Override
	protected final Object a(final int method, final Object obj)
	{
		// Operation ids start at 1.
		if (method == 0)
		{
			// throw null raises a NullPointerException, so request 0 fails rather than reaching
			// the switch.
			throw null;
		}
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
				return new Status3();
			case 4:
				return new StatusBuilder3();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				dp responseMessage = parser;
				if (responseMessage == null)
				{
					synchronized (Status3.class)
					{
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
		bk.ag_2.put(Status3.class, DEFAULT_INSTANCE);
	}
}
