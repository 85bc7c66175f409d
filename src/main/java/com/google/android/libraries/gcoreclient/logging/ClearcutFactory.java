/*
 * Produces a LogResult, generic in its option type, from no arguments.
 */
package com.google.android.libraries.gcoreclient.logging;

public interface ClearcutFactory {
  <O extends Object> LogResult<O> create();
}
