/*
 * Builder whose package-private constructor hands CacheEntry.DEFAULT_INSTANCE to its superclass.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheEntryBuilder extends bl<CacheEntry, CacheEntryBuilder> implements dh {
    CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}
