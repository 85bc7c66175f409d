package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** An icon for resolve share targets that draws the app or activity icon. */
final class IndexedResolveShareTargetIcon extends DrawableValue {
  private final IndexedResolveShareTarget target;

  IndexedResolveShareTargetIcon(IndexedResolveShareTarget target, Object... iconResolveInfos) {
    super(iconResolveInfos);
    this.target = target;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // A null resolve info throws at this dereference. The icon is loaded through the package
    // manager on every call.
    return target.resolveInfo.loadIcon(context.getPackageManager());
  }
}
