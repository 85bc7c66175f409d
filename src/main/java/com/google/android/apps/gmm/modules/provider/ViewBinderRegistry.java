/*
 * Gathers nine view binding handlers into one ax instance and forwards both a overrides of the
 * curvular a_2 base class to it unchanged. The constructor is the only place the binders are
 * wired. The injected LoggingDelegate goes to the click, logging-params and five-star binders,
 * while each other binder gets its own newly created helper. The registry keeps no other state, so
 * every result comes straight from the ax call.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarBindingHandler;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.gsashared.common.binding.ClickAttributeHandler;
import com.google.android.apps.gmm.gsashared.common.binding.ClickBinder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingListenerHolder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBinder;
import com.google.android.apps.gmm.gsashared.common.views.chart.BarChartBinder;
import com.google.android.apps.gmm.gsashared.common.views.chart.ChartConfigApplier;
import com.google.android.apps.gmm.gsashared.common.views.dots.DotsBinder;
import com.google.android.apps.gmm.gsashared.common.views.dots.DotsModule;
import com.google.android.apps.gmm.gsashared.common.views.rtlviewpager.RtlViewPagerBinder;
import com.google.android.apps.gmm.gsashared.common.views.rtlviewpager.RtlViewPagerModule;
import com.google.android.apps.gmm.gsashared.common.views.scroll.ScrollBinder;
import com.google.android.apps.gmm.gsashared.common.views.scroll.ScrollConstants;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabBinder;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabHolder;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabModule;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewBindingHandler;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewUpdater;
import com.google.android.libraries.curvular.ax;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;

public final class ViewBinderRegistry extends com.google.android.libraries.curvular.a_2 {
    /**
     * Built once in the constructor and never reassigned; both a methods delegate to it.
     */
    private final ax binders;

    @f.b.a_2
    public ViewBinderRegistry(LoggingDelegate clientLoggingDelegate) {
        // Adding or removing a binder means changing this argument list; the click, logging-params
        // and five-star binders all report through the same LoggingDelegate instance.
        this.binders = new ax(
                new ClickAttributeHandler(new ClickBinder(clientLoggingDelegate)),
                new DotsBinder(new DotsModule()),
                new BarChartBinder(new ChartConfigApplier()),
                new LoggingParamsBinder(new LoggingListenerHolder(clientLoggingDelegate)),
                new SlidingTabBinder(new SlidingTabHolder(), new SlidingTabModule()),
                new RtlViewPagerBinder(new RtlViewPagerModule()),
                new FiveStarBindingHandler(new FiveStarViewBinder(clientLoggingDelegate)),
                new WebImageViewBindingHandler(new WebImageViewUpdater()),
                new ScrollBinder(new ScrollConstants()));
    }

    @Override
    public final boolean a(dz viewToken, @f.a.a_2 Object newViewModel, cy<?> currentProperties) {
        // Passes the token, the possibly null new view model and the current properties through,
        // and returns the ax result as is.
        return this.binders.a(viewToken, newViewModel, currentProperties);
    }

    @Override
    public final boolean a(dz token, cy<?> currentProperties) {
        // Same forwarding for the variant that takes no view model.
        return this.binders.a(token, currentProperties);
    }
}
