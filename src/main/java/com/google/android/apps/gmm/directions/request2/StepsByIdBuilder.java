/*
 * Builder for StepsByIdMessage that starts from StepsByIdMessage.defaultInstance and adds no
 * setters.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepsByIdBuilder
extends bl<StepsByIdMessage, StepsByIdBuilder>
implements dh
{
	StepsByIdBuilder()
	{
		super(StepsByIdMessage.defaultInstance);
	}
}
