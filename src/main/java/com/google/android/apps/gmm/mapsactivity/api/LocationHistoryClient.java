/*
 * Client that requests location history either for a date range or by title, delivering results
 * through an RpcCallback of HistoryRequest and HistoryResponse.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.apps.proto.messages.HistoryRequest;
import com.google.apps.proto.messages.HistoryResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;

/**
 * Queries location history data.
 */
public interface LocationHistoryClient {
    void fetchRange(
            CivilDate fromDate,
            CivilDate toDate,
            RpcCallback<HistoryRequest, HistoryResponse> callback);

    /**
     * Takes only a start date; the title is optional.
     */
    void fetchByTitle(
            CivilDate fromDate,
            com.google.common.base.Optional<String> userTitle,
            RpcCallback<HistoryRequest, HistoryResponse> callback);
}
