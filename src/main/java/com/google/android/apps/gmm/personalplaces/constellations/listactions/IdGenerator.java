/*
 * Holds the clock passed in by ListKeyBuilder and a Random created fresh for each instance.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.libraries.time.Clock;

import java.util.Random;

public final class IdGenerator {
	
	public final Clock context;
	public final Random random = new Random();
	
	IdGenerator(Clock clock) {
		this.context = clock;
	}
}
