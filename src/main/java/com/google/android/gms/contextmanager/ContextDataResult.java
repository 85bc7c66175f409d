package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.z;

/**
 * Result of a context query.
 */
public interface ContextDataResult extends z {
  /**
   * Data associated with the query result.
   */
  ContextDataBuffer getContextDataBuffer();
}
