/*
 * Rebuilds each CacheSnapshot through toSnapshotBuilder(false).build(); fetchAsync maps its
 * matches with the single INSTANCE.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.a.ao;

final class ValueExtractor implements ao
{
	public static final ao INSTANCE = new ValueExtractor();

	@Override
	public Object a(Object input) 
	{
		return ((CacheSnapshot) input).toSnapshotBuilder(false).build();
	}

	private ValueExtractor()
	{
	}
}
