/*
 * Turns each visited config into a logging record and sends it to a payload sink. visitRecipient
 * stores the send request as the session and creates the sink from its summary, so it must run
 * before the config visits; until then the sink is null and records are built but dropped. Each
 * visit method fills a config-specific sub-message and wraps it in a SearchRequest. That request
 * also gets a filter built by buildClientInfo and a fixed Category result limit. buildEnvelope
 * then adds a Person from RequestFactory, and the serialized bytes go to the sink. getCandidates
 * hands out stopwatches that are already running on a SystemTicker.
 */
package com.google.android.libraries.social.sendkit.config;

import com.google.android.libraries.social.sendkit.dependencies.clearcut.PayloadSink;
import com.google.android.libraries.social.sendkit.dependencies.clearcut.PayloadSinkFactory;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.concurrent.TimeUnit;

import app.event.model.Category;
import app.event.model.ContactField;
import app.event.model.ContactRecord;
import app.event.model.ContactRecordBuilder;
import app.event.model.PageInfo;
import app.event.model.PageInfoBuilder;
import app.event.model.PagingCursor;
import app.event.model.PagingCursorBuilder;
import app.event.model.Person;
import app.event.model.QueryOptions;
import app.event.model.QueryOptionsBuilder;
import app.event.model.QueryResult;
import app.event.model.QueryResultBuilder;
import app.event.model.ResponseStatus;
import app.event.model.SearchRequest;
import app.event.model.SearchRequestBuilder;
import app.event.model.SortOrder;
import app.event.model.SourceKind;

public final class EventReporter implements ConfigVisitor {
    /**
     * The account name.
     */
    private final String accountName;

    /**
     * The sink to report to.
     */
    private PayloadSink sink = null;

    /**
     * The current session.
     */
    private SendRequest session = null;

    /**
     * The sink factory.
     */
    private final PayloadSinkFactory sinkFactory;

    /**
     * The ticker.
     */
    private final Ticker ticker;

    /**
     * Static tag.
     */
    private static final String TAG = EventReporter.class.getSimpleName();

    /**
     * Creates an instance.
     *
     * @param accountName - the account name
     * @param sinkFactory - the sink factory
     */
    public EventReporter(String accountName, PayloadSinkFactory sinkFactory) {
        this.accountName = accountName;
        this.sinkFactory = sinkFactory;
        // Every stopwatch from getCandidates is driven by this ticker, so its readings come from
        // the device's elapsed-realtime clock.
        this.ticker = new SystemTicker();
    }

    @Override
    public void visitRecipient(SendRequest sendRequest) {
        this.session = sendRequest;
        // Each call replaces both the session and the sink, so later records go to the sink for
        // the most recent send request.
        this.sink = this.sinkFactory.createSink(session.summary);
    }

    @Override
    public void visitDefaultConfig(DefaultConfig config) {
        // A fresh builder comes from the default instance through the NEW_BUILDER dynamic method;
        // the same pattern is used for every message built in this class.
        PagingCursorBuilder b = (PagingCursorBuilder) PagingCursor.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // Enum values are held one-based; zero stands for null.
        int count = config.count;
        // A zero count means no value was set, and throw null raises a NullPointerException before
        // anything is built.
        if (count == 0) {
            throw null;
        }
        int kind = SourceKind.forNumber(count - 1);

        // copyOnWrite runs before each change so the builder's instance is its own copy and not
        // shared with messages already built.
        b.copyOnWrite();
        if (kind == 0) {
            throw new NullPointerException();
        }
        b.instance.bitField0_ |= 1;
        if (kind == 0) {
            throw null;
        }
        // The looked-up value is stored shifted back by one. For example, count 3 looks up
        // forNumber(2); if that returns k, pageSize_ becomes k - 1.
        b.instance.pageSize_ = kind - 1;

        b.copyOnWrite();
        b.instance.bitField0_ |= 2;
        // The extra value is copied unchanged, with no one-based shift.
        b.instance.startOffset_ = config.extra;

        SearchRequestBuilder searchRequest = (SearchRequestBuilder) SearchRequest.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // The cast requires the config to also be a ConfigSource; otherwise a ClassCastException
        // is thrown here.
        QueryResult result = buildClientInfo((ConfigSource) config);

        searchRequest.copyOnWrite();
        if (result == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.filter_ = result;
        searchRequest.instance.bitField0_ |= 2;

        // Each visit method uses its own fixed category: FOUR here, FIVE for listed configs and
        // TWO for extended ones.
        int resultLimit = Category.FOUR;
        searchRequest.copyOnWrite();
        if (resultLimit == 0) {
            throw new NullPointerException();
        }
        searchRequest.instance.bitField0_ |= 1;
        if (resultLimit == 0) {
            throw null;
        }
        searchRequest.instance.resultLimit_ = resultLimit - 1;

        PagingCursor cursor = b.build();
        searchRequest.copyOnWrite();
        if (cursor == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.cursor_ = cursor;
        // Presence bits in the request: 1 is the result limit, 2 the filter, 4 the cursor, 8 the
        // page and 0x20 the options. Each visit sets only one of the last three.
        searchRequest.instance.bitField0_ |= 4;

        SearchRequest request = searchRequest.build();

        ContactRecord record = buildEnvelope(request);

        // Without a prior visitRecipient the sink is null, so the record is built and then
        // discarded without an error.
        if (sink != null) {
            this.sink.send(record.toByteArray());
        }
    }

    @Override
    public void visitListedConfig(ListedConfig config) {
        PageInfoBuilder b = (PageInfoBuilder) PageInfo.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        int count = config.count;
        if (count == 0) {
            throw null;
        }
        // As in visitDefaultConfig, count is one-based, and the value looked up from it is stored
        // minus one in pageCount_.
        int field = ContactField.forNumber(count - 1);

        b.copyOnWrite();
        if (field == 0) {
            throw new NullPointerException();
        }
        b.instance.bitField0_ |= 1;
        if (field == 0) {
            throw null;
        }
        b.instance.pageCount_ = field - 1;

        Stopwatch stopwatch = config.candidates;
        long elapsedTime = 0L;

        if (stopwatch != null) {
            // Elapsed nanoseconds are converted to microseconds with truncation, so 2,500,999 ns
            // becomes 2,500. A null stopwatch leaves the value at 0.
            elapsedTime = TimeUnit.MICROSECONDS.convert(stopwatch.elapsed(TimeUnit.NANOSECONDS),
                TimeUnit.NANOSECONDS);
        }

        b.copyOnWrite();
        b.instance.bitField0_ |= 2;
        // The microsecond duration is stored in totalBytes_ as it stands.
        b.instance.totalBytes_ = elapsedTime;

        SearchRequestBuilder searchRequest = (SearchRequestBuilder) SearchRequest.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        QueryResult result = buildClientInfo((ConfigSource) config);

        searchRequest.copyOnWrite();
        if (result == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.filter_ = result;
        searchRequest.instance.bitField0_ |= 2;

        int resultLimit = Category.FIVE;
        searchRequest.copyOnWrite();
        if (resultLimit == 0) {
            throw new NullPointerException();
        }
        searchRequest.instance.bitField0_ |= 1;
        if (resultLimit == 0) {
            throw null;
        }
        searchRequest.instance.resultLimit_ = resultLimit - 1;

        PageInfo page = b.build();
        searchRequest.copyOnWrite();
        if (page == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.page_ = page;
        searchRequest.instance.bitField0_ |= 8;

        SearchRequest request = searchRequest.build();

        ContactRecord record = buildEnvelope(request);

        if (sink != null) {
            this.sink.send(record.toByteArray());
        }
    }

    @Override
    public void visitExtendedConfig(ExtendedConfig config) {
        QueryOptionsBuilder b = (QueryOptionsBuilder) QueryOptions.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // Unlike the other visits, every field of this config is copied raw, with no one-based
        // shift or zero check.
        int flags = config.flags;
        b.copyOnWrite();
        b.instance.bitField0_ |= 1;
        b.instance.flags_ = flags;

        Stopwatch stopwatch = config.candidates;
        long elapsedTime = 0L;

        if (stopwatch != null) {
            elapsedTime = TimeUnit.MICROSECONDS.convert(stopwatch.elapsed(TimeUnit.NANOSECONDS),
                TimeUnit.NANOSECONDS);
        }

        b.copyOnWrite();
        b.instance.bitField0_ |= 2;
        // The microsecond duration from the stopwatch goes into startTimeMillis_.
        b.instance.startTimeMillis_ = elapsedTime;

        int depth = config.depth;
        b.copyOnWrite();
        b.instance.bitField0_ |= 4;
        b.instance.maxDepth_ = depth;

        boolean hasPhoto = config.hasPhoto;
        b.copyOnWrite();
        b.instance.bitField0_ |= 8;
        b.instance.includeDetails_ = hasPhoto;

        boolean enriched = config.enriched;
        b.copyOnWrite();
        b.instance.bitField0_ |= 0x10;
        b.instance.includeAvatars_ = enriched;

        b.copyOnWrite();
        b.instance.bitField0_ |= 0x20;
        // endTimeMillis_ is always set to 0, but its presence bit 0x20 is still set.
        b.instance.endTimeMillis_ = 0L;

        int count = config.count;
        b.copyOnWrite();
        b.instance.bitField0_ |= 0x40;
        // Here count is stored directly as limit_, whereas the other two visits use it to look up
        // a value first.
        b.instance.limit_ = count;

        SearchRequestBuilder searchRequest = (SearchRequestBuilder) SearchRequest.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        QueryResult result = buildClientInfo((ConfigSource) config);

        searchRequest.copyOnWrite();
        if (result == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.filter_ = result;
        searchRequest.instance.bitField0_ |= 2;

        int resultLimit = Category.TWO;
        searchRequest.copyOnWrite();
        if (resultLimit == 0) {
            throw new NullPointerException();
        }
        searchRequest.instance.bitField0_ |= 1;
        if (resultLimit == 0) {
            throw null;
        }
        searchRequest.instance.resultLimit_ = resultLimit - 1;

        QueryOptions options = b.build();
        searchRequest.copyOnWrite();
        if (options == null) {
            throw new NullPointerException();
        }
        searchRequest.instance.options_ = options;
        searchRequest.instance.bitField0_ |= 0x20;

        SearchRequest request = searchRequest.build();

        ContactRecord record = buildEnvelope(request);

        if (sink != null) {
            this.sink.send(record.toByteArray());
        }
    }

    /**
     * Builds the client info.
     *
     * @param configSource - the configuration source
     * @return the result
     */
    private static QueryResult buildClientInfo(ConfigSource configSource) {
        QueryResultBuilder resultBuilder = (QueryResultBuilder) QueryResult.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // The limit value is one-based: zero throws a NullPointerException, and a nonzero limit
        // looks up SortOrder at limit - 1. The result is stored minus one in status_.
        int limit = configSource.getLimit();
        if (limit == 0) {
            throw null;
        }
        int sortOrder = SortOrder.forNumber(limit - 1);

        resultBuilder.copyOnWrite();
        if (sortOrder == 0) {
            throw new NullPointerException();
        }
        resultBuilder.instance.bitField0_ |= 1;
        if (sortOrder == 0) {
            throw null;
        }
        resultBuilder.instance.status_ = sortOrder - 1;

        int capacity = configSource.getCapacity();
        if (capacity == 0) {
            throw null;
        }
        // Capacity follows the same one-based rule: the value looked up from ResponseStatus is
        // stored minus one in sortOrder_.
        int status = ResponseStatus.forNumber(capacity - 1);

        resultBuilder.copyOnWrite();
        if (status == 0) {
            throw new NullPointerException();
        }
        resultBuilder.instance.bitField0_ |= 2;
        if (status == 0) {
            throw null;
        }
        resultBuilder.instance.sortOrder_ = status - 1;

        int offset = configSource.getOffset();
        resultBuilder.copyOnWrite();
        resultBuilder.instance.bitField0_ |= 4;
        // The offset is copied directly into firstIndex_ with presence bit 4.
        resultBuilder.instance.firstIndex_ = offset;

        QueryResult result = resultBuilder.build();

        return result;
    }

    /**
     * Builds the record.
     *
     * @param request - the request to add
     * @return the built record
     */
    private ContactRecord buildEnvelope(SearchRequest request) {
        ContactRecordBuilder b = (ContactRecordBuilder) ContactRecord.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        Person person = null;
        ClientId id;

        // With no session yet, the Person is built with a null client id. Otherwise the id comes
        // from the session's timeout value.
        if (this.session == null) {
            person = RequestFactory.buildRequest(this.accountName, null);

            b.copyOnWrite();
            if (person == null) {
                throw new NullPointerException();
            }
            b.instance.person_ = person;
            b.instance.bitField0_ |= 4;
        } else {
            // The timeout is narrowed with intValue before it is used as the ClientId number.
            id = ClientId.forNumber(this.session.timeoutMs.intValue());

            person = RequestFactory.buildRequest(this.accountName, id);

            b.copyOnWrite();
            if (person == null) {
                throw new NullPointerException();
            }
            b.instance.person_ = person;
            b.instance.bitField0_ |= 4;
        }

        b.copyOnWrite();
        if (request == null) {
            throw new NullPointerException();
        }
        b.instance.request_ = request;
        // The person takes presence bit 4 and the request bit 2 in the record.
        b.instance.bitField0_ |= 2;

        return b.build();
    }

    @Override
    public Stopwatch getCandidates() {
        // The stopwatch is created on this reporter's ticker and started at once, so elapsed time
        // counts from this call.
        Stopwatch stopwatch = Stopwatch.createUnstarted(this.ticker);

        stopwatch.start();

        return stopwatch;
    }
}
