/*
 * A state that does nothing: enter and exit leave every dot target as it is, and update returns
 * false on its first call, so it finishes at once.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * State that leaves the dots untouched.
 */
final class EmptyState extends LogoState {
  EmptyState(final String name) {
    super(name, (byte) 0);
  }

  @Override
  public final void enter(final DotGroup dots) {}

  @Override
  public final boolean update(final long timeStartedMs, final long timeNowMs, final DotGroup dots) {
    return false;
  }

  @Override
  public final void exit(final DotGroup dots) {}
}
