/*
 * Holds one shared cu constant, built once in the static initializer from a fixed label string.
 */
package com.google.android.apps.gmm.util.primes.timing;

import com.google.android.libraries.performance.primes.cu;

public final class GoldfingerTimings {
	
	public static final cu activityCreateToAppear;
	
	static {
		activityCreateToAppear = new cu("GoldfingerActivityCreateToAppearLoadedWithWarmApplication");
	}
}
