/*
 * Backs one refinement row with values fixed at construction. A click passes the row's index to an
 * IndexListener. The same index also shapes the logging params: it chooses the leaf element and is
 * added to the index list.
 */
package com.google.android.apps.gmm.car.refinements.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.refinements.model.RefinementModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * A refinement that reports its selection by index.
 */
public final class RefinementModelImpl implements RefinementModel {

  private final String title;
  private final int index;
  private final String subtitle;
  private final IndexListener callback;
  private final boolean checked;
  private final Ue3LoggingParams ue3Params;

  public RefinementModelImpl(
      String title,
      int index,
      String subtitle,
      IndexListener callback,
      boolean checked,
      Ue3LoggingParams ue3Params) {
    this.title = title;
    this.index = index;
    this.subtitle = subtitle;
    this.callback = callback;
    this.checked = checked;
    this.ue3Params = ue3Params;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public Boolean getChecked() {
    return checked;
  }

  @Override
  public dk getClickAction() {
    // Each call notifies the listener, and a null callback throws NullPointerException here.
    callback.onSelect(index);
    return dk.a;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder paramsBuilder = Ue3LoggingParams.toBuilder(ue3Params);
    // Index 0 gets aq.hn and any other index gets aq.hm; index 3, for example, gets aq.hm and then
    // 3 is added to indexes.
    paramsBuilder.clientLeafVe = index == 0 ? aq.hn : aq.hm;
    paramsBuilder.indexes.add(index);
    // This local shadows the field, so the check and the return use the built params. A failed
    // check is only reported, and the params are still returned.
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }
}
