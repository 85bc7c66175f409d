/*
 * Represents one start-page network request: a RenderRequest plus client options (cache use,
 * staleness, page index, source id) and an optional account. Cancellation and completion are
 * reported to an optional StartPageRequestListener. To the base request parameters it appends the
 * fetch type, UI types and request token read from the request's location info.
 * StartPageRequestBuilder creates instances through the package-private constructor.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.ag.ca;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.client.messages.ClientOptions;
import com.google.client.messages.ClientParams;
import com.google.client.messages.ClientParamsEntry;
import com.google.client.messages.FetchConfig;
import com.google.client.messages.FetchType;
import com.google.ah.messages.ReportDetails;
import com.google.ah.messages.TripSummary;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RequestType2;
import com.google.responses.proto.RouteResponse;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.MapsContext;
import com.google.maps.proto.UserActionEvent;
import com.google.proto.records.CountRecord;
import com.google.proto.records.Envelope;

import javax.annotation.Nullable;

public class StartPageRequest extends NetworkRequestBase<RenderRequest, RouteResponse> {
    /**
     * Assigned by the owner after construction. While it is null, cancel and onRequestComplete
     * notify nobody.
     */
    @Nullable
    public StartPageRequestListener callback;
    /**
     * Volatile, so a response written on one thread is visible to readers on another without
     * taking the request's lock.
     */
    @Nullable
    public volatile RouteResponse cachedResponse;
    public long lastUpdated;
    public final RenderRequest request;
    @Nullable
    private final AccountId appState;
    /**
     * Copied into StartPageResultBuilder's cacheAllowed by fromRequest.
     */
    public final boolean useCache;
    public final boolean allowStale;
    /**
     * Copied into the result's page count by StartPageResultBuilder.fromRequest.
     */
    @Nullable
    public final int pageIndex;
    public final UniqueId source;

    static {
        StartPageRequest.class.getSimpleName();
        Object[] protoClasses = {FetchConfig.class, TripSummary.class, DisplayOptions.class, ReportDetails.class,
                UserActionEvent.class, CountRecord.class, Envelope.class, MapsContext.class, RenderRequest.class,
                RouteResponse.class, ClientParams.class, ClientParamsEntry.class, ClientOptions.class};
    }

    /**
     * The base class's cancel runs before the listener is told. This method and onRequestComplete
     * hold the request's lock while calling the listener, so a listener that blocks in one holds up
     * the other.
     */
    @Override
    public final synchronized boolean cancel() {
        boolean wasPending = super.cancel();
        if (this.callback != null) {
            this.callback.onCancel(this);
        }
        return wasPending;
    }

    @Override
    public final synchronized void onRequestComplete(@Nullable NetworkError networkError) {
        // Every completion is passed on through onRequestFailed, including one whose networkError
        // is null, so the listener must check the error itself.
        if (this.callback != null) {
            this.callback.onRequestFailed(this, networkError);
        }
    }

    @Override
    protected final ay buildRequestParams() {
        // Starts from the base class parameters and appends three named entries in this order:
        // fetchType, uiType, requestToken.
        ay buildRequestParams = super.buildRequestParams();
        ReportDetails reportDetails = this.request.locationInfo;
        // A request without location info, or without a fetch config inside it, is read through
        // the default instances, so each of the three entries still gets a value.
        if (reportDetails == null) {
            reportDetails = ReportDetails.DEFAULT_INSTANCE;
        }
        FetchConfig fetchConfig = reportDetails.primaryRef;
        FetchType fetchType = FetchType.forNumber((fetchConfig == null ? FetchConfig.DEFAULT_INSTANCE : fetchConfig).fetchType);
        // A number with no matching FetchType constant falls back to FETCH_ON_DEMAND, the same
        // default StartPageResultBuilder uses.
        FetchType fetchTypeValue = fetchType == null ? FetchType.FETCH_ON_DEMAND : fetchType;
        // Appends a named value to the helper's chain of holders.
        az fetchTypeHolder = new az();
        buildRequestParams.a.b = fetchTypeHolder;
        buildRequestParams.a = fetchTypeHolder;
        fetchTypeHolder.c = fetchTypeValue;
        fetchTypeHolder.a = "fetchType";
        reportDetails = this.request.locationInfo;
        if (reportDetails == null) {
            reportDetails = ReportDetails.DEFAULT_INSTANCE;
        }
        FetchConfig fetchConfig2 = reportDetails.primaryRef;
        if (fetchConfig2 == null) {
            fetchConfig2 = FetchConfig.DEFAULT_INSTANCE;
        }
        // The uiType entry is added by the same append steps as fetchType. Its value is the
        // config's uiType field paired with FetchConfig.uiTypeConverter.
        ca uiTypes = new ca<>(fetchConfig2.uiType, FetchConfig.uiTypeConverter);
        az uiTypeHolder = new az();
        buildRequestParams.a.b = uiTypeHolder;
        buildRequestParams.a = uiTypeHolder;
        uiTypeHolder.c = uiTypes;
        uiTypeHolder.a = "uiType";
        reportDetails = this.request.locationInfo;
        if (reportDetails == null) {
            reportDetails = ReportDetails.DEFAULT_INSTANCE;
        }
        // Reads the location info's name without checking its presence bit.
        // StartPageResultBuilder.fromRequest, by contrast, uses the name only when bit 0x400 is
        // set.
        String requestToken = reportDetails.name;
        az requestTokenHolder = new az();
        buildRequestParams.a.b = requestTokenHolder;
        buildRequestParams.a = requestTokenHolder;
        requestTokenHolder.c = requestToken;
        requestTokenHolder.a = "requestToken";
        return buildRequestParams;
    }

    /**
     * Registers the request as START_PAGE_REQUEST with the UI thread type. The RenderRequest is
     * stored as given and later read by buildRequestParams and StartPageResultBuilder.fromRequest.
     */
    StartPageRequest(RenderRequest renderRequest, @Nullable AccountId accountId, boolean useCache, boolean allowStale, @Nullable int pageIndex, UniqueId uniqueId) {
        super(RequestType2.START_PAGE_REQUEST, ThreadType.UI_THREAD);
        this.request = renderRequest;
        this.appState = accountId;
        this.useCache = useCache;
        this.allowStale = allowStale;
        this.pageIndex = pageIndex;
        this.source = uniqueId;
    }

    @Override
    @Nullable
    public final AccountId getAppState() {
        // Returns the account passed at construction, which may be null.
        return this.appState;
    }
}
