/*
 * Carries a RedeemCodeInfo, accuracy and level ints, description and label strings, a
 * UserActionEvent and a bitField, and answers numbered requests through a(). initFields empties
 * both strings and sets the remembered byte to 2. Request 1 returns that byte until request 2
 * replaces it with 1 for a non-null obj or 0 for null. Request 3 builds a du whose array includes
 * Level3's verifier.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.RedeemCodeInfo;

final public class Location3 extends bk<Location3, LocationBuilder>
         implements dh
{
	public RedeemCodeInfo place;
	public int accuracy;
	public String description;
	public int level;
	public String label;
	public UserActionEvent address;
	public int bitField;

	/**
	 * This field has no initializer of its own; initFields sets it. A new constructor must still
	 * call initFields, or the byte starts at 0.
	 */
	private byte memoizedIsInitialized;
	private static volatile dp<Location3> parser;
	public static final Location3 DEFAULT_INSTANCE = new Location3();

	private void initFields()
	{
		this.memoizedIsInitialized = (byte) 2;
		this.description = "";
		this.label = "";
	}

	private Location3()
	{
		initFields();
	}

	@Override
	protected final Object a(final int method, final Object obj)
	{
		boolean initialized = true;
		// Operation ids start at 1.
		if (method == 0)
		{
			throw null;
		}
		switch (method - 1)
		{
			case 0:
				return Byte.valueOf(this.memoizedIsInitialized);
			case 1:
				if (obj == null)
				{
					initialized = false;
				}
				Byte state = Byte.valueOf(( byte ) (initialized ? 1 : 0));
				this.memoizedIsInitialized = state.byteValue();
				return null;
			case 2:
				Object[] objArr = new Object[]
				{ "", "", Level3.getVerifier(), "", "", "", "", "" };
				return new du(DEFAULT_INSTANCE,
						"",
						objArr);
			case 3:
				return new Location3();
			case 4:
				return new LocationBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				dp responseMessage = Location3.parser;
				if (responseMessage == null)
				{
					// Checked again inside the lock, because another thread may have created the
					// bm between the first read and entering synchronized.
					synchronized (Location3.class)
					{
						responseMessage = Location3.parser;
						if (responseMessage == null)
						{
							bm newParser = new bm<>(DEFAULT_INSTANCE);
							responseMessage = newParser;
							Location3.parser = newParser;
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
		bk.ag_2.put(Location3.class, DEFAULT_INSTANCE);
	}
}
