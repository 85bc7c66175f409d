/*
 * Hosts a WebView page inside a popup sheet and routes lifecycle calls, back presses, results and
 * saved state to a WebViewManager that is created lazily. The factory methods pack a
 * WebViewConfigProto, a WebViewSpec and a page VE type into a bundle, which
 * WebViewManager.restoreState later reads back. Until b has run restoreState, the manager's view,
 * webView and pageVeType stay null. Every entry point repeats the same null check on controller,
 * so whichever runs first builds the one manager from controllerFactory and webViewSource.
 */
package com.google.android.apps.gmm.shared.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.layout.animation.SheetMode;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.webview.api.WebViewSpec;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class InteractiveWebViewDialogFragment extends BaseFragment implements SheetChangeListener, FragmentCallbacks {
    @f.b.a_2
    public WebViewManagerFactory controllerFactory;
    @f.b.a_2
    public PopupLifecycleListener dialogManager;
    @f.a.a_2
    private WebViewController webViewSource;
    @f.a.a_2
    private WebViewManager controller;
    private static final String TAG = InteractiveWebViewDialogFragment.class.getSimpleName();
    /**
     * Bundle key for the WebViewSpec; WebViewManager.restoreState reads the same constant, so both
     * sides share it.
     */
    static final String CUSTOMIZER_KEY = "InteractiveWebViewDialogFragment.WebViewCustomizerKey";
    /**
     * Bundle key for the page VE type, stored as the int arJ and turned back into an aq by
     * WebViewManager.
     */
    static final String PAGE_VE_TYPE_KEY = "InteractiveWebViewDialogFragment.PageVeTypeKey";

    public static BaseFragment newInstance(WebViewConfigProto webViewConfigProto, @f.a.a_2 WebViewSpec webViewSpec, aq eventCode) {
        InteractiveWebViewDialogFragment interactiveWebViewDialogFragment = new InteractiveWebViewDialogFragment();
        Bundle bundle = new Bundle();
        // The config bytes are keyed by the proto's runtime class name, which is the key
        // WebViewManager.restoreState reads for WebViewConfigProto.
        bundle.putByteArray(webViewConfigProto.getClass().getName(), webViewConfigProto.G());
        bundle.putParcelable(CUSTOMIZER_KEY, webViewSpec);
        bundle.putInt(PAGE_VE_TYPE_KEY, eventCode.arJ);
        interactiveWebViewDialogFragment.f(bundle);
        return interactiveWebViewDialogFragment;
    }

    public static BaseFragment newInstanceFromSource(WebViewController webViewController, aq eventCode) {
        InteractiveWebViewDialogFragment interactiveWebViewDialogFragment = new InteractiveWebViewDialogFragment();
        // The controller is kept only in this field, not in the bundle, so the manager built later
        // reuses it instead of asking its navigator for a new one.
        interactiveWebViewDialogFragment.webViewSource = webViewController;
        df jsBridge = webViewController.getJsBridge();
        WebViewSpec webViewSpec = webViewController.getErrorHandler();
        Bundle bundle = new Bundle();
        // restoreState looks the bytes up under WebViewConfigProto's class name, so it finds them
        // only when jsBridge's runtime class has that name.
        bundle.putByteArray(jsBridge.getClass().getName(), jsBridge.G());
        bundle.putParcelable(CUSTOMIZER_KEY, webViewSpec);
        bundle.putInt(PAGE_VE_TYPE_KEY, eventCode.arJ);
        interactiveWebViewDialogFragment.f(bundle);
        return interactiveWebViewDialogFragment;
    }

    @Override
    public final dk getVeType() {
        return getPageVeType();
    }

    @Override
    protected final void injectMembers() {
        ((WebViewComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void e() {
        super.e();
        // Describes the popup's sheet: no status bar or header view, the q() view as overlay, no
        // peek, and this fragment as both sheet delegate and state listener; the built page is
        // then passed to removePopup.
        PageBuilder pageBuilder = new PageBuilder(this);
        BottomSheetState bottomSheetState = pageBuilder.state;
        bottomSheetState.statusBarView = null;
        bottomSheetState.isAnimating = true;
        bottomSheetState.isVisible = false;
        View q = q();
        bottomSheetState.overlayView = q;
        bottomSheetState.hasStateChanged = true;
        if (q != null) {
            bottomSheetState.isScrollable = true;
        }
        bottomSheetState.sheetDelegate = this;
        bottomSheetState.headerView = null;
        bottomSheetState.peekHeight = SheetMode.STATE_IDLE;
        bottomSheetState.stateListener = this;
        bottomSheetState.hasPeek = false;
        this.dialogManager.removePopup(pageBuilder.build());
    }

    @Override
    public final void onSheetChanged(BottomSheetState bottomSheetState) {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        // Logs a warning under TAG instead of failing when the view carries no WebViewViewModel.
        WebViewManager.prepareInflatedView(q(), TAG);
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        // This call fills the manager's view, webView and pageVeType; the methods below that throw
        // on a null webView or pageVeType depend on it having run.
        this.controller.restoreState(k, bundle);
        super.b(bundle);
    }

    @Override
    @f.a.a_2
    public final View a(LayoutInflater layoutInflater, @f.a.a_2 ViewGroup viewGroup, @f.a.a_2 Bundle bundle) {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        // Null if restoreState has not set the view yet, or if it returned early because no
        // WebViewController was available.
        return this.controller.view;
    }

    @Override
    public final boolean onBackPressed() {
        WebViewManager controller = controller();
        WebView webView = controller.webView;
        // A back press is consumed inside the page while the page has history; returning false
        // passes the press on.
        if (webView != null && webView.canGoBack()) {
            controller.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public final void s() {
        super.s();
        WebViewManager controller = controller();
        if (controller.customizer != null) {
            controller.customizer.attach(this);
        }
        // Throws when restoreState never obtained a WebView, after the customizer has already been
        // attached.
        if (controller.webView == null) {
            throw new NullPointerException();
        }
        controller.webView.onPause();
    }

    @Override
    public final void r() {
        WebViewManager controller = controller();
        if (controller.webView == null) {
            throw new NullPointerException();
        }
        controller.webView.onResume();
        super.r();
    }

    @Override
    public final void t() {
        // cleanUp either destroys the WebView or resumes the source, depending on the config's
        // instantApps flag.
        controller().cleanUp();
        super.t();
    }

    @Override
    public final aq getPageVeType() {
        WebViewManager controller = controller();
        if (controller.pageVeType != null) {
            return controller.pageVeType;
        }
        // pageVeType is null until restoreState has decoded it from the bundle, so calling this or
        // getVeType earlier throws.
        throw new NullPointerException();
    }

    @Override
    public final void setResult(@f.a.a_2 Object obj) {
        WebViewController source = controller().webViewSource;
        if (source != null) {
            source.setResult(obj);
        }
    }

    @Override
    public final void e(Bundle bundle) {
        super.e(bundle);
        // Saved state, like setResult, reaches the source only once the manager has one; the
        // superclass call runs first in both directions.
        WebViewController source = controller().webViewSource;
        if (source != null) {
            source.restoreState(bundle);
        }
    }

    @Override
    public final void h(@f.a.a_2 Bundle bundle) {
        super.h(bundle);
        WebViewController source = controller().webViewSource;
        if (source != null) {
            source.saveState(bundle);
        }
    }

    /**
     * Single lazy-creation helper, used by the methods that need the manager after creation.
     */
    private final WebViewManager controller() {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        return this.controller;
    }
}
