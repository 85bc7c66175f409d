/*
 * Accepts an int only when RouteTypeEnum.forNumber maps it to a non-zero constant, that is, 0, 1
 * or 2.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bx;

final class RouteTypeVerifier
implements bx
{
	public static final bx instance = new RouteTypeVerifier();
	
	private RouteTypeVerifier()
	{
		
	}
	
	@Override
	public final boolean a(int verify)
	{
		return (RouteTypeEnum.forNumber(verify) != 0);
	}
}
