/*
 * Abstract base for nav prompt card layouts. It binds a NavPromptModel by refreshing it and then
 * adding child bindings that depend on the offset: step views at offset 0, and HelperItem header
 * bindings at offset 1. Static size specs, binder instances and a click handler are exposed as
 * constants. Two static helpers derive the button flag and the legacy-step flag from the model's
 * current step and its loading state.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

/**
 * Base prompt card layout.
 */
abstract class PromptLayout<T extends NavPromptModel> extends bs {


  /**
   * Packed spec: when the call on 32.0 returns false, the rounded 4096.0 is masked to its low 24
   * bits, shifted left 8 and given 0x12 as its low byte; otherwise the fixed 8194 is used.
   */
  public static final aw widthSpec = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(32.0)
          ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
          : 8194);
  /**
   * Built the same way as widthSpec, from 60.0 and 7680.0, with 15362 as the fallback.
   */
  public static final aw heightSpec = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(60.0)
          ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
          : 15362);

  public static final com.google.android.libraries.curvular.f.ad<NavPromptModel, Boolean> firstStepVisibility =
      PromptStateBinder.INSTANCE;

  public static final com.google.android.libraries.curvular.f.ad<NavPromptModel, Boolean> secondStepVisibility =
      PromptTextBinder.INSTANCE;

  public static final com.google.android.libraries.curvular.c_2 clickHandler = VisibilityListener.INSTANCE;

  static final void noop() {}

  @Override
  protected final void a(int offset, di model, Context context,
      by bindingContext) {
    // The cast assumes every model bound here is a NavPromptModel, and any other di throws
    // ClassCastException. refresh runs before any steps or view models are read.
    NavPromptModel prompt = (NavPromptModel) model;
    prompt.refresh();
    // Offsets other than 0 and 1 add no bindings.
    if (offset == 0) {
      // An empty view is prepended only when there is at most one step and the prompt is not
      // ready. For example, one step with isReady false gives the empty view followed by one step
      // view, while two steps skip the empty view.
      boolean animate = prompt.getSteps().size() > 1 || prompt.isReady();
      if (!animate) {
        PromptCardLayout.addEmptyView(bindingContext);
      }
      for(PromptStepModel step : prompt.getSteps()) {
        PromptCardLayout.addViewForModel(step, bindingContext);
      }
    } else if (offset == 1) {
      // Each HelperItem gets its own HeaderTextLayout binding, appended to bindingContext.b in
      // list order. A null item throws NullPointerException after the bindings for earlier items
      // have already been added.
      for(HelperItem item : prompt.getViewModels()) {
        HeaderTextLayout spec = new HeaderTextLayout();
        if (item == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        ca binding = com.google.android.libraries.curvular.v.a(spec, item);
        bindingContext.b.add(binding);
      }
    }
  }

  /**
   * False when there is no current step, otherwise the step's own isLegacy value.
   */
  static final Boolean isLegacyStep(NavPromptModel prompt) {
    PromptStepModel currentStep = prompt.getCurrentStep();
    return (currentStep != null) && currentStep.isLegacy();
  }

  /**
   * True while the prompt is loading, otherwise whether the current step's text model is
   * dismissible.
   */
  static final Boolean shouldShowButton(NavPromptModel prompt) {
    PromptStepModel currentStep = prompt.getCurrentStep();
    PromptTextModel textModel = (currentStep != null) ? currentStep.getTextModel() : null;
    // Loading takes precedence. When the prompt is not loading, a missing current step or a step
    // without a text model yields false.
    return prompt.isLoading() ? true : textModel != null ? textModel.isDismissible() : false;
  }
}
