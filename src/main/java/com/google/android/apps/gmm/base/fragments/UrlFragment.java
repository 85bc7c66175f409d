package com.google.android.apps.gmm.base.fragments;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.ExternalLinkWebViewClient;

import javax.annotation.Nullable;

/**
 * A page that shows one web address in a web view. Its arguments are "url", "loadAsResource" and
 * "dismissable", and "source" when the page is opened for a given source such as "mail" or
 * "local".
 */
public class UrlFragment extends BaseFragment {
  @Nullable private WebView webView;

  public static UrlFragment newInstance(String url, boolean loadAsResource) {
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putBoolean("loadAsResource", loadAsResource);
    args.putBoolean("dismissable", true);
    UrlFragment fragment = new UrlFragment();
    fragment.f(args);
    return fragment;
  }

  public static UrlFragment newInstance(String url, String source) {
    UrlFragment fragment = newInstance(url, false);
    fragment.getArguments().putString("source", source);
    return fragment;
  }

  public static UrlFragment create(String url, boolean loadAsResource) {
    return newInstance(url, loadAsResource);
  }

  public static UrlFragment create(String url, String source) {
    return newInstance(url, source);
  }

  public static UrlFragment createWithSource(String url, String source) {
    return newInstance(url, source);
  }

  /** A link that logs its params, when given, and opens the address in this page. */
  public static ClickableSpan createUrlSpan(
      final BaseFragmentActivity activity,
      final EventLogger eventLogger,
      @Nullable final Ue3LoggingParams params,
      final String url) {
    return new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        if (params != null) {
          eventLogger.logParams(params);
        }
        UrlFragment fragment = newInstance(url, false);
        activity.showFragment(fragment, fragment.getFragmentType());
      }
    };
  }

  public AppModule getTransitionType() {
    return getFragmentType();
  }

  public AppModule getShowMode() {
    return getFragmentType();
  }

  public AppModule getFragmentTag() {
    return getFragmentType();
  }

  public AppModule I() {
    return getFragmentType();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    webView = new WebView(inflater.getContext());
    webView.setWebViewClient(new ExternalLinkWebViewClient(getActivity()));
    Bundle args = getArguments();
    String url = args == null ? null : args.getString("url");
    if (url != null && !url.isEmpty()) {
      webView.loadUrl(url);
    }
    return webView;
  }

  /** Goes back in the page's own history first; a page that is not dismissable keeps the press. */
  @Override
  public boolean onBackPressed() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    Bundle args = getArguments();
    return args != null && !args.getBoolean("dismissable", true);
  }
}
