/*
 * Accepts an int exactly when PreferenceEnum.forNumber returns a non-zero constant for it, so 0 to
 * 8 pass and 9 or -1 fail.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

final class PreferenceVerifier
implements bx
{
	public static final bx instance = new PreferenceVerifier();
	
	private PreferenceVerifier()
	{
		
	}
	
	@Override
	public final boolean a(int verify)
	{
		return (PreferenceEnum.forNumber(verify) != 0);
	}
}
