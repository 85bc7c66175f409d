package com.google.android.apps.gmm.shared.webview.api.session;

import com.google.common.util.a.cc;

import java.util.Map;

/**
 * Answers requests asynchronously.
 */
public interface TabService {
  /** Sends a request with the given parameters. */
  cc<Map<String, Object>> request(String request, Map<String, Object> params);
}
