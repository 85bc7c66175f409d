package com.google.android.apps.gmm.shared.webview.intent;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.gmm.charts.layout.ChartPadding;
import com.google.android.apps.gmm.shared.webview.launch.WebViewDependencies;

import java.net.URISyntaxException;

/**
 * Parses intent URIs from URLs.
 */
public class UriIntentParser {

  public static final ChartPadding parser = new ChartPadding();

  public final WebViewDependencies dependencies;

  @f.b.a_2
  public UriIntentParser(WebViewDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Parses the given URL into an intent. URLs with the "intent" scheme are parsed with
   * {@link Intent#URI_INTENT_SCHEME}.
   *
   * @return the parsed intent, or null if the URL cannot be parsed
   */
  @f.a.a_2
  public static Intent parseIntent(String url) {
    Uri uri = Uri.parse(url);
    boolean isIntent = TextUtils.equals(uri.getScheme(), "intent");
    Intent intent;
    try {
      // Only URISyntaxException is caught, and it yields null; other exceptions reach the caller.
      intent = Intent.parseUri(url, isIntent
          ? Intent.URI_INTENT_SCHEME
          : 0);
    } catch (URISyntaxException e) {
      // Not a parseable URI; no intent.
      intent = null;
    }
    return intent;
  }
}
