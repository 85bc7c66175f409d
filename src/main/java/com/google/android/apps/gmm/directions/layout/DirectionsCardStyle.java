/*
 * Gives the inherited error-state layout one fixed spacing value by overriding getSpacing.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;

import java.math.RoundingMode;

public class DirectionsCardStyle extends ErrorStateLayout
{

	public DirectionsCardStyle()
	{
	}

	@Override
	protected final com.google.android.libraries.curvular.j.aw getSpacing()
	{
		// Uses 7681 when the check on 30 passes; otherwise the rounded 3840 is masked to 24 bits,
		// shifted left by 8 and tagged with low byte 0x11.
		return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30D) ? (com.google.common.o.a_2.a(3840D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
	}
	
}
