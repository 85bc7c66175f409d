package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

/**
 * A dialog click listener that only calls {@link SendKitFragment#noOp()}.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
  
  /**
   * We only need one instance of this object, as it has no state.
   */
  public static final DialogInterface.OnClickListener INSTANCE =
      new DismissClickListener();

  /**
   * Holds no state, so every dialog shares INSTANCE. The private constructor keeps other instances
   * from being made.
   */
  private DismissClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    SendKitFragment.noOp();
  }
}
