package com.google.android.libraries.curvular.proxy;

/** {@link ViewModelFactory} under the name that some card layouts call it by. */
public final class CViewModelFactory extends ViewModelFactory {
  private CViewModelFactory() {}
}
