/*
 * Creates HeroImageSheetListener objects by pairing a per-call hero image model and view with
 * dependencies from four injected providers. The constructor stores the providers after null
 * checks. Each create call checks the results of a() on the activity, account manager and sheet
 * controller providers, but passes the panel listener provider on as it is. A null argument or
 * result raises NullPointerException naming its argument index.
 */
package com.google.android.apps.gmm.place.heroimage.controller;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;

public final class HeroImageFactory {
  private final f.b.b_2<AccountManager2> accountManagerProvider;
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<PanelListener> panelListenerProvider;
  private final f.b.b_2<SheetController> sheetControllerProvider;

  @f.b.a_2
  public HeroImageFactory(
      f.b.b_2<Activity> activity,
      f.b.b_2<AccountManager2> accountManager,
      f.b.b_2<PanelListener> panelListener,
      f.b.b_2<SheetController> sheetController) {
    // Indices follow the constructor's parameter order, so a null activity reports 1 and a null
    // sheet controller reports 4.
    this.activityProvider = checkNotNull(activity, 1);
    this.accountManagerProvider = checkNotNull(accountManager, 2);
    this.panelListenerProvider = checkNotNull(panelListener, 3);
    this.sheetControllerProvider = checkNotNull(sheetController, 4);
  }

  public final HeroImageSheetListener create(HeroImageModel heroImageModel, View heroImageView) {
    // Indices match the listener constructor's positions. Index 5 is skipped because the panel
    // listener provider is passed unchecked and is only called later, in register and unregister.
    return new HeroImageSheetListener(
        checkNotNull(heroImageModel, 1),
        checkNotNull(heroImageView, 2),
        checkNotNull(activityProvider.a(), 3),
        checkNotNull(accountManagerProvider.a(), 4),
        panelListenerProvider,
        checkNotNull(sheetControllerProvider.a(), 6));
  }

  /**
   * Returns t unchanged so arguments can be checked inline. For example, a null heroImageView ends
   * the message with "Argument index: 2".
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. "
                  + "Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }
}
