/*
 * Drives the hero image model from sheet slide events. Each onSlide derives a horizontal
 * translation, a vertical translation and an alpha from the sheet state and slide amount, writes
 * them to the model with the expanded flag, and then passes the model to ed.a. register and
 * unregister add and remove this listener and its scroll gate through the panel listener.
 * syncWithSheet replays a zero-amount slide at the sheet's default state when the hero view sits
 * inside the sheet's scroll view. The remaining sheet callbacks do nothing.
 */
package com.google.android.apps.gmm.place.heroimage.controller;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.libraries.curvular.ed;

/** Keeps the hero image model in step with the position of the sheet. */
public final class HeroImageSheetListener implements SheetListener {

  private final AccountManager2 accountManager;
  /**
   * The gate only keeps this reference and reads model when it is queried, so building it before
   * the constructor assigns model does no harm.
   */
  private final HeroImageScrollGate scrollGate = new HeroImageScrollGate(this);
  private final View view;
  public final HeroImageModel model;

  private final SheetController sheetController;

  private final Activity activity;
  private final f.b.b_2<PanelListener> panelListenerProvider;

  public HeroImageSheetListener(HeroImageModel heroImageModel, View heroImageView,
      Activity activity, AccountManager2 accountManager,
      f.b.b_2<PanelListener> panelListener, SheetController sheetController) {
    this.model = heroImageModel;
    this.view = heroImageView;
    this.accountManager = accountManager;
    this.activity = activity;
    this.panelListenerProvider = panelListener;
    this.sheetController = sheetController;
  }

  /**
   * Returns 0 when the account manager is disabled; otherwise the view width divided by the
   * configured divisor, truncated. For example, a 1080 px view with divisor 2 gives 540, and with
   * divisor 1.5 gives 720.
   */
  private int getTargetWidth() {
    if (accountManager.isEnabled()) {
      Resources resources = activity.getResources();
      float widthDivisor = HeroImageTouchHelper.getWidthDivisor(resources);
      return (int) (view.getWidth() / widthDivisor);
    }
    return 0;
  }

  @Override
  public void onStateChanged(SheetPositionHelper sheetPositionHelper, SheetState sheetState) {
    // Intentionally blank
  }

  @Override
  public void onSlide(
      SheetPositionHelper sheetPositionHelper, SheetState sheetState, float amount) {
    float targetTranslationX;
    // A model that is neither empty nor holding an image follows the sheet offset directly. The
    // other models shift by state: no shift for ordinals 0 and 3, an accelerating slide scaled by
    // the target width for ordinal 1, and the sheet offset for ordinal 2.
    if (!isEmptyOrHasImage()) {
      targetTranslationX =
          -HeroImageTouchHelper.getStateOffset(sheetPositionHelper, sheetState, amount);
    } else {
      // Cases follow the declaration order of SheetState.
      switch (sheetState.ordinal()) {
        case 0:
        case 3:
          targetTranslationX = 0;
          break;
        case 1:
          targetTranslationX =
              -MotionInterpolators.ACCELERATE_INTERPOLATOR.getInterpolation(amount)
              * getTargetWidth();
          break;
        case 2:
          targetTranslationX =
              -HeroImageTouchHelper.getStateOffset(sheetPositionHelper, sheetState, amount);
          break;
        default:
          throw new RuntimeException("Can't handle state: " + sheetState);
      }
    }
    // The vertical move cancels the horizontal shift plus the sheet offset. For example, X = -100
    // with an offset of 40 gives Y = 60.
    float targetTranslationY =
        -(targetTranslationX
            + HeroImageTouchHelper.getStateOffset(sheetPositionHelper, sheetState, amount));
    float alpha;
    // Empty or image-holding models stay fully opaque. Other models are hidden at ordinal 0, fade
    // in with a decelerating curve during ordinal 1, and are opaque at ordinals 2 and 3.
    if (isEmptyOrHasImage()) {
      alpha = 1;
    } else {
      // Cases follow the declaration order of SheetState.
      switch (sheetState.ordinal()) {
        case 0:
          alpha = 0;
          break;
        case 1:
          alpha = MotionInterpolators.DECELERATE_INTERPOLATOR.getInterpolation(amount);
          break;
        case 2:
        case 3:
          alpha = 1;
          break;
        default:
          throw new RuntimeException("Can't handle state: " + sheetState);
      }
    }

    float totalWidth = getTargetWidth();
    // The width is 0 when the account manager is disabled or the view has no width yet. Dividing
    // would then fail, so the fraction is forced to 0. Otherwise, for example, -270 over 540
    // stores -0.5.
    if (totalWidth > 0) {
      model.setTranslationXFraction(targetTranslationX / totalWidth);
    } else {
      model.setTranslationXFraction(0);
    }
    model.setTranslationY(targetTranslationY);
    model.setAlpha(alpha);
    model.setExpanded(sheetState == SheetState.EXPANDED);

    ed.a(model);
  }

  private boolean isEmptyOrHasImage() {
    return model.isEmpty() || model.hasImage();
  }

  @Override
  public void onStateTransition(
      SheetPositionHelper sheetPositionHelper, SheetState start, SheetState end, int test) {
    // Intentionally blank
  }

  /**
   * Must be paired with unregister, which removes the same listener and gate and also clears the
   * expanded flag.
   */
  public void register() {
    panelListenerProvider.a().addSheetListener(this);
    panelListenerProvider.a().addScrollGate(scrollGate);
  }

  public void unregister() {
    panelListenerProvider.a().removeSheetListener(this);
    panelListenerProvider.a().removeScrollGate(scrollGate);
    model.setExpanded(false);
  }

  @Override
  public void onStateSettled(SheetPositionHelper sheetPositionHelper, SheetState sheetState) {
    // Intentionally blank
  }

  /**
   * Walks up from the hero view to see whether it is the sheet's scroll view or lies inside it.
   * Only then does it replay a slide at the default state. Expanded is cleared afterwards in every
   * case, which overrides the true that the replayed slide sets when the default state is
   * EXPANDED.
   */
  public void syncWithSheet() {
    View scrollableView = sheetController.getSheetLayout().findScrollView();
    if (scrollableView != null) {
      boolean viewGroupIsContainedInSheet = view == scrollableView;
      if (!viewGroupIsContainedInSheet) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
          if (parent == scrollableView) {
            viewGroupIsContainedInSheet = true;
            break;
          }
        }
      }

      if (viewGroupIsContainedInSheet) {
        // Fake a slide to the sheet's default state.
        onSlide(
            sheetController.getSheetLayout(),
            sheetController.getSheetLayout().getDefaultState(), 0);
      }
    }

    model.setExpanded(false);
  }
}
