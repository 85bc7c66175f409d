package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.common.util.a.cx;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Base class of the different stages. */
public abstract class ChainedStage implements AsyncFunction {
  public cx<FilterContext> pending = new cx<>();

  @Override
  public final ListenableFuture apply(Object input) {
    FilterContext ctx = (FilterContext) input;
    // Replaced on every call. Each path of runStage, or a callback it starts, must call pending.b
    // once.
    pending = new cx<>();
    // Don't process after a failure or if processing has been disabled.
    if (!ctx.enabled || !ctx.filterReasons.isEmpty()) {
      pending.b(ctx);
      return pending;
    }
    runStage(ctx);
    return pending;
  }

  /** Subclasses override this method to run the different stages. */
  public abstract void runStage(FilterContext ctx);
}
