/*
 * Hosts the layers control in one of two forms chosen once in the constructor: a FAB that opens a
 * LayersPopup, or a standalone satellite toggle button. initialize inflates the FAB layout and
 * creates the popup, and hide lazily binds the satellite button. resume attaches the popup to the
 * FAB view holder and subscribes to EnabledLayers events through popupHolderRef; stop detaches it
 * again. LayersEventListener and PopupLayoutListener read the public popup and satelliteController
 * fields, which stay null until set here.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;

/** {@link VeneerBase} implementation for {@link LayerPanel}, including {@link LayersPopup}. */
public final class LayersFragment extends VeneerBase implements LayerPanel {

  private final BaseFragmentActivity hostFragment;
  private final dh viewFactory;
  private final bg viewBinder;
  private final EventBus eventBus;
  private final Lazy<LayersController> layerMenuProvider;
  private final LayersPopupFactory popupFactory;
  /**
   * One holder serves both as the event bus subscriber key in resume and as the payload of the
   * LayersEventListener.
   */
  private final LayersFragmentHolder popupHolderRef = new LayersFragmentHolder(this);

  // Whether the fab layout should appear.
  public final boolean useFabLayout;
  // Whether the satellite button should be shown (no fab layout is used).
  private final boolean showSatelliteButton;

  private dg<LayerMenuItem> popupHolder;
  @f.a.a_2
  public LayersPopup popup;
  @f.a.a_2
  public LayerToggleModel satelliteController;

  @f.b.a_2
  public LayersFragment(
      BaseFragmentActivity hostFragment,
      dh binding,
      ServerParameters netConfig,
      Lazy<LayersController> layerMenuProvider,
      az binding2,
      EventBus eventBus,
      LayersPopupFactory popupFactory,
      HomeConfig homeConfig) {
    // Injection entry point; supplies a fresh bg to the private constructor.
    this(hostFragment, binding, netConfig, new bg(), layerMenuProvider,
        binding2, eventBus, popupFactory, homeConfig);
  }

  private LayersFragment(
      BaseFragmentActivity hostFragment,
      dh binding,
      ServerParameters netConfig,
      bg viewBinder,
      Lazy<LayersController> layerMenuProvider,
      az binding2,
      EventBus eventBus,
      LayersPopupFactory popupFactory,
      HomeConfig homeConfig) {
    this.hostFragment = hostFragment;
    this.viewFactory = binding;
    this.viewBinder = viewBinder;
    this.layerMenuProvider = layerMenuProvider;
    this.eventBus = eventBus;
    this.popupFactory = popupFactory;
    // Show FABs if the feature parameter is set and we're not running on a tablet.
    boolean isTablet = homeConfig.isTabletLayout();
    // On a tablet useFabLayout is false regardless of the feature parameter.
    this.useFabLayout = netConfig.getEnableFeatureParameters().Q && !isTablet;
    // The satellite button is only a fallback when neither FABs nor the tablet layout are used.
    boolean showSatelliteButton = false;
    if (!useFabLayout && !isTablet) {
      // The flag is read from the context once and cached in a static field, so later fragments in
      // the process reuse the first value.
      if (AppFlags.satelliteButtonCache == null) {
        AppFlags.satelliteButtonCache = AppFlags.fromContext(hostFragment).satelliteButtonEnabled;
      }
      // Either the cached client flag or the server satellite parameter is enough: flag false and
      // parameter true still shows the button.
      showSatelliteButton =
          AppFlags.satelliteButtonCache || netConfig.getSatelliteParameters().d;
    }
    this.showSatelliteButton = showSatelliteButton;
  }

  @Override
  public void initialize() {
    super.initialize();
    if (useFabLayout) {
      LayersFabLayout layout = new LayersFabLayout();
      // Reuses a holder from viewFactory.d when it returns one, otherwise builds a new view tree
      // and wraps it; either way popupHolder ends up non-null.
      dg holder = viewFactory.d.a(layout);
      if (holder != null) {
        viewFactory.c.a(null, holder.a.g, true);
      }
      if (holder == null) {
        cy viewTree = viewFactory.b.a(layout, null, true, true, null);
        holder = new dg<>(viewTree);
        viewTree.a(holder);
      }
      popupHolder = holder;
      // The popup is created only when this lookup returns a view; otherwise popup stays null and
      // resume skips attaching it.
      View popupBtn = ed.a(popupHolder.a.g, FabSpecs.defaultSpec, View.class);
      if (popupBtn != null) {
        // Keeps a showing popup aligned when the button's layout changes; see PopupLayoutListener.
        popupBtn.addOnLayoutChangeListener(new PopupLayoutListener(this));
        popup = popupFactory.create(popupBtn);
      }
    }
    if (showSatelliteButton) {
      hide(); // Inflates the satellite button now that initialization is done.
    }
  }

  @Override
  public void hide() {
    // Binds the satellite button once; later calls do nothing. If the button is not in the host's
    // layout yet, nothing is created and a later call tries again.
    if (satelliteController == null) {
      View button = hostFragment.findViewById(R.id.satellite_button);
      if (button != null) {
        satelliteController = new SatelliteLayerToggleModel(
            layerMenuProvider.get().getLayerSet());
        viewFactory.a(new MapTypeSwitchBinder(), button).a(
            satelliteController);
      }
    }
  }

  @Override
  public void resume() {
    super.resume();
    // Either can be null, for example without the FAB layout or when the button lookup failed.
    if (popupHolder != null && popup != null) {
      popupHolder.a(popup);
    }

    fn m = new gf<>();
    // Routes EnabledLayers events to a LayersEventListener delivered on the UI thread, so layer
    // changes refresh the popup and the satellite button.
    m.a(EnabledLayers.class,
        new LayersEventListener<>(EnabledLayers.class, popupHolderRef, ThreadType.UI_THREAD));
    eventBus.registerHandlers(popupHolderRef, (ge) m.a());
  }

  @Override
  public void stop() {
    // Posts the holder before binding null to the popup holder; super.stop runs last.
    eventBus.postQuietly(popupHolderRef);
    if (popupHolder != null) {
      popupHolder.a((LayerMenuItem) null);
    }
    super.stop();
  }

  @Override
  @f.a.a_2
  public View getView() {
    // The popup holder only exists once the FAB layout has been inflated.
    return useFabLayout && popupHolder != null ? popupHolder.a.g : null;
  }

  @Override
  public boolean isVisible() {
    // Follows the layout choice only; it stays true even if the popup was never created.
    return useFabLayout;
  }

  @Override
  public void show() {
    if (satelliteController != null) {
      // Drops any callback set through addDismissCallback.
      satelliteController.clearChangeListener();
    }
  }

  @Override
  public void addDismissCallback(Runnable onChangeCallback) {
    // A callback given before hide has created the controller is dropped rather than kept for
    // later.
    if (satelliteController != null) {
      satelliteController.setChangeListener(onChangeCallback);
    }
  }
}
