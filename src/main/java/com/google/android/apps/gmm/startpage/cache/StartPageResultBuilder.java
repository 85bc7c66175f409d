/*
 * Collects the fields of a StartPageResult. fromRequest takes the session token, fetch type,
 * request id, cache flag and page index from the originating StartPageRequest; the cards, layout,
 * error and flags come from public fields set by the caller. build requires uiType to be set
 * first.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.client.messages.FetchConfig;
import com.google.client.messages.FetchType;
import com.google.protos.startpage.api.CardUiType;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportDetails;
import com.google.client.messages.StartPageCard;
import com.google.common.c.en;

import java.util.List;

import javax.annotation.Nullable;

public final class StartPageResultBuilder {
    private boolean cacheAllowed;
    public List<StartPageCard> cards = en.c();
    @Nullable
    public ReportBatch cardLayout;
    /**
     * Defaults to true, unlike StartPageRequestBuilder's allowStale.
     */
    public boolean allowStale = true;
    @Nullable
    public EmptyValue handler;

    @Nullable
    public NetworkError error;
    public boolean fromCache;
    private FetchType fetchType = FetchType.FETCH_ON_DEMAND;
    public boolean hasMore;
    @Nullable
    private int pageIndex;
    @Nullable
    private String requestToken;
    private PageToken sessionToken = PageToken.EMPTY;
    @Nullable
    public CardUiType uiType;

    public final StartPageResult build() {
        // Without a uiType, build throws NullPointerException instead of making a result.
        if (this.uiType != null) {
            // cacheAllowed, copied from the request's useCache, fills the result's complete field,
            // and pageIndex fills pageCount.
            return new StartPageResult(this.sessionToken, this.uiType, this.requestToken, this.cacheAllowed, this.pageIndex, this.cardLayout, this.error, this.hasMore, this.cards, this.fromCache, this.handler);
        }
        throw new NullPointerException();
    }

    public final StartPageResultBuilder fromRequest(StartPageRequest startPageRequest) {
        String token;
        ReportDetails reportDetails = startPageRequest.request.locationInfo;
        if (reportDetails == null) {
            reportDetails = ReportDetails.DEFAULT_INSTANCE;
        }
        // The location info's name becomes the session token only when presence bit 0x400 is set.
        // Otherwise the token is reset to PageToken.EMPTY, replacing any earlier value.
        PageToken pageToken = (reportDetails.count & 0x400) == 1024 ? new PageToken(reportDetails.name) : PageToken.EMPTY;
        this.sessionToken = pageToken;
        FetchConfig fetchConfig = reportDetails.primaryRef;
        if (fetchConfig == null) {
            fetchConfig = FetchConfig.DEFAULT_INSTANCE;
        }
        // A number with no matching FetchType falls back to FETCH_ON_DEMAND, matching
        // StartPageRequest.buildRequestParams.
        FetchType type = FetchType.forNumber(fetchConfig.fetchType);
        if (type == null) {
            type = FetchType.FETCH_ON_DEMAND;
        }
        this.fetchType = type;
        fetchConfig = reportDetails.primaryRef;
        if (fetchConfig == null) {
            fetchConfig = FetchConfig.DEFAULT_INSTANCE;
        }
        // The fetch config's request id is used only when bit 4 of its flags is set; otherwise
        // requestToken is reset to null.
        if ((fetchConfig.bitField0_ & 4) == 4) {
            fetchConfig = reportDetails.primaryRef;
            if (fetchConfig == null) {
                fetchConfig = FetchConfig.DEFAULT_INSTANCE;
            }
            token = fetchConfig.requestId;
        } else {
            token = null;
        }
        this.requestToken = token;
        this.cacheAllowed = startPageRequest.useCache;
        this.pageIndex = startPageRequest.pageIndex;
        return this;
    }
}
