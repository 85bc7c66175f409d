/*
 * Carries an int bitField and a MessageEnvelope, and answers numbered requests through a().
 * Request 6 returns the shared DEFAULT_INSTANCE, request 4 a new empty Config2, request 5 a
 * ConfigBuilder2, and request 7 one bm created on first use. Loading the class registers
 * DEFAULT_INSTANCE in bk.ag_2 under Config2.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

final public class Config2 extends bk<Config2, ConfigBuilder2>
         implements dh
{
	public int bitField;
	public MessageEnvelope settings;

	private static volatile dp<Config2> parser;
	public static final Config2 DEFAULT_INSTANCE = new Config2();

	private Config2()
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
		// Request 1 lands in case 0 and always reports 1. Request 2 does nothing and returns null.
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
				return new Config2();
			case 4:
				return new ConfigBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				dp responseMessage = parser;
				if (responseMessage == null)
				{
					synchronized (Config2.class)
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
		bk.ag_2.put(Config2.class, DEFAULT_INSTANCE);
	}
}
