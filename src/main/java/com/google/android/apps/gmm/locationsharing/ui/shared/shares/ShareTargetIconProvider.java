/*
 * Supplies a share target's icon as a Curvular drawable value. The icon is loaded from the
 * target's ResolveInfo through the package manager of the context that is passed in when the
 * drawable is created.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Provides the icon drawable of the share target's activity. */
final class ShareTargetIconProvider extends DrawableValue {
  private final ShareTargetItem2 shareTarget;

  ShareTargetIconProvider(ShareTargetItem2 shareTarget, Object[] valuesProvider) {
    super(valuesProvider);
    this.shareTarget = shareTarget;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    return this.shareTarget.resolveInfo.loadIcon(context.getPackageManager());
  }
}
