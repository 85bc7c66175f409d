/*
 * Logs a result count as a RiddlerEvent carrying CountDetails. populate lets ParamsBuilder fill
 * its part and copies query, count, kind and category into CountDetails. It then tags them as the
 * event's details, adds the optional extraInfo and the required name, and stores the finished
 * event on params. Unlike the two answer builders, populate here is not synchronized.
 */
package com.google.android.apps.gmm.place.riddler.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.logging.proto.CountDetails;
import com.google.logging.proto.CountDetailsBuilder;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.logging.proto.RiddlerEvent;
import com.google.logging.proto.RiddlerEventBuilder;
import com.google.maps.proto.EmptyInfo;

public final class CountRequest extends ParamsBuilder {
    private final String query;
    private final int count;
    /**
     * kind and category are both nonzero codes, stored minus one.
     */
    private final int kind;
    private final int category;
    private final Optional<EmptyInfo> extraInfo;
    private final String name;

    @Override
    protected final void populate(LoggingParamsBuilder params) {
        super.populate(params);

        RiddlerEventBuilder requestBuilder = (RiddlerEventBuilder) RiddlerEvent.DEFAULT_INSTANCE.a(br.e, null);

        CountDetailsBuilder countRequestBuilder = (CountDetailsBuilder) CountDetails.DEFAULT_INSTANCE.a(br.e, null);
        String query = this.query;

        countRequestBuilder.G();

        CountDetails countRequest = (CountDetails) countRequestBuilder.b_3;

        if (query == null) {
            throw new NullPointerException();
        }

        // Presence bits in CountDetails: query 1, count 2, kind 4, category 8.
        countRequest.bitField0 |= 1;
        countRequest.query = query;

        int count = this.count;

        countRequestBuilder.G();

        countRequest = (CountDetails) countRequestBuilder.b_3;
        countRequest.bitField0 |= 2;
        countRequest.count = count;

        int kind = this.kind;

        countRequestBuilder.G();

        countRequest = (CountDetails) countRequestBuilder.b_3;

        if (kind == 0) {
            throw new NullPointerException();
        }

        countRequest.bitField0 |= 4;
        countRequest.kind = kind - 1;

        // The kind local is reused for category; a category of 5, for example, is stored as 4, and
        // 0 throws.
        kind = this.category;

        countRequestBuilder.G();

        countRequest = (CountDetails) countRequestBuilder.b_3;

        if (kind == 0) {
            throw new NullPointerException();
        }

        countRequest.bitField0 |= 8;
        countRequest.category = kind - 1;

        requestBuilder.G();

        RiddlerEvent request = (RiddlerEvent) requestBuilder.b_3;

        bk countRequestMessage = (bk) countRequestBuilder.L();
        request.details = countRequestMessage;
        // detailsCase 5 identifies CountDetails among the detail types this package's builders
        // set.
        request.detailsCase = 5;

        if (extraInfo.isPresent()) {
            EmptyInfo emptyInfo = extraInfo.get();

            requestBuilder.G();

            request = (RiddlerEvent) requestBuilder.b_3;

            if (emptyInfo == null) {
                throw new NullPointerException();
            }

            request.extraInfo = emptyInfo;
            request.bitField0 |= 32;
        }

        String name = this.name;

        requestBuilder.G();

        request = (RiddlerEvent) requestBuilder.b_3;

        if (name == null) {
            throw new NullPointerException();
        }

        request.bitField0 |= 64;
        request.name = name;

        params.G();

        LoggingParams loggingParams = (LoggingParams) params.b_3;
        loggingParams.riddlerEvent = (RiddlerEvent) (bk) requestBuilder.L();
        // Bit 8192 goes with riddlerEvent, as in every builder here, so this replaces any event
        // already on params.
        loggingParams.bitField |= 8192;
    }

    /**
     * Values are stored unchecked; validation happens only in populate.
     */
    public CountRequest(String query, int count, int kind, int category, Clock clock, Optional<EmptyInfo> extraInfo, String name) {
        super(clock);
        this.query = query;
        this.count = count;
        this.kind = kind;
        this.category = category;
        this.extraInfo = extraInfo;
        this.name = name;
    }
}
