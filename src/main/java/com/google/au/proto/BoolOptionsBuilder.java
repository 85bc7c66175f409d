/*
 * Builds BoolOptions; its package-private constructor hands BoolOptions.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BoolOptionsBuilder extends bl<BoolOptions, BoolOptionsBuilder> implements dh {
	BoolOptionsBuilder() {
		super(BoolOptions.DEFAULT_INSTANCE);
	}
}
