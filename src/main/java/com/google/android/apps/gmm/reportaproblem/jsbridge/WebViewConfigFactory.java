/*
 * Turns a report-a-problem URL into a webview configuration. If a stored preference enables the
 * override, the URL's scheme and host are swapped for a stored base URL while its path and query
 * are kept. The entry point number is then appended as a query parameter. Server parameters choose
 * the webview mode and, when present, the webview settings.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.net.Uri;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProtoBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.protos.webview.options.WebViewSettingsProto;

import javax.inject.Inject;

/**
 * Builds webview config protos from a URL, a title and an EntryPoint.
 */
public final class WebViewConfigFactory {

  private final PreferenceStore prefs;
  private final ServerParameters netConfig;

  @Inject
  public WebViewConfigFactory(PreferenceStore prefs, ServerParameters netConfig) {
    this.prefs = prefs;
    this.netConfig = netConfig;
  }

  public WebViewConfigProto buildWebViewConfig(
      String url, String title, EntryPoint entryPoint) {
    // When the override is on, only the path and encoded query of the given URL are kept; the
    // scheme and host come from the stored base.
    if (prefs.getBoolean(SettingKey.ugcRapOverrideWebviewUrl, false)) {
      SettingKey baseUrlKey = SettingKey.ugcRapWebviewBaseUrl;
      // If the setting key has no storage key, preferences are not read and the built-in default
      // base is used; a stored value that is missing falls back to the same default.
      String webviewBaseUrl = baseUrlKey.hasStorageKey()
          ? prefs.getString(baseUrlKey.toString(), "http://0.0.0.0")
          : "http://0.0.0.0";
      Uri rapUrl = Uri.parse(url);
      url =
          Uri.parse(webviewBaseUrl)
              .buildUpon()
              .path(rapUrl.getPath())
              .encodedQuery(rapUrl.getEncodedQuery())
              .build()
              .toString();
    }
    // The entry point is appended after any override, so it appears in both cases. Its value is
    // the enum's number; for example, an entry point numbered 5 adds entryPoint=5.
    url =
        Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("entryPoint", String.valueOf(entryPoint.getNumber()))
            .build()
            .toString();
    WebViewConfigProtoBuilder configBuilder = WebViewConfigProto.newBuilder()
        .setUrl(url)
        .setEnabled(true)
        .setCloseOnBack(true)
        .setPrefetch(true)
        .setHideToolbar(true)
        .setTitle(title)
        .setMode(netConfig.getUgcParameters().getRapWebviewMode());
    // Without server-supplied settings, a local default enables webview settings and persistent
    // cookies; otherwise the server's settings are used as given.
    if (!netConfig.getEnableFeatureParameters().hasRapWebviewSettings()) {
      WebViewSettingsProto options = WebViewSettingsProto.newBuilder()
              .setEnableWebviewSettings(true)
              .setEnablePersistentCookies(true)
              .build();
      configBuilder.setOptions(options);
    } else {
      configBuilder.setOptions(netConfig.getEnableFeatureParameters().getRapWebviewSettings());
    }
    return configBuilder.build();
  }
}
