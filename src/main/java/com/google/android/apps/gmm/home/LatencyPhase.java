package com.google.android.apps.gmm.home;

/**
 * The phases of network processing latency logged.
 */
enum LatencyPhase {
  /** Time from the start of the request to its end. */
  END_TO_END,
  /** Time spent in all failed attempts, if any. */
  FAILED_ATTEMPTS,
  /** Time from the start of the final attempt to the end of the request. */
  FINAL_ATTEMPT_END_TO_END,
  /** Time spent before the first attempt started. */
  DISPATCH,
  /** Time spent establishing the prerequisites of the final attempt. */
  REQUIREMENTS,
  /** Time spent establishing the connection. */
  ESTABLISH_CONNECTION,
  /** Time spent transmitting data, excluding the time spent on the server. */
  TRANSMISSION,
  /** Time spent on the server. */
  SERVER_FULFILLMENT,
  /** Time spent reading the response. */
  READ_RESPONSE
}
