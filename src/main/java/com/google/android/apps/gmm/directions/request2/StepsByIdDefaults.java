/*
 * Builds the default map entry for StepsByIdMessage from the STRING and MESSAGE constants, with
 * TimingInfo.defaultInstance as the value default. Reading that value runs TimingInfo's static
 * block first.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.cx;
import com.google.ag.fq;

final class StepsByIdDefaults {
	public static final cx<String, TimingInfo> defaultEntry;
	
	static
	{
		fq keyFQ = fq.STRING;
		fq valueFQ = fq.MESSAGE;
		TimingInfo ti = TimingInfo.defaultInstance;
		defaultEntry = new cx(keyFQ, "", valueFQ, ti);
	}
}
