/*
 * Shows a WebView page in a full-screen translucent Dialog. Like InteractiveWebViewDialogFragment,
 * it sends lifecycle calls, back presses, results and saved state to a WebViewManager created
 * lazily from controllerFactory and webViewSource. b restores the manager from the bundles, and
 * until then the manager's view, webView and pageVeType are null. DialogShowListener reads the
 * public controller, controllerFactory and webViewSource fields directly when the dialog appears.
 */
package com.google.android.apps.gmm.shared.webview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.shared.webview.controller.WebViewController;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class WebViewDialogFragment extends ManagedDialogFragment implements FragmentCallbacks {
    /**
     * Public so DialogShowListener can name this fragment in its inflation warning.
     */
    public static final String TAG = WebViewDialogFragment.class.getSimpleName();
    @f.a.a_2
    public WebViewController webViewSource;
    @f.a.a_2
    public WebViewManager controller;
    @f.b.a_2
    public WebViewManagerFactory controllerFactory;

    @Override
    public final dk getVeType() {
        return getPageVeType();
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        // Fills view, webView and pageVeType; later calls that require a WebView or a page VE type
        // depend on this.
        this.controller.restoreState(k, bundle);
        super.b(bundle);
    }

    @Override
    @f.a.a_2
    public final View a(LayoutInflater layoutInflater, @f.a.a_2 ViewGroup viewGroup, @f.a.a_2 Bundle bundle) {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        return this.controller.view;
    }

    @Override
    public final Dialog a(Bundle bundle) {
        android.support.v4.app.s activity;
        // Without a host, null is passed as the Dialog's context.
        y host = this.z;
        if (host == null) {
            activity = null;
        } else {
            activity = (android.support.v4.app.s) host.a;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // The show listener triggers prepareInflatedView once the dialog is on screen.
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public final boolean onBackPressed() {
        WebViewManager controller = controller();
        WebView webView = controller.webView;
        // Consumes the press while the WebView has history to go back to.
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
        // Throws when restoreState never obtained a WebView; the customizer is attached before
        // this check.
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
        // Destroys or resumes according to the config; see WebViewManager.cleanUp.
        controller().cleanUp();
        super.t();
    }

    @Override
    public final aq getPageVeType() {
        WebViewManager controller = controller();
        // Null until restoreState has read the page VE type from the bundle.
        if (controller.pageVeType != null) {
            return controller.pageVeType;
        }
        throw new NullPointerException();
    }

    @Override
    public final void setResult(@f.a.a_2 Object obj) {
        WebViewController source = controller().webViewSource;
        // Results, restores and saves are forwarded only when the manager has a WebViewController.
        if (source != null) {
            source.setResult(obj);
        }
    }

    @Override
    public final void e(Bundle bundle) {
        super.e(bundle);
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
     * Shared lazy creation; b and a repeat the same check, so whichever runs first builds the only
     * manager.
     */
    private final WebViewManager controller() {
        if (this.controller == null) {
            this.controller = this.controllerFactory.createController(this.webViewSource);
        }
        return this.controller;
    }
}
