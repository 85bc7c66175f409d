/*
 * Accepts an int only when Level4.forNumber maps it to nonzero, so 0 through 3 pass and 4 fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class LevelVerifier implements bx {
	public static final bx INSTANCE = new LevelVerifier();

	private LevelVerifier() {}

	@Override
	public final boolean a(int param){
		if(Level4.forNumber(param) != 0){
			return true;
			}
			return false;
		}
	}
