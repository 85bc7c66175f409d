package com.google.android.apps.gmm.shared.webview.api.action;

import java.util.HashMap;
import java.util.Map;

/**
 * Result maps for Actions that don't return values.
 */
public final class ResultMaps {
  /** Empty 'result' for Actions that return nothing. */
  public static final Map<String, Object> EMPTY_RESULT = new HashMap<String, Object>();
}
