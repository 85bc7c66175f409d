/*
 * Callback run by ShutdownController.shutdown for each registered listener.
 */
package com.google.android.libraries.performance.primes;

public interface ShutdownListener
{
  void onShutdown();
}
