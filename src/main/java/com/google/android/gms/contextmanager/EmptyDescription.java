package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.sb;

/**
 * A description provider that returns empty descriptions.
 */
final class EmptyDescription implements sb {
  @Override
  public final String a() {
    return "";
  }
}
