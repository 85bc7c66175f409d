/*
 * Maps a Weight to its id; Cluster exposes it as weightKey so weights can be merged by id.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Weight;
import com.google.common.a.ao;

final class IdKeyFunction implements ao {
    @Override
    public final Object a(Object obj) {
        return ((Weight) obj).getId();
    }
}
