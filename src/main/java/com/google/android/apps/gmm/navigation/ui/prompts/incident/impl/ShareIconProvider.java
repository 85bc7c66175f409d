/*
 * Supplies a share target's icon by loading it from the target's ResolveInfo through the
 * PackageManager of the context passed in.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.ag;

final class ShareIconProvider extends ag {

  private final ShareTargetItem item;

  @Override // com.google.android.libraries.curvular.j.ag
  public final Drawable a(Context context) {
    return this.item.resolveInfo.loadIcon(context.getPackageManager());
  }

  /**
   * args goes to the superclass; ShareTargetItem passes an array holding its ResolveInfo here.
   */
  ShareIconProvider(ShareTargetItem shareTargetItem, Object[] args) {
    super(args);
    this.item = shareTargetItem;
  }
}
