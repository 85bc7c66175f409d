/*
 * Builder for LongByKeyMessage that starts from LongByKeyMessage.defaultInstance and adds no
 * setters.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LongByKeyBuilder
extends bl<LongByKeyMessage, LongByKeyBuilder>
implements dh
{
	LongByKeyBuilder()
	{
	super(LongByKeyMessage.defaultInstance);
	}
}
