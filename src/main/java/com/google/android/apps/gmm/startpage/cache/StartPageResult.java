/*
 * Holds the outcome of one start-page request: its cards, optional layout, error, paging and
 * session details, and UI type. StartPageResultBuilder fills it, partly from the originating
 * StartPageRequest.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.protos.startpage.api.CardUiType;
import com.google.ah.messages.ReportBatch;
import com.google.client.messages.StartPageCard;

import java.util.List;

import javax.annotation.Nullable;

public final class StartPageResult {
    public final List<StartPageCard> cards;
    @Nullable
    public final ReportBatch cardLayout;
    /**
     * StartPageResultBuilder fills this from the request's useCache flag.
     */
    public final boolean complete;
    @Nullable
    public final NetworkError error;
    public final boolean fromCache;
    public final boolean hasMore;
    @Nullable
    public final String requestId;
    /**
     * Holds PageToken.EMPTY when the request's location info had no name with bit 0x400 set.
     */
    public final PageToken sessionToken;
    @Nullable
    public final int pageCount;
    public final CardUiType uiType;

    /**
     * Each argument goes to its field unchanged. itemFactory becomes uiType, reportBatch becomes
     * cardLayout and pageToken becomes sessionToken.
     */
    StartPageResult(PageToken pageToken, CardUiType itemFactory, @Nullable String requestId, boolean complete, @Nullable int pageCount, @Nullable ReportBatch reportBatch, @Nullable NetworkError networkError, boolean hasMore, List<StartPageCard> cards, boolean fromCache, @Nullable EmptyValue emptyValue) {
        this.sessionToken = pageToken;
        this.uiType = itemFactory;
        this.requestId = requestId;
        this.complete = complete;
        this.pageCount = pageCount;
        this.cardLayout = reportBatch;
        this.error = networkError;
        this.hasMore = hasMore;
        this.cards = cards;
        this.fromCache = fromCache;
    }
}
