/*
 * Finish button of the upload card, built from a FinishButtonStyle and owned by
 * UploadPhotoModelImpl, whose getPublishButton updates expanded and, when it flips, colorScheme.
 * expanded picks the starting tint; needsRefresh starts true and is reset on every click from the
 * listener's running state, and the model lets expanded follow clickability only while it is true.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;

/**
 * Finish button of the photo upload card.
 */
final class PhotoUploadButton extends com.google.android.apps.gmm.base.defaults.FabButtonBase {
  private final UploadControl listener;
  public boolean expanded;
  public boolean needsRefresh;

  private final UploadPhotoModel model;

  public PhotoUploadButton(Context context, FinishButtonStyle style, boolean expanded, UploadControl listener, UploadPhotoModel model) {
    super(
        context,
        1,
        expanded ? com.google.android.apps.gmm.base.cardmodel.TintStyle.WHITE_ON_BLUE : com.google.android.apps.gmm.base.cardmodel.TintStyle.GREY_ON_LIGHT_BLUE_GREY,
        buttonIcon(style),
        context.getString(style.labelRew),
        style.loggingParams,
        true,
        0);
    needsRefresh = true;
    this.expanded = expanded;
    this.listener = listener;
    this.model = model;
  }

  /** Primary styles wrap their icon, sharing one icon instance. */
  private static com.google.android.libraries.curvular.j.ag buttonIcon(FinishButtonStyle style) {
    if (style.isPrimary) {
      com.google.android.libraries.curvular.j.ag icon =
          com.google.android.libraries.curvular.j.b_2.c(style.iconRes);
      return new com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable(new Object[] {icon}, icon);
    }
    return com.google.android.libraries.curvular.j.b_2.c(style.iconRes);
  }

  @Override
  public final Boolean isChecked() {
    return expanded;
  }

  @Override
  public final com.google.android.libraries.curvular.dk onClick() {
    // If the listener is not running, the next getPublishButton call collapses the button whatever
    // the selection.
    needsRefresh = listener.isRunning();
    com.google.android.libraries.curvular.ed.a(model);
    return com.google.android.libraries.curvular.dk.a;
  }

  /**
   * Same tint rule as the constructor, used by the model when expanded flips.
   */
  static com.google.android.apps.gmm.base.cardmodel.TintStyle styleFor(boolean isEnabled) {
    return isEnabled
        ? com.google.android.apps.gmm.base.cardmodel.TintStyle.WHITE_ON_BLUE
        : com.google.android.apps.gmm.base.cardmodel.TintStyle.GREY_ON_LIGHT_BLUE_GREY;
  }
}
