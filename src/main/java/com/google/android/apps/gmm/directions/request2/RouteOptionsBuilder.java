/*
 * Builder for RouteOptions that starts from RouteOptions.defaultInstance and adds no setters of
 * its own.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteOptionsBuilder
extends bl<RouteOptions, RouteOptionsBuilder>
implements dh
{
	RouteOptionsBuilder()
	{
		super(RouteOptions.defaultInstance);
	}
}
