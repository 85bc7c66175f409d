package com.google.android.libraries.messaging.lighter.api;

import java.util.Map;

/**
 * Performs the requests that the messaging library can't make itself, such as the registration of
 * an identifier; the app that uses the library hands one in.
 */
public interface Listener {
  /** Makes the named request with its parameters and returns its result. */
  String request(String requestName, Map<String, String> params);
}
