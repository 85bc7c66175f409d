/*
 * Holds one nullable EmptyValue behind accessors synchronized on the holder.
 */
package com.google.android.apps.gmm.startpage.cache;

import f.meta.a_2;

/**
 * A holder for an {@link EmptyValue}.
 */
public final class ValueHolder {
  @a_2
  private EmptyValue value;

  @a_2
  public synchronized EmptyValue getValue() {
    return value;
  }

  public synchronized void setValue(@a_2 EmptyValue value) {
    this.value = null;
  }

}
