/*
 * Builds a transparent toolbar for the directions screen and wraps it in a container that has a
 * gradient background and starts invisible with zero alpha. The toolbar view is taken from the
 * binder's view cache, or created when the cache has none. It is then bound to a
 * ToolbarModelProvider, which reads toolbarModel each time it is asked. The navigation button runs
 * the supplied runnable. ToolbarOffsetProvider turns the container's bottom and the navigation
 * icon's edges into offsets. The visible and animating flags both start false.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.animation.HeightLimits;
import com.google.android.apps.gmm.base.viewmodel.api.ToolbarClose;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.directions.commute.board.inject.CommuteBoardModule;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;

public final class DirectionsToolbarController {
  public ToolbarConfig toolbarModel;
  public final ViewModelHolder<ToolbarClose> toolbarBinding;
  public final ViewGroup container;
  public final GmmToolbarView toolbar;
  public final Drawable gradient;
  /**
   * Ten density-independent pixels converted to pixels and rounded: a density of 2.0 gives 20, and
   * 1.5 gives 15.
   */
  public final int shadowHeight;
  public final HeightLimits offsetProvider;
  public boolean visible;
  public boolean animating;
  private final FragmentActivity activity;

  DirectionsToolbarController(FragmentActivity activity, Binder2 binder, CommuteBoardModule board, Runnable runnableExtra) {
    this.offsetProvider = new ToolbarOffsetProvider(this);
    this.visible = false;
    this.animating = false;
    this.activity = activity;
    this.shadowHeight = Math.round(this.activity.getResources().getDisplayMetrics().density * 10.0F);
    this.gradient = AndroidResource.drawable(R.drawable.quantum_gradient_bar_top).resolve(this.activity);

    Binder2 binder2 = binder;
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // A cached view for this layout is reused after it goes through the view recycler. A new view
    // model is created and attached to a fresh holder only when the cache returns null.
    ViewModelHolder viewModelHolder = binder2.viewCache.take(toolbarLayout);
    if (viewModelHolder != null) {
      binder2.viewRecycler.recycle(null, viewModelHolder.viewModel.view, true);
    }
    if (viewModelHolder == null) {
      ViewModel viewModel = binder2.viewCreator.create(toolbarLayout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(viewModel);
      viewModel.attach(viewModelHolder);
    }
    this.toolbarBinding = viewModelHolder;
    View view = this.toolbarBinding.viewModel.view;
    this.toolbar = (GmmToolbarView) view;
    FrameLayout frameLayout = new FrameLayout(this.activity);
    GmmToolbarView toolbarView = this.toolbar;
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the toolbar spans the container
    // and keeps its own height.
    frameLayout.addView(toolbarView,-1,-2);
    frameLayout.setBackground(this.gradient);
    // 4 is View.INVISIBLE, so the container keeps its layout space while hidden, and zero alpha
    // makes it fully transparent.
    frameLayout.setVisibility(4);
    frameLayout.setAlpha(0.0F);
    this.container = frameLayout;

    ToolbarBuilder builder;
    builder = new ToolbarBuilder();
    // Color 0 is fully transparent, so the container's gradient shows through behind the toolbar,
    // which has no shadow or elevation.
    builder.backgroundColor = new ColorValue(0);

    builder.shadowEnabled = false;

    builder.navigationContentDescription = AndroidResource.formattedString(R.string.BACK_TO,new Object[] {
      this.activity.getString(R.string.SEARCH)
    });
    builder.menuEnabled = false;

    VisualElementType aq1;

    aq1 = VisualElementType.BACK_TO_SEARCH_BUTTON;
    ParamsBuilder2 builder4;
    builder4 = Ue3LoggingParams.builder();
    builder4.clientLeafVe = aq1;

    Ue3LoggingParams params1;
    params1 = builder4.build();
    // Invalid params only cause an error log: they are assigned to the builder whether or not the
    // check fails.
    if (Strings.isNullOrEmpty(params1.clickFeatureFingerprint) && (Strings.isNullOrEmpty(params1.clickFingerprintScrubbed)) && ((params1.clientVisualElement) == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    builder.visualElementParams = params1;
    builder.elevation = 0;
    builder.navigationClickListener = new RunnableClickListener(runnableExtra);

    ToolbarConfig c1 = new ToolbarConfig( builder );
    this.toolbarModel = c1;
    // The binding goes through ToolbarModelProvider, which returns whatever toolbarModel holds at
    // each call, not the value set just above.
    this.toolbarBinding.bind(new ToolbarModelProvider(this));

  }
}
