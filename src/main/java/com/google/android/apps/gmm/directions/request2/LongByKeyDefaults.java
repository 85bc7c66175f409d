/*
 * Holds the default map entry for LongByKeyMessage, built from the STRING and UINT64 constants
 * with 0 as the value default.
 */
package com.google.android.apps.gmm.directions.request2;

import com.google.ag.cx;
import com.google.ag.fq;

final class LongByKeyDefaults {
	public static final cx<String, Long> defaultEntry;
	
	static
	{
		fq keyFQ = fq.STRING;
		fq valueFQ = fq.UINT64;
		Long l = 0L;
		defaultEntry = new cx(keyFQ, "", valueFQ, l);
	}
}
