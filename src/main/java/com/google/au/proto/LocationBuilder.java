/*
 * Builder for Location3, returned by request 5; it passes Location3.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

final public class LocationBuilder extends bl<Location3, LocationBuilder>
         implements dh
{
	LocationBuilder()
	{
		super(Location3.DEFAULT_INSTANCE);
	}
}
