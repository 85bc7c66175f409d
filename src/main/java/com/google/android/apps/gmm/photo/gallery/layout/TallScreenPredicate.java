/*
 * Decides whether the gallery image section gets its tall-screen alternative. It reads the default
 * display's size from the Context, converts the height to dp, and then checks the overlay's two
 * image sources.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/** True on screens at least 530dp tall when either image source of the overlay is set. */
final class TallScreenPredicate implements ad {
  @Override
  public final Object a(di viewModel, Context context) {
    OverlayModel overlayModel = (OverlayModel) viewModel;
    Point point = new Point();
    ((WindowManager) context.getSystemService("window"))
        .getDefaultDisplay().getSize(point);
    // The height is divided by density and then truncated. For example, 1920 px at density 3.0
    // gives 640 dp, which passes, while 1000 px at 2.0 gives 500, which fails.
    int heightInDp = (int) (point.y / context.getResources().getDisplayMetrics().density);
    boolean tallScreen = heightInDp >= 530;
    // On a tall screen, a non-null local image returns true without checking the web image; only
    // when the local image is null does the web image decide the result.
    return tallScreen
        ? overlayModel.getImage() == null ? overlayModel.getWebImage() != null : true
        : false;
  }
}
