/*
 * Immutable holder of a start-page key plus a nullable card and page token; the private
 * constructor limits instances to those created in this class, which is just EMPTY.
 */
package com.google.android.apps.gmm.startpage.cards;

import com.google.ah.messages.QueryDetails;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import annotations.meta.Nullable;

public final class StartPageCardHolder {
    // Holder with the empty key and neither a card nor a page token.
    public static final StartPageCardHolder EMPTY =
            new StartPageCardHolder(StartPageKey.EMPTY);
    public final StartPageKey state;

    /**
     * Because card is final with an inline null initializer, no constructor can ever set it.
     */
    @Nullable
    public final QueryDetails card = null;

    @Nullable
    public final PageToken filter;

    private StartPageCardHolder(StartPageKey state) {
        this.state = state;
        // The constructor is the only writer of filter, and it always stores null.
        filter = null;
    }
}
