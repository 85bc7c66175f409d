package com.google.android.apps.gmm.notification.status2;

import java.io.Serializable;
import javax.annotation.Nullable;

/**
 * Identifies a status by a tag and an id.
 */
public abstract class StatusKey implements Serializable {

  /**
   * May be null. In TaggedStatusKey a null tag equals only another null tag.
   */
  @Nullable
  public abstract String getTag();

  public abstract int getId();

}
