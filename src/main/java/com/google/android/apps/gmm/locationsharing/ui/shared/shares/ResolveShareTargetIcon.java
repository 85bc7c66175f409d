/*
 * Drawable value whose drawable is the icon of the target's ResolveInfo, loaded from the package
 * manager each time createDrawable runs.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** An icon for resolve share targets that draws the app or activity icon. */
final class ResolveShareTargetIcon extends DrawableValue {
  private final ResolveShareTarget target;

  ResolveShareTargetIcon(ResolveShareTarget target, Object... iconResolveInfos) {
    // The varargs go to DrawableValue; ResolveShareTarget passes its ResolveInfo as the single
    // argument.
    super(iconResolveInfos);
    this.target = target;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    if (target.resolveInfo == null) {
      throw new NullPointerException();
    }
    return target.resolveInfo.loadIcon(context.getPackageManager());
  }
}
