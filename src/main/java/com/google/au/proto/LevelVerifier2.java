/*
 * Accepts a number when Level3.forNumber gives a nonzero level, so 0 through 5 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class LevelVerifier2 implements bx
{
	public final static bx INSTANCE = new LevelVerifier2();

	private LevelVerifier2()
	{
	}

	@Override
	public final boolean a(final int number)
	{
		return (Level3.forNumber(number) != 0);
	}
}
