/*
 * A BaseContextEntry built only from name, namespace and label, so its payload is always null and
 * toString prints three fields.
 */
package com.google.android.apps.gmm.ai.logging;

public final class ExternalContextEntry extends BaseContextEntry {

  public ExternalContextEntry(String name, @f.a.a_2 String namespace,
      @f.a.a_2 String label) {
    super(name, namespace, label);
  }

  @Override
  public final String toString() {
    return String.format("ExternalContextEntry(%s, %s, %s)", this.name, this.namespace,
        this.label);
  }
}
