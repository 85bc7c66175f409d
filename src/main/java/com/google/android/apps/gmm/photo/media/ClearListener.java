/*
 * Stateless singleton callback whose a method casts its argument to MediaFetchListener and reports
 * an absent Optional through onFetchResult.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.common.a.ca;
import com.google.common.base.Optional;

public final class ClearListener implements ca {
    public static final ca INSTANCE = new ClearListener();

    @Override
    public final void a(Object obj) {
        ((MediaFetchListener) obj).onFetchResult((Optional) Optional.absent());
    }

    private ClearListener() {
    }
}
