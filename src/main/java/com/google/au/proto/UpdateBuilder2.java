/*
 * Builder for Update2, returned by request 5; it passes Update2.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

final public class UpdateBuilder2 extends bl<Update2, UpdateBuilder2>
         implements dh
{
	UpdateBuilder2()
	{
		super(Update2.DEFAULT_INSTANCE);
	}
}
