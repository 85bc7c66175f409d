/*
 * Builder type returned by Detail2 request 5; its constructor passes Detail2.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

final public class DetailBuilder2 extends bl<Detail2, DetailBuilder2>
         implements dh
{
	DetailBuilder2()
	{
		super(Detail2.DEFAULT_INSTANCE);
	}
}
