/*
 * Builds the content view and toolbar of a place sub page that lists EV charging sections.
 * buildContentView takes a recycled view for EvHostLayout from the binder's registry, or inflates
 * one if none is recycled. It then builds a new EvHostModelImpl from the place, the injected
 * presenter and request holder, and the host activity, and sets it as the holder's view model.
 * createHeaderModel builds the toolbar from the same host activity and the EV_HOST string.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * The EV (Electric Vehicle) info host fragment. It displays the charging
 * stations of a place, grouped into sections.
 */
public class EvHostFragment extends PlaceSubPageFragment {
  @f.b.a_2
  public f.b.b_2<RequestFactoryHolder> viewModelProvider;

  @f.b.a_2
  public PlacePresenter placeContext;

  @f.b.a_2
  public Binder2 viewFactory;

  private EvHostModelImpl hostModel;

  @Override
  protected final View buildContentView(Place place) {
    // Recycled views, the view factory and the inflater are all reached through this one injected
    // binder.
    Binder2 creator = viewFactory;
    EvHostLayout layout = new EvHostLayout();
    // Reuse an already inflated view for this layout if there is one.
    ViewModelHolder viewModelHolder = creator.registry.getRecycled(layout);
    if (viewModelHolder != null) {
      // A recycled view has its contents reset through the view factory before a new model is
      // attached to it.
      creator.viewFactory.setContents(
          null, viewModelHolder.properties.view, true);
    }
    // This branch runs only when the registry had no recycled holder.
    if (viewModelHolder == null) {
      ViewProperties viewProperties = creator.inflater.inflate(
          layout,
          null,
          true,
          true,
          null);
      viewModelHolder = new ViewModelHolder<>(viewProperties);
      // Links the fresh properties back to the holder that now owns them.
      viewProperties.onHolderAttached(viewModelHolder);
    }
    FragmentHostCallback host = this.z_3;
    // A new model replaces any earlier one on each call; the activity is null while the fragment
    // has no host, and the constructor throws NullPointerException if the place has no item
    // container.
    hostModel = new EvHostModelImpl(
        place,
        placeContext,
        host != null ? (FragmentActivity) host.a : null,
        viewModelProvider.a());
    // Setting the model last means the view is bound only after its model is fully built.
    viewModelHolder.setViewModel(hostModel);
    return viewModelHolder.properties.view;
  }

  @Override
  protected final ToolbarConfig createHeaderModel() {
    FragmentHostCallback host = this.z_3;
    return ToolbarConfig.createLegacy(
        host != null ? (FragmentActivity) host.a : null,
        i().getString(R.string.EV_HOST));
  }
}
