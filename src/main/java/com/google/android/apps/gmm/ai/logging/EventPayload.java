package com.google.android.apps.gmm.ai.logging;

import com.google.common.logging.EventCode;
import com.google.common.logging.dk;
import com.google.common.logging.proto.hl;

import javax.annotation.Nullable;

/**
 * The params logged when an event code is first entered: they name the code as their leaf VE and
 * serve as the context payload kept for that code. The id stays null until setVeId is called.
 */
public final class EventPayload extends Ue3LoggingParams implements ContextPayload {
  private final EventCode code;

  @Nullable
  private Integer veId;

  public EventPayload(EventCode code) {
    super(null, null, null, code, hl.a, null, null, false, null, DEFAULT.impressionParams, null);
    this.code = code;
  }

  @Override
  public dk getVeType() {
    return code;
  }

  @Override
  @Nullable
  public Integer getVeId() {
    return veId;
  }

  @Override
  public boolean isAllowed() {
    return ALLOWED_VE_TYPES.contains(code);
  }

  @Override
  public void setVeId(int veId) {
    this.veId = Integer.valueOf(veId);
  }
}
