/*
 * Holds the three providers that ReportOptionsModel uses to build a PlaceMovedOptionItem, each
 * checked for null when the factory is constructed.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;

public final class ReportMapIssueFactory2 {

    public final f.b.b_2<ClockProvider> managerProvider;
    public final f.b.b_2<RpcDispatcher> handlerProvider;
    public final f.b.b_2<MapIssueRequestBuilder> locatorProvider;

    @f.b.a_2
    public ReportMapIssueFactory2(f.b.b_2<ClockProvider> clockProviderProvider, f.b.b_2<RpcDispatcher> rpcDispatcherProvider, f.b.b_2<MapIssueRequestBuilder> requestBuilderProvider) {
        this.managerProvider = checkNotNull(clockProviderProvider, 1);
        this.handlerProvider = checkNotNull(rpcDispatcherProvider, 2);
        this.locatorProvider = checkNotNull(requestBuilderProvider, 3);
    }

    /**
     * Returns its argument unchanged, or throws NullPointerException whose message ends with i.
     * Example: a null request-builder provider reports index 3. ReportOptionsModel reuses this
     * with the constructor argument positions of PlaceMovedOptionItem.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        // The builder starts at capacity 93 and grows if the message is longer.
        throw new NullPointerException(new StringBuilder(93)
                .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                .append(i).toString());
    }
}
