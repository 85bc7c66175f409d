/*
 * Flags that CacheListener assigns to each load result and that CacheUpdateTask compares against.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

final class CacheResultFlags {
	public static final int FOUND_FLAG = 1;
	public static final int NOT_FOUND_FLAG = 2;

	static {
		int[] values = {FOUND_FLAG, NOT_FOUND_FLAG};
	}
}
