/*
 * Assembles the lightbox's action chips from a LightboxViewModel: a navigation chip, a photos chip
 * and a view-model-supplied action chip, separated by spacers. The navigation chip and the spacer
 * after it both receive the same isNavigationVisible() value, and the action chip and the spacer
 * before it both receive isActionChipVisible(). Every label, icon, click handler and logging value
 * is read from the lazily created viewModel().
 */
package com.google.android.apps.gmm.explore.visual.lightbox.layout;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Preconditions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a row of action chips.
 */
public final class ActionChipsLayout extends bs<LightboxViewModel> {

  @Override
  protected final h_2 a() {
    // The photos chip gets no visibility value, so unlike the other two it is not tied to any
    // view-model flag.
    return v.j(
        ChipComponentFactory.assistiveChipWithLabelOnly(
            com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_directions_white_24),
            cm.a(Integer.valueOf(R.string.NAVIGATION)),
            viewModel().onNavigationClicked(),
            viewModel().getNavigationLoggingParams()).a(
            v.s(viewModel().isNavigationVisible())),
        ChipComponentFactory.chipStartSpacer().a(
            v.s(viewModel().isNavigationVisible())),
        ChipComponentFactory.assistiveChipWithLabel(
            com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_photo_library_googblue_24),
            cm.a(Integer.valueOf(R.string.VISUAL_EXPLORE_PHOTOS)),
            viewModel().onPhotosClicked(),
            viewModel().getPhotosLoggingParams()),
        ChipComponentFactory.chipSmallSpacer().a(
            v.s(viewModel().isActionChipVisible())),
        ChipComponentFactory.assistiveChipWithDefaultFlags(
            Preconditions.checkNotNull(viewModel().getActionChipIcon()),
            viewModel().onActionChipClicked(),
            viewModel().getActionChipLoggingParams(),
            null).a(
            v.s(viewModel().isActionChipVisible()))
    );
  }

  /** Returns the view model, creating it from the layout's view model type on first use. */
  private LightboxViewModel viewModel() {
    // The model is created once and cached in u_3, so later calls return the same instance. A
    // parameterized type from b() is reduced to its raw class before being passed to e_2.a.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LightboxViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (LightboxViewModel) u_3;
  }
}
