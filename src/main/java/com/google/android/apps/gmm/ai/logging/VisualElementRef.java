/*
 * Serializable ContextPayload that keeps a VE type as its int code together with an optional VE
 * id. getVeType maps the code back through aq.a and throws NullPointerException when no aq
 * matches. isAllowed checks that type against ALLOWED_VE_TYPES.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.io.Serializable;

import javax.annotation.Nullable;

public class VisualElementRef
  implements ContextPayload, Serializable
{
  private final int veType;

  /**
   * Null until setVeId is called.
   */
  @Nullable
  private Integer veId;

  public VisualElementRef(aq veType)
  {
    this.veType = veType.veType;
  }

  @Override
  public final void setVeId(int veId) {
    this.veId = Integer.valueOf(veId);
  }

  @Override
  @Nullable
  public final Integer getVeId() {
    return this.veId;
  }

  @Override
  public final dk getVeType() {
    aq type = aq.a(this.veType);
    if (type == null) {
      throw new NullPointerException();
    }
    return type;
  }

  @Override
  public final boolean isAllowed() {
    return ALLOWED_VE_TYPES.contains(getVeType());
  }
}
