/*
 * Configures the hotels web view and carries its results back into the app. getHandlers must run
 * first: it injects hotelController and factory through HotelWebViewComponent and creates the
 * HotelWebViewCallbacks that the page writes sessionToken and partySize into. setHolder then
 * copies the session token and party size into the hotel store's search request and, when a search
 * result is still held, reports a hotel dates refinement to the holder. writeToParcel stores the
 * search result through the ref storage under SEARCH_RESULT_KEY in a Bundle, and
 * HotelWebViewPluginCreator rebuilds the plugin from that Bundle.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.z;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cache.ViewModelTypes;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsResultImpl;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.TypedLabelBuilder;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A WebViewSpec for the hotels web view.
 */
public class HotelWebViewPlugin implements WebViewSpec {

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/place/j/a/f");
    /**
     * Null after the no-argument constructor, and after the Bundle constructor when the stored ref
     * cannot be read.
     */
    @Nullable
    private ResultCallback<SearchResults> searchResult;
    @Inject
    public HotelStore hotelController;
    @Inject
    public HotelWebViewCallbacksFactory factory;
    private HotelWebViewCallbacks webViewCallbacks;
    public static final Parcelable.Creator<HotelWebViewPlugin> CREATOR = new HotelWebViewPluginCreator();

    /**
     * Used when unparcelling; an IOException is logged with its cause, if it has one, and the
     * plugin continues without a search result.
     */
    HotelWebViewPlugin(Bundle bundle) {
        try {
            searchResult = ComponentFactoryHolder.componentFactory.get(ViewModelTypes.class).refStorage()
                    .getRef(SearchResults.class, bundle, "SEARCH_RESULT_KEY");
        } catch (IOException e) {
            Logger.error("Could not get search result ref %s", e.getCause() != null ? e.getCause() : e);
        }
    }

    public HotelWebViewPlugin(@Nullable ResultCallback<SearchResults> searchResult) {
        this.searchResult = searchResult;
    }

    public HotelWebViewPlugin() {
    }

    @Override
    public final List<Action> getHandlers(Activity activity) {
        // Injection must happen before factory is read on the next line; each call replaces
        // webViewCallbacks with a new instance, dropping values held by an earlier one.
        ComponentFinder.findComponent(HotelWebViewComponent.class, activity).attach(this);
        HotelWebViewCallbacksFactory factory = this.factory;
        webViewCallbacks = new HotelWebViewCallbacks(
                HotelWebViewCallbacksFactory.checkNotNull(factory.fragmentProvider.get()));
        // The list is built by en.a from the callbacks object, which setHolder and writeToParcel
        // read later.
        return en.a(this.webViewCallbacks);
    }

    @Override
    public final void attachToView(WebView webView, Activity activity) {
    }

    @Override
    public final void attach(Activity activity) {
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, activity.getString(R.string.ERROR_LOADING_TOAST), 0).show();
        z fragmentManager = BaseFragmentActivity.from(activity).fragmentController.host.fragmentManager;
        if (fragmentManager != null) {
            if (fragmentManager == null) {
                throw new NullPointerException();
            } else if (!fragmentManager.g()) {
                fragmentManager.d();
            }
        }
    }

    @Override
    public final void release() {
        ClearcutSession clearcutSession = (ClearcutSession)
                ComponentFactoryHolder.componentFactory.get(LoggingServiceKey.class).metrics()
                .get(SearchStats.HOTEL_WEBVIEW);
        clearcutSession.resume();
    }

    @Override
    public final void setHolder(FragmentListener holder) {
        FragmentListener fragmentListener = holder;
        // Precondition: getHandlers must have run, because webViewCallbacks is only assigned
        // there.
        if (!bf.a(this.webViewCallbacks.sessionToken)) {
            HotelStore hotelStore = this.hotelController;
            // Builds the updated request from the store's current one; only text, mode and flag
            // bits 1 and 2 are set explicitly below.
            bk searchRequest = hotelStore.getSearchRequest();
            bl messageBuilder = (bl) searchRequest.a(br.e, null);
            messageBuilder.G();
            bk message = messageBuilder.b_3;
            com.google.ag.ds.a.a(message.getClass()).b(message, searchRequest);
            TypedLabelBuilder builder = (TypedLabelBuilder) messageBuilder;
            String str = this.webViewCallbacks.sessionToken;
            builder.G();
            TypedLabel typedLabel = (TypedLabel) builder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            typedLabel.flags |= 1;
            typedLabel.text = str;
            // Party size is raised to at least 1: a reported 0 or -2 becomes 1, while 3 stays 3.
            int max = Math.max(this.webViewCallbacks.partySize, 1);
            builder.G();
            TypedLabel typedLabel2 = (TypedLabel) builder.b_3;
            typedLabel2.flags |= 2;
            typedLabel2.mode = max;
            // writeToParcel later compares the store's request with these same token and party
            // size values.
            hotelStore.onResponse((TypedLabel) (bk) builder.L());
            // A refinement is reported only while the search result callback exists and still
            // yields a value; the result's refinements seed the model, and the store's request,
            // read again after the update, becomes its VE metadata.
            if (this.searchResult != null && (this.searchResult != null ? this.searchResult.get() :
                    null) != null) {
                Object obj = RefinementsModel.defaultParams;
                ResultCallback resultCallback = this.searchResult;
                SearchResults searchResults = (SearchResults) (resultCallback != null ?
                        resultCallback.get() : null);
                if (searchResults == null) {
                    throw new NullPointerException();
                }
                RefinementsModel refinementsModel =
                        new RefinementsModel(searchResults.refinements);
                TypedLabel typedLabel3 = this.hotelController.getSearchRequest();
                // A null request from the store leaves veMetadata null instead of wrapping it.
                refinementsModel.veMetadata = typedLabel3 != null ? new SerializableProto<>(
                        typedLabel3) : null;
                EventCode eventCode = EventCode.HOTEL_DATES_REFINEMENT;
                fragmentListener.onResult(new RefinementsResultImpl(refinementsModel,
                        eventCode));
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Parcel parcel = dest;
        ClockProvider refStorage =
                ComponentFactoryHolder.componentFactory.get(ViewModelTypes.class).refStorage();
        Bundle bundle = new Bundle();
        // Only the search result is written; hotelController, factory and webViewCallbacks are
        // not, so a plugin rebuilt by the Bundle constructor needs getHandlers again before
        // setHolder or writeToParcel.
        refStorage.putRef(bundle, "SEARCH_RESULT_KEY", this.searchResult);
        parcel.writeBundle(bundle);
        // Check only: if the store's text differs from the token, or its mode from the party size
        // raised to at least 1, an error is logged; nothing about these values goes into the
        // parcel.
        if (!bf.a(this.webViewCallbacks.sessionToken)) {
            TypedLabel storedRequest = this.hotelController.getSearchRequest();
            String str = storedRequest.text;
            int storedMode = storedRequest.mode;
            if (!(this.webViewCallbacks.sessionToken.equals(str) && Math.max(this.webViewCallbacks.partySize, 1) == storedMode)) {
                Logger.error("Destroying HotelWebViewCallbacks before dates in HotelController were updated on pause");
            }
        }
    }
}
