/*
 * Records places and searches shown in the app as usage entries for the app data search API.
 * AppIndexSubscriber forwards bus events to reportViewedPlace on the UI thread, which wraps the
 * link and text in a FlexItemProto, serializes it into DocumentContents tied to the user's Android
 * account, and packs a UsageInfo. A UsageReportTask then calls onUsageInfo on a background pool,
 * which submits the record through the API client, and the result comes back in a(z). initialize
 * must run before resume, stop or any report, since each of them reads appSearchClient.
 */
package com.google.android.apps.gmm.appsearch;

import android.accounts.Account;
import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.action.ActionContext;
import com.google.android.apps.gmm.action.ActionListener;
import com.google.android.apps.gmm.action.UsageInfoListener;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.events.CompiledRouteData;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkHolder;
import com.google.android.apps.gmm.search.navigation.NavigationSearchResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.EventThread;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.flexbox.proto.FlexItemProto;
import com.google.android.flexbox.proto.FlexItemProtoBuilder;
import com.google.android.gms.appdatasearch.DocumentContents;
import com.google.android.gms.appdatasearch.DocumentId;
import com.google.android.gms.appdatasearch.DocumentSection;
import com.google.android.gms.appdatasearch.UsageInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.z;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.w.results.ItemRef;
import com.google.w.results.ItemRefBuilder;
import com.google.w.results.ResultItem;
import com.google.w.results.ResultItemBuilder;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

@EventThread(thread = ThreadType.UI_THREAD)
public class AppIndexReporter extends VeneerBase implements UsageInfoListener, aa {
    private static final String TAG = AppIndexReporter.class.getSimpleName();
    /**
     * Supplier for the API client, assigned in initialize; its a() may return null when no client
     * helper could be created, so every use checks for null.
     */
    private cu<p> appSearchClient;
    public final Activity activity;
    private final Lazy<AccountManager2> accountProvider;
    public final ExecutorProvider backgroundRunner;
    private final EventBus eventBus;
    public final Lazy<MapController> mapViewProvider;
    /**
     * Counter behind the id written into each request's timestamp field; incrementAndGet makes the
     * first id 1, then 2, and so on, and stays unique across threads.
     */
    private final AtomicLong requestIdCounter = new AtomicLong();
    private final ServerParameters clientConfig;
    public final ActionListener usageReporter;

    @f.b.a_2
    public AppIndexReporter(Activity activity, Lazy<MapController> mapViewProvider, EventBus eventBus, ServerParameters clientConfig, Lazy<AccountManager2> accountProvider, ExecutorProvider backgroundRunner, ActionListener usageReporter) {
        this.activity = activity;
        this.mapViewProvider = mapViewProvider;
        this.eventBus = eventBus;
        this.clientConfig = clientConfig;
        this.accountProvider = accountProvider;
        this.backgroundRunner = backgroundRunner;
        this.usageReporter = usageReporter;
    }

    @Override
    public final void initialize() {
        super.initialize();
        // Wraps AppIndexClientSupplier with cv.a; all later client lookups go through this
        // wrapper.
        this.appSearchClient = cv.a(new AppIndexClientSupplier(this));
    }

    @Override
    public final void resume() {
        super.resume();
        // The ints 0 to 3 select the matching case in AppIndexSubscriber.handleEvent, so each must
        // stay paired with its event class; all four deliver on the UI thread, and registration
        // happens on every resume.
        fn handlers = new gf<>();
        handlers.a(ActionContext.class, new AppIndexSubscriber(0, ActionContext.class, this, ThreadType.UI_THREAD));
        handlers.a(CompiledRouteData.class, new AppIndexSubscriber(1, CompiledRouteData.class, this, ThreadType.UI_THREAD));
        handlers.a(NavigationSearchResult.class, new AppIndexSubscriber(2, NavigationSearchResult.class, this, ThreadType.UI_THREAD));
        handlers.a(PlacemarkHolder.class, new AppIndexSubscriber(3, PlacemarkHolder.class, this, ThreadType.UI_THREAD));
        this.eventBus.registerHandlers(this, (ge) handlers.a());
    }

    @Override
    public final void stop() {
        this.eventBus.postQuietly(this);
        if (this.appSearchClient.a() != null) {
            this.appSearchClient.a().g();
        }
        super.stop();
    }

    final void reportViewedPlace(ExecutorProvider backgroundRunner, String deepLink, String description) {
        UsageInfo usageInfo = null;
        // If a client exists and j() reports false, e() is called on it; this runs even when the
        // checks below leave nothing to report.
        if (this.appSearchClient.a() != null && !this.appSearchClient.a().j()) {
            this.appSearchClient.a().e();
        }
        // Nothing is reported unless the reporter is resumed and the server's search parameters
        // enable app indexing; otherwise usageInfo stays null and no task is queued.
        if (this.resumed.get() && this.clientConfig.getSearchParameters().appIndexingEnabled) {
            // deepLink goes in as buildSearchRequest's first argument, stored as the result
            // caption, and description as its second, stored in the item reference's parser field.
            FlexItemProto searchRequest = buildSearchRequest(deepLink, description);
            if (searchRequest != null) {
                // Null when there is no Android account or building the contents threw a null
                // pointer exception.
                DocumentContents buildDocumentContents = buildDocumentContents(searchRequest);
                if (buildDocumentContents != null) {
                    com.google.android.gms.appdatasearch.e_2 usageInfoBuilder = new com.google.android.gms.appdatasearch.e_2();
                    String packageName = this.activity.getPackageName();
                    usageInfoBuilder.a = new DocumentId(packageName, "", deepLink);
                    usageInfoBuilder.d = buildDocumentContents;
                    // The entry is stamped with the current wall-clock time in milliseconds.
                    usageInfoBuilder.b = System.currentTimeMillis();
                    usageInfoBuilder.c = 4;
                    usageInfo = new UsageInfo(usageInfoBuilder.a, usageInfoBuilder.b, usageInfoBuilder.c, null, usageInfoBuilder.d, false, -1, 0);
                }
            }
        }
        if (usageInfo != null) {
            // The submission is handed to the background thread pool, where UsageReportTask calls
            // onUsageInfo with this record.
            backgroundRunner.execute(new UsageReportTask(this, usageInfo), ThreadType.BACKGROUND_THREADPOOL);
        }
    }

    @Override
    public final void onUsageInfo(UsageInfo usageInfo) {
        if (this.appSearchClient.a() != null) {
            // Submits the record with the current client and registers this reporter as the
            // callback, so the outcome arrives in a(z); without a client the record is dropped.
            com.google.android.gms.appdatasearch.a_2.b.a(this.appSearchClient.a(), usageInfo).a(this);
        }
    }

    @f.a.a_2
    private final DocumentContents buildDocumentContents(FlexItemProto searchRequest) {
        // An Android account is required: without one no contents are built and reportViewedPlace
        // queues nothing.
        Account androidAccount = this.accountProvider.get().getAndroidAccount();
        DocumentContents contents;
        if (androidAccount != null) {
            try {
                com.google.android.gms.appdatasearch.b_2 contentsBuilder = new com.google.android.gms.appdatasearch.b_2();
                // The serialized request proto becomes the only section of the document.
                byte[] flexProtoBytes = searchRequest.G();
                DocumentSection section = new DocumentSection(flexProtoBytes, DocumentSection.b);
                if (contentsBuilder.a == null) {
                    contentsBuilder.a = new ArrayList<>();
                }
                contentsBuilder.a.add(section);
                contentsBuilder.c = androidAccount;
                contentsBuilder.b = false;
                List sections;
                contents = new DocumentContents(null, false, contentsBuilder.c,
                        (sections = contentsBuilder.a) != null ? (DocumentSection[]) sections.toArray(new DocumentSection[sections.size()]) : null);
            } catch (NullPointerException e) {
                Logger.reportWarning(e);
                contents = null;
            }
        } else {
            contents = null;
        }
        return contents;
    }

    /**
     * Builds a FlexItemProto holding a ResultItem (caption set to title, item set to an ItemRef
     * with the app package and deepLink) plus a fresh request id. The null checks on title,
     * packageName and deepLink sit outside the try, so a null there throws to the caller; only
     * failures in the final assembly are caught and turn into null.
     */
    @f.a.a_2
    private final FlexItemProto buildSearchRequest(String title, String deepLink) {
        FlexItemProto itemRequest = null;
        ResultItemBuilder builder = (ResultItemBuilder) (bl) ResultItem.DEFAULT_INSTANCE.a(br.e, null);
        // G() is called on a builder before each direct write to the message it holds in b_3, and
        // every field write also sets a bit in the matching rank, version or index field.
        builder.G();
        ResultItem resultItem = (ResultItem) builder.b_3;
        if (title == null) {
            throw new NullPointerException();
        }
        resultItem.rank |= 128;
        resultItem.caption = title;
        ItemRefBuilder builder2 = (ItemRefBuilder) (bl) ItemRef.DEFAULT_INSTANCE.a(br.e, null);
        String packageName = this.activity.getPackageName();
        builder2.G();
        ItemRef itemRef = (ItemRef) builder2.b_3;
        if (packageName == null) {
            throw new NullPointerException();
        }
        itemRef.version |= 1;
        itemRef.title = packageName;
        builder2.G();
        ItemRef itemRef2 = (ItemRef) builder2.b_3;
        if (deepLink == null) {
            throw new NullPointerException();
        }
        itemRef2.version |= 8;
        itemRef2.parser = deepLink;
        builder.G();
        ResultItem resultItem2 = (ResultItem) builder.b_3;
        resultItem2.item = (ItemRef) (bk) builder2.L();
        resultItem2.rank |= 16;
        try {
            FlexItemProtoBuilder builder3 = (FlexItemProtoBuilder) (bl) FlexItemProto.DEFAULT_INSTANCE.a(br.e, null);
            long requestId = this.requestIdCounter.incrementAndGet();
            builder3.G();
            FlexItemProto flexItemProto = (FlexItemProto) builder3.b_3;
            flexItemProto.index |= 1;
            flexItemProto.timestamp = requestId;
            ResultItem resultItem3 = (ResultItem) (bk) builder.L();
            builder3.G();
            FlexItemProto flexItemProto2 = (FlexItemProto) builder3.b_3;
            if (resultItem3 == null) {
                throw new NullPointerException();
            }
            flexItemProto2.style = resultItem3;
            flexItemProto2.index |= 2;
            // L() yields the finished message; for title "Cafe" on the second request this gives
            // timestamp 2 and a style whose caption is "Cafe".
            itemRequest = (FlexItemProto) (bk) builder3.L();
        } catch (NullPointerException e) {
            Logger.reportWarning(e);
            itemRequest = null;
        }
        return itemRequest;
    }

    @Override
    public final void a(z result) {
        // Callback for submissions made in onUsageInfo; a status whose f is positive is logged as
        // a warning with its text, and any other result is ignored.
        Status status = (Status) result;
        if (status.f > 0) {
            Logger.reportWarning(new Exception(String.valueOf(status)));
        }
    }
}
