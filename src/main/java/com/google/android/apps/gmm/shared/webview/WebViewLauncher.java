/*
 * Opens web view pages as a dialog, a shown fragment or a fragment returned through
 * FragmentCallbacks. A page comes either from a config or from a preloaded or recycled page.
 * Preloading goes through WebViewPreloader, and recycling builds a RecyclablePage around a reused
 * or newly inflated WebView. Custom tab sessions live in the shared TabConnection: createSession
 * binds the service if needed, starts an authenticated URL load and stores the session by UUID,
 * isSessionNamed attaches launch and close listeners, and removeSession drops it. Every open path
 * first calls logEvent.
 */
package com.google.android.apps.gmm.shared.webview;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackAdapter;
import com.google.android.apps.gmm.shared.webview.api.TabCallback;
import com.google.android.apps.gmm.shared.webview.api.UrlSetListener;
import com.google.android.apps.gmm.shared.webview.api.UrlUnsetListener;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.WebViewSession;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.session.SessionBridge;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.shared.webview.auth.AuthCallback;
import com.google.android.apps.gmm.shared.webview.auth.AuthTokenTask;
import com.google.android.apps.gmm.shared.webview.auth.WebViewAuthService;
import com.google.android.apps.gmm.shared.webview.tabs.ActivityHolder;
import com.google.android.apps.gmm.shared.webview.tabs.LaunchTask;
import com.google.android.apps.gmm.shared.webview.tabs.SessionCloser;
import com.google.android.apps.gmm.shared.webview.tabs.TabConnection;
import com.google.android.apps.gmm.shared.webview.tabs.UrlLoader;
import com.google.android.apps.gmm.shared.webview.tabs.WebViewBinder;
import com.google.android.apps.gmm.shared.webview.preload.PreloadedWebView;
import com.google.android.apps.gmm.shared.webview.preload.WebViewContainer;
import com.google.android.apps.gmm.shared.webview.controller.WebViewHost;
import com.google.android.apps.gmm.shared.webview.urls.UrlCodec;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.fu;
import com.google.common.a.bh;
import com.google.common.logging.aq;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Opens web views in dialogs and fragments, preloads them and manages custom tab sessions.
 */
public final class WebViewLauncher implements WebViewManager {
    private final WebViewAuthService webViewService;

    private final BaseFragmentActivity fragmentHost;

    private final WebViewPreloader preloader;

    private final ImageLoader eventLogger;

    /**
     * Shared custom tab state read and written by the session methods: bound and connected flags,
     * the session map and the pending callback.
     */
    private final TabConnection sessionState;

    @Inject
    public WebViewLauncher(WebViewAuthService webViewService, BaseFragmentActivity fragmentHost, WebViewPreloader preloader, ImageLoader eventLogger, TabConnection sessionState) {
        this.webViewService = webViewService;
        this.fragmentHost = fragmentHost;
        this.preloader = preloader;
        this.eventLogger = eventLogger;
        this.sessionState = sessionState;
    }

    @Override
    public void removeSessionByName(String pingText) {
        // Hands the text straight to WebViewAuthService.handleUrl; the session map is not touched.
        webViewService.handleUrl(pingText);
    }

    @Override
    public void logRequest(WebViewConfigProto data, @Nullable WebViewSpec customizer, aq pageVeType) {
        logEvent(data, "WebViewOpenDialog");
        BaseFragmentActivity host = fragmentHost;
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        // The dialog arguments hold the serialized config keyed by its class name, the customizer
        // and the page VE type number; logTabSession builds the same three entries.
        Bundle bundle = new Bundle();
        bundle.putByteArray(data.getClass().getName(), data.G());
        bundle.putParcelable("InteractiveWebViewDialogFragment.WebViewCustomizerKey", customizer);
        bundle.putInt("InteractiveWebViewDialogFragment.PageVeTypeKey", pageVeType.arJ);
        fragment.f(bundle);
        // The dialog is attached through FragmentHelper only if needed, not shown as a full
        // fragment.
        FragmentHelper.attachFragmentIfNeeded(host, fragment);
    }

    @Override
    public void logRequestDismiss(WebViewConfigProto data, @Nullable WebViewSpec customizer, aq pageVeType) {
        logEvent(data, "WebViewOpenFragment");
        BaseFragmentActivity host = fragmentHost;
        BaseFragment fragment = WebViewFragment.newInstance(data, customizer, pageVeType);
        host.showFragment(fragment, fragment.getFragmentType());
    }

    @Override
    public void logRequestWithParams(WebViewConfigProto data, @Nullable WebViewSpec customizer, aq pageVeType, FragmentCallbacks result) {
        logEvent(data, "WebViewOpenFragmentForResult");
        // The fragment is not shown here; the caller receives it through result.setResult.
        result.setResult(WebViewFragment.newInstance(data, customizer, pageVeType));
    }

    @Override
    @Nullable
    public TabSession findSession(WebViewConfigProto data, WebViewSpec customizer) {
        logEvent(data, "WebViewStartPreloading");
        // Preloads with the flag set to true and returns null whenever the preloader does.
        return preloader.preload(data, customizer, true);
    }

    @Override
    public void logTabSession(TabSession session, aq pageVeType) {
        // The cast requires sessions made by the preloader; any other TabSession type fails with
        // ClassCastException.
        final PreloadedWebView controller = (PreloadedWebView) session;
        logEvent(controller.getJsBridge(), "WebViewOpenPreloadedInDialog");
        BaseFragmentActivity host = fragmentHost;
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        // The dialog is given the preloaded controller itself as well as the usual arguments
        // below.
        fragment.webViewSource = controller;
        df data = controller.getJsBridge();
        WebViewSpec customizer = controller.getErrorHandler();
        Bundle bundle = new Bundle();
        bundle.putByteArray(data.getClass().getName(), data.G());
        bundle.putParcelable("InteractiveWebViewDialogFragment.WebViewCustomizerKey", customizer);
        bundle.putInt("InteractiveWebViewDialogFragment.PageVeTypeKey", pageVeType.arJ);
        fragment.f(bundle);
        FragmentHelper.attachFragmentIfNeeded(host, fragment);
    }

    @Override
    public void logTabDismiss(TabSession session, aq pageVeType) {
        final PreloadedWebView controller = (PreloadedWebView) session;
        logEvent(controller.getJsBridge(), "WebViewOpenPreloadedInFragment");
        BaseFragmentActivity host = fragmentHost;
        // The fragment is built from the preloaded controller, so only it and the page VE type are
        // passed.
        BaseFragment fragment = WebViewFragment.newInstanceFromSource(controller, pageVeType);
        host.showFragment(fragment, fragment.getFragmentType());
    }

    @Override
    public void logTabSessionWithParams(TabSession session, aq pageVeType, FragmentCallbacks result) {
        final PreloadedWebView controller = (PreloadedWebView) session;
        logEvent(controller.getJsBridge(), "WebViewOpenPreloadedInFragmentForResult");
        result.setResult(WebViewFragment.newInstanceFromSource(controller, pageVeType));
    }

    @Nullable
    @Override
    public SessionBridge getOrCreateSession(WebViewConfigProto data, WebViewSpec customizer, @Nullable SessionBridge oldBridge) {
        logEvent(data, "WebViewStartRecyclePreloading");
        WebViewPreloader preloader = this.preloader;
        // A null oldBridge means a fresh WebView is needed; otherwise the old host's container is
        // reused and only the page around it is rebuilt.
        WebViewHost oldHost = (WebViewHost) oldBridge;
        WebViewContainer container;
        if (oldHost == null) {
            dh recycler = preloader.viewRecycler;
            WebViewLayout layout = new WebViewLayout();
            // The recycler is asked first for an existing holder for this layout, and a reused
            // holder gets recycler.c.a applied to its view; only when none exists is a new one
            // created and attached.
            dg holder = recycler.d.a(layout);
            if (holder != null) {
                recycler.c.a(null, holder.a.g, false);
            }
            if (holder == null) {
                cy attached = recycler.b.a(layout, null, false, true, null);
                holder = new dg<>(attached);
                attached.a(holder);
            }
            WebView view = (WebView) ed.a(holder.a.g, WebViewLayout.WEB_VIEW, View.class);
            // If the WebView is not found in the layout, the error is logged and null is returned,
            // so callers must handle a null bridge.
            if (view == null) {
                Logger.logError("WebView failed to inflate.");
                return null;
            }
            container = new RecycledWebViewHolder(holder, view);
            // Only views obtained in this branch are registered with the preloader.
            preloader.registerWebView(view);
        } else {
            container = oldHost.getComponent();
        }
        fu options = data.options;
        // Missing options fall back to fu.a; its c flag sets whether the page is closable, and its
        // e flag goes to the native API.
        if (options == null) {
            options = fu.a;
        }
        ViewModelFactory stateFactory = preloader.stateFactory;
        boolean closable = options.c;
        PageViewModel state = new PageViewModel(ViewModelFactory.checkNotNull(stateFactory.provider.get()), closable);
        NativeApiImpl nativeApi = preloader.createNativeApi(customizer, state, options.e);
        // The controller is created as preloaded, with the page state as its focus handler, so
        // maybeFinishLoading calls onClose on that state once the page is ready.
        WebViewController controller = preloader.controllerFactory.create(data, customizer, true, state);
        PreloadHandle handle = new PreloadHandle(preloader, nativeApi, container, controller, state);
        // state fills two constructor slots, checked under indices 5 and 8.
        RecyclablePage page = new RecyclablePage(RecyclablePageFactory.checkNotNull(data, 1), customizer,
                RecyclablePageFactory.checkNotNull(container, 3), nativeApi, RecyclablePageFactory.checkNotNull(state, 5),
                RecyclablePageFactory.checkNotNull(controller, 6), RecyclablePageFactory.checkNotNull(handle, 7),
                RecyclablePageFactory.checkNotNull(state, 8));
        // The container is linked to the new page before the page is returned.
        container.setPage(page);
        return page;
    }

    @Override
    public void logSession(SessionBridge bridge, aq pageVeType) {
        final WebViewHost page = (WebViewHost) bridge;
        // The bridge must be both a WebViewHost and a PreloadedWebView; its container is bound to
        // it before the fragment is shown.
        page.getComponent().bindHost(page);
        final PreloadedWebView controller = (PreloadedWebView) bridge;
        logEvent(controller.getJsBridge(), "WebViewOpenRecyclePreloadedInFragment");
        BaseFragmentActivity host = fragmentHost;
        BaseFragment fragment = WebViewFragment.newInstanceFromSource(controller, pageVeType);
        host.showFragment(fragment, fragment.getFragmentType());
    }

    @Nullable
    @Override
    public UUID createSession(String ping, TabCallback callback, String callingPackage) {
        // The preload event named for the calling package is recorded even when no session is
        // created.
        eventLogger.recordEvent(String.format("%s.%sEvent", callingPackage, "ChromeplatePreload"), null);
        TabConnection state = sessionState;
        // Sessions are created only while the connection is bound. A bound but unconnected state
        // first tries bindService, limited to packageName when that is non-empty, and stores the
        // result in connected.
        if (state.bound) {
            if (!state.connected) {
                final ActivityHolder holder = state.holder;
                String packageName = state.packageName;
                Context context = holder.context;
                Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                state.connected = context.bindService(intent, state, 33);
            }
            if (state.connected) {
                UUID newSessionUUID = UUID.randomUUID();
                Map<UUID, WebViewSession> chromeSessionList = state.sessions;
                final WebViewBinder factory = state.sessionFactory;
                cx<android.support.c.b_2> callbackFuture = state.pending;
                // The decoded ping URL is parsed and rebuilt: a builder is seeded from
                // parsedUri.b, each non-null part of the parsed URI is copied in, and then the
                // query parameter pcl with the value lpc is added.
                com.google.common.p.q parsedUri = com.google.common.p.q.a(UrlCodec.decode(ping));
                // A ping that fails to parse throws NullPointerException here.
                if (parsedUri == null) {
                    throw new NullPointerException();
                }
                com.google.common.p.r uriBuilder = com.google.common.p.p.a(parsedUri.b);
                if (parsedUri == null) {
                    throw new NullPointerException();
                }
                bh.a(uriBuilder.b.equals(parsedUri.b), "encoding mismatch; expected %s but was %s", uriBuilder.b, parsedUri.b);
                String fragmentPart = parsedUri.e;
                if (fragmentPart != null) {
                    uriBuilder.f = fragmentPart;
                }
                String schemePart = parsedUri.a;
                if (schemePart != null) {
                    uriBuilder.a = schemePart;
                }
                String pathPart = parsedUri.d;
                if (pathPart != null) {
                    uriBuilder.d = pathPart;
                }
                // Parameters from parsedUri.b() are merged only when p() is false on them, and the
                // parameter holder is created on demand.
                if (!parsedUri.b().p()) {
                    if (uriBuilder.e == null) {
                        uriBuilder.e = new com.google.common.p.u();
                    }
                    uriBuilder.e.a(parsedUri.b());
                }
                String authorityPart = parsedUri.c;
                if (authorityPart != null) {
                    uriBuilder.c = authorityPart;
                }
                String[] paramValues = {"lpc"};
                if (uriBuilder.e == null) {
                    uriBuilder.e = new com.google.common.p.u();
                }
                uriBuilder.e.a("pcl", Arrays.asList(paramValues));
                String localeUrl = uriBuilder.a().toString();
                final WebViewSession session = new WebViewSession(callback);
                WebViewAuthService service = factory.webViewComponent;
                // UrlLoader is the AuthCallback that receives this session's auth result, with
                // access to the pending callback future.
                AuthCallback urlLoader = new UrlLoader(session, callbackFuture);
                final Account account = service.accountSource.getCurrentAccount();
                AccountManagerFuture<Bundle> response = null;
                // With a current account, the account is appended to the URL and an auth token is
                // requested for a weblogin token type whose continue target is that URL,
                // URI-encoded. AuthTokenTask then handles the response on service.executor. With
                // no account, urlLoader gets null at once.
                if (account != null) {
                    String accountQrResponse = WebViewAuthService.appendAccount(localeUrl, account);
                    String appendedUrl = "weblogin:service=local&continue=" + Uri.encode(accountQrResponse);
                    response = service.accountManager.getAuthToken(account, appendedUrl, null, service.activity, null, null);
                }
                if (response != null) {
                    service.executor.execute(new AuthTokenTask(service, response, urlLoader));
                } else {
                    urlLoader.onAuthResult(null);
                }
                // The session is stored under its new UUID, which the caller later passes to
                // isSessionNamed or removeSession.
                chromeSessionList.put(newSessionUUID, session);
                return newSessionUUID;
            }
        }
        // Null means the connection is unbound or binding failed.
        return null;
    }

    @Override
    public boolean isSessionNamed(UUID sessionId, String callingPackage) {
        // The open event is recorded before the lookup, so it is logged for unknown ids too.
        eventLogger.recordEvent(String.format("%s.%sEvent", callingPackage, "ChromeplateOpen"), null);
        TabConnection state = sessionState;
        WebViewSession session = state.sessions.get(sessionId);
        // An unknown id returns false and changes nothing.
        if (session != null) {
            Boolean isFirstRunDone = state.isFirstRunDone;
            // A null first-run flag counts as not done.
            if (isFirstRunDone != null && isFirstRunDone) {
                // Two listeners go on the session's callback future, each run on ax.INSTANCE:
                // UrlSetListener runs LaunchTask, and UrlUnsetListener runs SessionCloser.
                LaunchTask launch = new LaunchTask(state, session);
                UrlSetListener listener = new UrlSetListener(session, launch);
                cc url = session.callback;
                ax listenerExecutor = ax.INSTANCE;
                bl listenerFuture = new bl(url, new CallbackAdapter(listener));
                url.a(listenerFuture, listenerExecutor);
                SessionCloser close = new SessionCloser(session);
                UrlUnsetListener listener2 = new UrlUnsetListener(session, close);
                cc url2 = session.callback;
                ax listenerExecutor2 = ax.INSTANCE;
                bl listenerFuture2 = new bl(url2, new CallbackAdapter(listener2));
                url2.a(listenerFuture2, listenerExecutor2);
                return true;
            }
            // When first run is not done, the first-run-not-done metric is updated through its
            // builder if one exists, and the session is removed, so later opens of this id return
            // false.
            ClearcutEventBuilder cb = (ClearcutEventBuilder) state.analytics.getMetric(SearchStats.searchRiddlerChromeplateFirstRunNotDoneCount);
            com.google.android.gms.clearcut.i_2 builder = cb.builder;
            if (builder != null) {
                builder.a(0L, 1L);
            }
            state.removeSession(sessionId);
        }
        return false;
    }

    @Override
    public void removeSession(UUID sessionId) {
        TabConnection state = sessionState;
        state.removeSession(sessionId);
    }

    @Override
    public boolean isActive() {
        TabConnection state = sessionState;
        // Reports only the bound flag, not whether bindService succeeded.
        return state.bound;
    }

    private void logEvent(WebViewConfigProto data, String eventToken) {
        // Events are recorded only when bit 0x20 of data.bits is set; the title "Foo" with the
        // token "WebViewOpenDialog" gives "Foo.WebViewOpenDialogEvent".
        if ((data.bits & 0x20) == 32) {
            eventLogger.recordEvent(String.format("%s.%sEvent", data.title, eventToken), null);
        }
    }
}
