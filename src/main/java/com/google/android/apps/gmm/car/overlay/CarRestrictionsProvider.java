/*
 * Factory behind CarMapController.locationPinProvider: each a() builds a CarAlternatesRenderer
 * from the renderer's label factory, the context resources and a RouteCalloutBuilder. The callout
 * builder gets the same label factory through a LazySingleton, together with a
 * LicensePlateRestrictionsModel built from the owner's server parameters and preferences.
 */
package com.google.android.apps.gmm.car.overlay;

import android.content.res.Resources;

import com.google.android.apps.gmm.car.overlay.callout.CarAlternatesRenderer;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.callout.RouteCalloutBuilder;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.common.a.cu;
import com.google.common.a.cy;

final class CarRestrictionsProvider
  implements cu
{
  private final CarMapController owner;
  
  CarRestrictionsProvider(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final Object a()
  {
    // Reads the map surface's renderer, so each call reaches the host's map; the label factory
    // found here feeds both the renderer and the callout builder.
    LabelBitmapFactory labelFactory = ((MapController) owner.carMapComponent.getMapProvider().a()).mapSurface.a().getRenderer().getLabelFactory();
    Resources resources = owner.context.getResources();
    cu labelSupplier = (cu) new cy<>(labelFactory);
    LazySingleton lazyLabels = new LazySingleton<>(labelSupplier);
    CarMapController controller = owner;
    // A new restrictions model is built on each call, from the same server parameters and
    // preferences.
    LicensePlateRestrictionsModel restrictions = new LicensePlateRestrictionsModel(controller.networkStatus, controller.preferences);
    Resources calloutResources = owner.context.getResources();
    RouteCalloutBuilder calloutBuilder = new RouteCalloutBuilder(lazyLabels, restrictions, calloutResources);
    return new CarAlternatesRenderer(resources, labelFactory, calloutBuilder);
  }
}
