/*
 * Holds the current hotel search label and applies new labels after a delay that grows with each
 * request. scheduleRequest wraps each label in a HotelStateUpdater and runs it on the UI thread
 * after that delay. When it runs, or when onResponse is called directly, the label becomes
 * lastResponse, the delay counter resets and a HotelSearchEvent is posted. getSearchRequest builds
 * a label from lastResponse, or from a built-in default, with the request type applied. subscribe
 * installs a HotelEventCallback that drops lastResponse when the AppEvent id changes.
 */
package com.google.android.apps.gmm.hotels;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.hotels.api.HotelSearchEvent;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.FirstKindEnum;
import com.google.maps.proto.SecondKindEnum;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;
import f.meta.Nullable;
import f.provide.Inject;

public final class HotelSearchStore implements HotelStore {
    public final EventBus eventBus;
    private final ExecutorProvider scheduler;
    /**
     * Counts the requests scheduled since a label was last applied. Each one adds 250 ms to the
     * next delay, up to a maximum of six.
     */
    public long requestCount = 0;
    @Nullable
    public TypedLabel lastResponse;
    private int requestType = SecondKindEnum.TYPE_FIRST;
    private CancellableRunnable pendingRequest;
    /**
     * Serves both as the event callback's payload and as the key for registering and unregistering
     * handlers, so subscribe and unsubscribe must use the same object.
     */
    private final HotelIdHolder pendingHolder = new HotelIdHolder(this);
    private static final TypedLabel DEFAULT_REQUEST;

    static {
        TypedLabelBuilder builder = (TypedLabelBuilder) TypedLabel.defaultInstance.a(br.e, null);
        int kind = FirstKindEnum.KIND_FIRST;
        builder.G();
        TypedLabel label = (TypedLabel) builder.b_3;
        // firstKind stores the enum value minus one. A zero value is rejected with
        // NullPointerException.
        if (kind == 0) {
            throw new NullPointerException();
        }
        label.bitField0_ |= 4;
        label.firstKind = kind - 1;
        DEFAULT_REQUEST = (TypedLabel) builder.L();
    }

    @Inject
    public HotelSearchStore(EventBus eventBus, ExecutorProvider scheduler) {
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }
    @Override
    public final void scheduleRequest(TypedLabel request) {
        if (this.pendingRequest != null) {
            // Clears the delegate of the previously scheduled wrapper, so only the newest wrapper
            // still holds a HotelStateUpdater.
            pendingRequest.delegate = null;
        }
        HotelStateUpdater runnable = new HotelStateUpdater(this, request);
        this.pendingRequest = new CancellableRunnable(runnable);
        // The delay is 750 ms plus 250 ms per earlier unapplied request, with the count capped at
        // six. A count of 0 gives 750 ms, 2 gives 1250 ms, and 9 gives 2250 ms.
        scheduler.executeDelayed(pendingRequest, ThreadType.UI_THREAD, 750L + 250 * Math.min(6, requestCount));
        ++requestCount;
    }

    @Override
    public final void onResponse(TypedLabel label) {
        // Resets the delay, so the next scheduled request waits 750 ms again.
        requestCount = 0;
        lastResponse = label;
        eventBus.post(new HotelSearchEvent());
    }

    @Override
    public final TypedLabel getSearchRequest() {
      TypedLabel source = lastResponse == null ? DEFAULT_REQUEST : lastResponse;
      // Copies the current parameters into a fresh builder.
      bl copyBuilder = (bl) source.a(br.e, null);
      copyBuilder.G();
      bk copy = copyBuilder.b_3;
      ds.a.a(copy.getClass()).b(copy, source);
      TypedLabelBuilder builder = (TypedLabelBuilder) copyBuilder;

      // Sets the request type only for the second kind and clears it otherwise.
      if (requestType == SecondKindEnum.TYPE_SECOND) {
        int type = requestType;
        builder.G();
        TypedLabel label = (TypedLabel) builder.b_3;
        // Uses the same minus-one encoding as firstKind, and a zero type throws
        // NullPointerException.
        if (type == 0) {
          throw new NullPointerException();
        }
        label.bitField0_ |= 8;
        label.secondKind = type - 1;
      } else {
        builder.G();
        TypedLabel label = (TypedLabel) builder.b_3;
        label.bitField0_ &= ~8;
        label.secondKind = 0;
      }

      return (TypedLabel) builder.L();
    }

    @Override
    public final void subscribe() {
        fn handlers = new gf<>();
        handlers.a(AppEvent.class,
                new HotelEventCallback<>(AppEvent.class, pendingHolder, ThreadType.UI_THREAD));
        eventBus.registerHandlers(pendingHolder, (ge) handlers.a());
    }

    @Override
    public final void unsubscribe() {
        eventBus.unregister(pendingHolder);
    }

    @Override
    public final void setRequestType(int type) {
        this.requestType = type;
    }
}
