/*
 * Builder for Status3, returned by request 5; it passes Status3.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

final public class StatusBuilder3 extends bl<Status3, StatusBuilder3>
         implements dh
{
	StatusBuilder3()
	{
		super(Status3.DEFAULT_INSTANCE);
	}
}
