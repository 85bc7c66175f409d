package com.google.android.apps.gmm.directions.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.directions.layout.TrafficUpdatePopupLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.dk;

/**
 * Manages and controls the display of the Popup that provides an invite to update routes and traffic.
 */
public final class TrafficUpdatePopupController {

  /** Manager that shows and hides the bottom popup. */
  public final BottomPopupManager bottomPopupManager;
  /** Resources for accessing strings. */
  private final Resources resources;
  /** Curvular binder used to inflate and bind the popup layout. */
  private final dh binder;
  /** Logging element for the first logging params of the popup. */
  private final dk elementValue;
  /** Logging element for the second logging params of the popup. */
  private final dk secondaryElementValue;
  /** The shown popup view, or null once it has been hidden. */
  @f.a.a_2
  public View view;

  /**
   * No argument is checked here. The factory's create rejects nulls before reaching this
   * constructor.
   */
  public TrafficUpdatePopupController(
      BottomPopupManager bottomPopupManager, Resources resources,
      dh binder, dk elementValue, dk secondaryElementValue) {
    this.bottomPopupManager = bottomPopupManager;
    this.resources = resources;
    this.binder = binder;
    this.elementValue = elementValue;
    this.secondaryElementValue = secondaryElementValue;
  }

  /**
   * Each call builds fresh endpoints around action, so the popup's action runs the listener given
   * to the most recent show.
   */
  public void show(final TrafficUpdateListener action) {
    TrafficUpdateEndpoints endpoints = new TrafficUpdateEndpoints(
        this, this.elementValue, this.secondaryElementValue, action);
    ViewGroup viewGroup = (ViewGroup) this.bottomPopupManager.activity.findViewById(R.id.bottom_popup_container);

    dh binder = this.binder;
    TrafficUpdatePopupLayout layout = new TrafficUpdatePopupLayout();
    // Reuse an existing binding for the layout if there is one, otherwise inflate a new one.
    dg bindingContext = binder.d.a(layout);
    if (bindingContext != null) {
      binder.c.a(viewGroup, bindingContext.a.g, false);
    }
    // This is checked again after the reuse branch so that a missing binding gets inflated. Either
    // way bindingContext is non-null before the endpoints are bound.
    if (bindingContext == null) {
      cy viewHierarchy = binder.b.a(layout, viewGroup, false, true, null);
      bindingContext = new dg(viewHierarchy);
      viewHierarchy.a(bindingContext);
    }
    bindingContext.a(endpoints);
    // The view is kept so it can be cleared back to null when the popup's action hides it.
    this.view = bindingContext.a.g;
    // The popup is shown only after the endpoints are bound, so its action already targets this
    // call's listener.
    this.bottomPopupManager.show(this.view, this.resources.getString(R.string.UPDATE_ROUTES_AND_TRAFFIC));
  }
}
