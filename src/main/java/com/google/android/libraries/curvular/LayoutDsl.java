package com.google.android.libraries.curvular;

/** {@link LayoutFactory} under the name that some layouts use. */
public final class LayoutDsl extends LayoutFactory {
  private LayoutDsl() {}
}
