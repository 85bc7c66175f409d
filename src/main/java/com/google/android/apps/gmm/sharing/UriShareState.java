package com.google.android.apps.gmm.sharing;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cache.ResultCallback;

import java.io.Serializable;

/** Information needed for {@link UriShareFragment}'s state save & restore. */
class UriShareState implements Serializable {
  /** Logging params to use if a target is chosen. */
  public final ResultCallback<Ue3LoggingParams> ue3ParamsHolder;
  /** The URI to be shared. */
  @f.a.a_2 public final String uriString;

  /**
   * The logging params sit in a ResultCallback holder. UriShareFragment.createModel throws if
   * get() returns null, but uriString may be null.
   */
  UriShareState(@f.a.a_2 Ue3LoggingParams ue3Params,
      @f.a.a_2 String uriString) {
    this.ue3ParamsHolder = new ResultCallback<>(null, ue3Params, true, true);
    this.uriString = uriString;
  }
}
