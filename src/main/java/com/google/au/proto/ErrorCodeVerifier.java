/*
 * Accepts a number only if ErrorCode.forNumber maps it, so 0 passes and 1 fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ErrorCodeVerifier implements bx
{
	public final static bx INSTANCE = new ErrorCodeVerifier();

	private ErrorCodeVerifier()
	{
	}

	@Override
	public final boolean a(final int number)
	{
		return (ErrorCode.forNumber(number) != null);
	}
}
