package com.google.android.apps.gmm.shared.webview.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.session.SessionBridge;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.common.logging.EventCode;

import java.util.UUID;

/**
 * Top-level coordinator for webview sessions.
 */
public interface WebViewManager {
  /**
   * Returns a session bridge for the given config and spec.
   */
  @f.a.a_2 SessionBridge getOrCreateSession(
      WebViewConfigProto config, WebViewSpec spec, @f.a.a_2 SessionBridge bridge);

  /**
   * Returns a tab session for the given config and spec.
   */
  @f.a.a_2 TabSession findSession(WebViewConfigProto config, WebViewSpec spec);

  /**
   * Creates a session and returns its id.
   */
  @f.a.a_2 UUID createSession(String uri, TabCallback callback, String title);

  /**
   * Checks the session with the given id against a name.
   */
  boolean isSessionNamed(UUID session, String name);

  /**
   * Removes the session associated with a UUID.
   */
  void removeSession(UUID session);

  /**
   * Removes the session associated with a name.
   */
  void removeSessionByName(String name);

  /**
   * Whether this manager is active.
   */
  boolean isActive();

  /**
   * Logs a request with fragment callbacks.
   */
  void logRequestWithParams(
      WebViewConfigProto config,
      @f.a.a_2 WebViewSpec spec,
      EventCode code,
      FragmentCallbacks params);

  /**
   * Logs a request.
   */
  void logRequest(
      WebViewConfigProto config,
      @f.a.a_2 WebViewSpec spec,
      EventCode code);

  /**
   * Logs the dismissal of a request.
   */
  void logRequestDismiss(
      WebViewConfigProto config,
      @f.a.a_2 WebViewSpec spec,
      EventCode code);

  /**
   * Logs a tab session with fragment callbacks.
   */
  void logTabSessionWithParams(TabSession session, EventCode code, FragmentCallbacks params);

  /**
   * Logs a tab session.
   */
  void logTabSession(TabSession session, EventCode code);

  /**
   * Logs the dismissal of a tab session.
   */
  void logTabDismiss(TabSession session, EventCode code);

  /**
   * Logs a session bridge.
   */
  void logSession(SessionBridge bridge, EventCode code);
}
