package com.google.android.apps.gmm.car.navigation.freenav.prompt;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.navigation.freenav.prompt.layout.FreeNavPromptLayout;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

/**
 * Presenter for the free navigation prompt.
 */
public final class FreeNavPromptPresenter implements CarScreen {

  /**
   * Null until onPush() runs and again after onRemoved(); createScreen(), onPause() and PromptViewSupplier
   * dereference it, so they only work in between.
   */
  @f.a.a_2
  public PromptPresenter promptPresenter;

  public final StateListener navigator;

  private final dh viewBinder;
  private final ViewOverlayController viewTransitioner;
  private final NavPromptModel model;
  @f.a.a_2
  private dg<NavPromptModel> binding;

  /**
   * The router must be non-null but is not kept.
   */
  public FreeNavPromptPresenter(dh viewBinder,
      ViewOverlayController viewTransitioner,
      CarScreenRouter router,
      StateListener navigationState,
      NavPromptModel model) {
    if (viewBinder == null) {
      throw new NullPointerException();
    }
    this.viewBinder = viewBinder;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (router == null) {
      throw new NullPointerException();
    }
    if (navigationState == null) {
      throw new NullPointerException();
    }
    this.navigator = navigationState;
    if (model == null) {
      throw new NullPointerException();
    }
    this.model = model;
  }

  @Override
  public void onPush() {
    dh binder = this.viewBinder;
    FreeNavPromptLayout layout = new FreeNavPromptLayout();
    FrameLayout container = this.viewTransitioner.layoutSupplier.get();

    // Reuse a cached holder for this layout if one exists, otherwise inflate a new one.
    dg holder = binder.d.a(layout);
    if (holder != null) {
      binder.c.a(container, holder.a.g, false);
    }
    // This is reached only when no holder was found above, so exactly one of the two branches
    // runs.
    if (holder == null) {
      cy properties = binder.b.a(layout, container, false, true, null);
      holder = new dg<>(properties);
      properties.a(holder);
    }
    this.binding = holder;
    // The model is attached before it is bound; onRemoved() undoes this in reverse, unbinding first
    // and dismissing last.
    this.model.onAttach();
    this.binding.a(this.model);
    // The supplier reads promptPresenter at call time, so it can be built before the field is
    // assigned below.
    PromptViewSupplier facadeSupplier = new PromptViewSupplier(this);

    this.promptPresenter =
        new PromptPresenter(
            this.binding.a.g,
            CarCardList.builder().setVisible(true).setCollapsible(false),
            new PromptShowTask(this, facadeSupplier));
  }

  @Override
  public CarScreen createScreen() {
    this.promptPresenter.show();
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener listener) {
    // Needs binding set by onPush(); after onRemoved() this throws a NullPointerException.
    this.viewTransitioner.showView(listener, this.binding.a.g,
        FreeNavPromptLayout::createLayoutParams);
  }

  @Override
  public void onPause() {
    this.promptPresenter.hide();
  }

  @Override
  public void onRemoved() {
    // After this, createScreen(), onPause(), setPromptListener() and a second onRemoved() throw a
    // NullPointerException.
    this.promptPresenter = null;
    this.binding.a((NavPromptModel) null);
    this.binding = null;
    this.model.dismiss();
  }

  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }
}
