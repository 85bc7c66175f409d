/*
 * Builds AgencyInfoViewModelImpl instances from a context and an ImageInfo list, taking the
 * AgencyInfoFactory from the injected itemFactory on every create call. Every argument is checked
 * for null first, and a null fails fast with an indexed NullPointerException.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Context;

import com.google.maps.routing2.ImageInfo;

import java.util.List;

public final class AgencyInfoViewModelFactory {
    private final f.b.b_2<AgencyInfoFactory> itemFactory;

    @f.b.a_2
    public AgencyInfoViewModelFactory(f.b.b_2<AgencyInfoFactory> provider) {
        // Index 1 names the provider here, so a null provider fails at construction rather than at
        // the first create.
        this.itemFactory = checkNotNull(provider, 1);
    }

    public final AgencyInfoViewModelImpl create(Context context, List<ImageInfo> list) {
        // Indexes 1, 2 and 3 match the item factory, context and list; for example a null list
        // throws with "Argument index: 3".
        return new AgencyInfoViewModelImpl(checkNotNull(this.itemFactory.a(), 1), checkNotNull(context, 2), checkNotNull(list, 3));
    }

    /**
     * Returns t unchanged when non-null; 93 is only the initial StringBuilder capacity and does
     * not limit the message.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
