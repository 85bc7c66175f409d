package com.google.android.apps.gmm.sharing;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;

import java.io.Serializable;

/** Information needed for {@link ShareFragment}'s state save & restore. */
class ShareFragmentState implements Serializable {
  /** The entity being shared. */
  @f.a.a_2 public final ResultCallback<Place> entityHolder;
  /** Possible targets of the share. */
  public final ShareTargetCallback[] targets;
  /** Logging params to use if a target is chosen. */
  public final ResultCallback<Ue3LoggingParams> ue3ParamsHolder;
  /** The subject of the share. */
  @f.a.a_2 public final String subject;

  /**
   * The place and the logging params are kept in ResultCallback holders and read back with get().
   * ShareFragment.createModel throws when either returns null.
   */
  ShareFragmentState(
      Place entity,
      ShareTargetCallback[] targets,
      @f.a.a_2 Ue3LoggingParams ue3Params,
      @f.a.a_2 String subject) {
    this.entityHolder = new ResultCallback<>(null, entity, true, true);
    this.targets = targets;
    this.ue3ParamsHolder = new ResultCallback<>(null, ue3Params, true, true);
    this.subject = subject;
  }
}
