package com.google.android.apps.gmm.sharing.model2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** DrawableValue implementation for creating intent item icons and hooking them up to Curvular */
final class ShareTargetIconProvider extends DrawableValue {

  private final ResolvedShareTarget parent;

  /**
   * ResolvedShareTarget passes its resolveInfo as the only key.
   */
  ShareTargetIconProvider(ResolvedShareTarget parent, Object[] keys) {
    super(keys);
    this.parent = parent;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // The icon is loaded through the parent activity's package manager. The context argument is
    // not used.
    return this.parent.resolveInfo.loadIcon(this.parent.activity.getPackageManager());
  }
}
