/*
 * Keeps one boolean toggle state. getLabel flips it and reports the new value to the callback,
 * getName picks one of two labels from it, setVisible clears it, and getLocation encodes it into
 * logging params. isValid and getCategory both walk the task metadata down to an lz message,
 * replacing each null message, or a payload in the wrong case, with its default instance.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskHeaderLayout;
import com.google.android.apps.gmm.ugc.tasks.card.TaskLocationModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;
import com.google.ag.br;
import com.google.au.proto.bre;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.maps.proto.aoi;
import com.google.maps.entity.ge;
import com.google.maps.entity.lz;
import com.google.maps.proto.gz;
import com.google.maps.proto.hr;

/**
 * A view model for optional tasks, displays a toggle and label.
 */
public final class ToggleTaskViewModel implements TaskLocationModel {

  private final OnTaskResultListener callback;
  private final String loggingTag;
  private final TaskProgress taskSource;
  private final hr labels;

  /**
   * Starts false and is reset to false by setVisible, whatever its argument.
   */
  private boolean selected;

  /**
   * @param callback to handle toggle selection callback.
   * @param loggingTag VE tag for logging.
   * @param taskSource source of the task data.
   * @param labels labels for toggle
   */
  public ToggleTaskViewModel(OnTaskResultListener callback, String loggingTag,
      TaskProgress taskSource, hr labels) {
    this.selected = false;
    this.callback = callback;
    this.loggingTag = loggingTag;
    this.taskSource = taskSource;
    this.labels = labels;
  }

  @Override
  public String getName() {
    // Selected shows labels.d; unselected shows labels.c.
    return selected ? labels.d : labels.c;
  }

  @Override
  public dk getLabel() {
    // The state flips before the callback runs, so onResult receives the new value: starting from
    // false, the callback gets true.
    selected = !selected;
    ed.a(this);
    callback.onResult(selected, this);
    return dk.a;
  }

  @Override
  public Boolean isValid() {
    bre response = this.taskSource.getMetadata().e;
    aoi details = (response == null ? bre.a : response).g;
    if (details == null) {
      details = aoi.a;
    }
    // Field 10 of the oneof holds the task payload; otherwise fall back to its default.
    lz location = (details.c == 10 ? (gz) details.d : gz.a).d;
    ge status = (location == null ? lz.a : location).c;
    // Valid only when the lowest bit of the status message's b field is set; a missing status uses
    // the default ge.a's field instead.
    return ((status == null ? ge.a : status).b & 1) != 0;
  }

  @Override
  public void setVisible(boolean visible) {
    selected = false;
    ed.a(this);
  }

  @Override
  public lz getCategory() {
    bre response = taskSource.getMetadata().e;
    aoi details = (response == null ? bre.a : response).g;
    if (details == null) {
      details = aoi.a;
    }
    // Same walk as isValid; when details.c is not 10, the payload comes from gz.a instead of
    // details.d.
    lz location = (details.c == 10 ? (gz) details.d : gz.a).d;
    return location == null ? lz.a : location;
  }

  @Override
  public Ue3LoggingParams getLocation() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.aka;
    builder.serverVed = loggingTag;

    // Unselected maps to be.a and selected maps to be.b. The stored number is that value minus
    // one, and a value of zero throws NullPointerException.
    int selectedItem = selected ? be.b : be.a;

    bd legBuilder = (bd) bc.a.a(br.e, null);
    legBuilder.G();
    if (selectedItem == 0) {
      throw new NullPointerException();
    } else {
      bc legBuilder2 = (bc) legBuilder.b_3;
      // Sets bit 1 of b alongside c.
      legBuilder2.b |= 1;
      legBuilder2.c = selectedItem - 1;
    }
    builder.clientVisualElement = (bc) legBuilder.L();

    Ue3LoggingParams ue3Params = builder.build();
    // The check only logs a message; the params are returned either way.
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public void bindTo(by bindingContext) {
    ca block = v.a(
        new TaskHeaderLayout(), this);
    bindingContext.b.add(block);
  }
}
