/*
 * Marks each console message from the survey WebView as handled by returning true.
 */
package com.google.android.libraries.survey;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class ConsoleLogChromeClient extends WebChromeClient {
  // Consumes all console messages
  @Override
  public final boolean onConsoleMessage(ConsoleMessage cm) {
    cm.message();
    return true;
  }
}
