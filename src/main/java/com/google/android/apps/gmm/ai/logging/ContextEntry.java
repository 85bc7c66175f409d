/*
 * Read-only accessors for an entry's name, namespace, label and payload; implementations are
 * Serializable.
 */
package com.google.android.apps.gmm.ai.logging;

import java.io.Serializable;

public interface ContextEntry extends Serializable {
  @f.a.a_2
  String getName();
  @f.a.a_2
  String getNamespace();
  @f.a.a_2
  String getLabel();
  @f.a.a_2
  ContextPayload getPayload();
}
