/*
 * Carries title, name and summary strings, two ints, a Placement and a bitField, and answers
 * numbered requests through a(). The private constructor sets all three strings to empty, so
 * DEFAULT_INSTANCE and each new instance from request 4 start with non-null strings. Request 3
 * places ErrorCode's validator and RedeemStatus's verifier in the array given to du.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Placement;
import com.google.maps.entity.RedeemStatus;

final public class Detail2 extends bk<Detail2, DetailBuilder2> implements dh
{
	public String title;
	public int error;
	public String name;
	public String summary;
	public int level;
	public Placement info;
	public int bitField;

	/**
	 * Starts null. Request 7 fills it once under the class lock, and every later call returns that
	 * same bm.
	 */
	private static volatile dp<Detail2> parser;
	public static final Detail2 DEFAULT_INSTANCE = new Detail2();

	private void initFields()
	{
		this.title = "";
		this.name = "";
		this.summary = "";
	}

	private Detail2()
	{
		// Also runs for DEFAULT_INSTANCE, since that instance is built by this constructor.
		initFields();
	}

	@Override
	protected final Object a(final int method, final Object obj)
	{
		// Operation ids start at 1.
		if (method == 0)
		{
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
				{ "", "", ErrorCode.internalGetValidator(), "", "", RedeemStatus.getVerifier(), "", "", ""
				};
				return new du(DEFAULT_INSTANCE,
						"",
						objArr);
			case 3:
				return new Detail2();
			case 4:
				return new DetailBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				dp responseMessage = Detail2.parser;
				if (responseMessage == null)
				{
					synchronized (Detail2.class)
					{
						responseMessage = Detail2.parser;
						if (responseMessage == null)
						{
							bm newParser = new bm<>(DEFAULT_INSTANCE);
							responseMessage = newParser;
							Detail2.parser = newParser;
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
		bk.ag_2.put(Detail2.class, DEFAULT_INSTANCE);
	}
}
