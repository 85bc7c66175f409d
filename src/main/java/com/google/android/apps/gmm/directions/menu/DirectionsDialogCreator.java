/*
 * Builds and immediately shows a dialog of avoidance options. An AvoidanceOptions model is created
 * from the injected item factory for the given travel mode, request and host, then bound to a view
 * for the DirectionsOptionsPage layout obtained through Binder2. That view becomes the content of
 * a TitledDialog using the Holo light minimum-width dialog theme, and the caller gets back a
 * dialog that is already visible.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.layout.DirectionsOptionsPage;
import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.RouteRequest4;

import javax.inject.Inject;

/**
 * Creates and shows directions avoidance options dialogs.
 */
public final class DirectionsDialogCreator {
  private final BaseFragmentActivity fragment;
  private final Binder2 viewManager;
  private final DirectionsItemFactory pageFactory;

  @Inject
  public DirectionsDialogCreator(
      BaseFragmentActivity fragment, Binder2 viewManager, DirectionsItemFactory pageFactory) {
    this.fragment = fragment;
    this.viewManager = viewManager;
    this.pageFactory = pageFactory;
  }

  /**
   * Shows a dialog with the avoidance options for the given travel mode and request, and returns
   * it.
   */
  public TitledDialog createDialog(
      TravelMode travelMode, RouteRequest4 request, DirectionsOptionsHost listener) {
    AvoidanceOptions avoidanceOptions =
        AvoidanceOptions.create(pageFactory, travelMode, request, listener);
    Binder2 viewManager = this.viewManager;
    DirectionsOptionsPage layout = new DirectionsOptionsPage();

    // A holder already registered for this layout is reused; its current view is first released
    // through the view factory and then bound to the new options model.
    ViewModelHolder holder = viewManager.registry.get(layout);
    if (holder != null) {
      viewManager.viewFactory.release(null, holder.properties.view, true);
    }
    // With no registered holder, a fresh view is inflated for the layout, and a new holder and its
    // properties are linked to each other.
    if (holder == null) {
      ViewProperties properties = viewManager.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(properties);
      properties.setHolder(holder);
    }
    // Binding the model here, before the view becomes the dialog content, means the dialog opens
    // showing the options built for this request.
    holder.setViewModel(avoidanceOptions);
    TitledDialog dialog = new TitledDialog(
        fragment, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    dialog.setContentView(holder.properties.view);
    dialog.show();
    return dialog;
  }
}
