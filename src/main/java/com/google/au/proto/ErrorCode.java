/*
 * Enum with the single constant UNKNOWN_ERROR, numbered 0. forNumber maps 0 to it and returns null
 * for anything else, which ErrorCodeVerifier uses to reject numbers.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ErrorCode implements bv
{
	UNKNOWN_ERROR(0);

	private final int number;

	@Override
	public final int a()
	{
		return number;
	}

	public static ErrorCode forNumber(final int number)
	{
		ErrorCode result = null;
		switch (number)
		{
			case 0:
				result = UNKNOWN_ERROR;
				break;
		}
		return result;
	}

	public static bx internalGetValidator()
	{
		return ErrorCodeVerifier.INSTANCE;
	}

	private ErrorCode(final int number)
	{
		this.number = number;
	}
}
