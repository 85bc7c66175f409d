/*
 * Builds the notification view model for the ERROR action state. It shows a localized error
 * message as primary text, an empty secondary text and an error icon. Only ActionData.ERROR is
 * accepted, and isPersistent always reports true. The grey error drawable is loaded through
 * ErrorIconSupplier and memoized. A separate blue error resource id is passed alongside it to
 * createViewModel.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.notification.NotificationComponent;
import com.google.android.apps.gmm.directions.notification.NotificationDependencies;
import com.google.android.apps.gmm.directions.notification.TextComponent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.go.state.ActionData;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.maps.R;
import com.google.common.a.cy;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.inject.Inject;

/**
 * Factory which provides content for the error notification.
 */
public final class ErrorContentFactory extends BaseContentFactory {

  private static final int errorIconRes = R.drawable.quantum_ic_error_googblue_24;

  /**
   * The memoizing wrapper means the drawable is loaded on the first get and the same instance is
   * reused afterwards. ErrorIconSupplier receives this factory so it can call getDrawable.
   */
  private final Supplier<Drawable> errorIcon = Suppliers.memoize(new ErrorIconSupplier(this));

  @Inject
  public ErrorContentFactory(NotificationDependencies host, Service service,
      ServerParameters netConfig) {
    super(host, service, netConfig);
  }

  @Override
  protected boolean isPersistent() {
    return true;
  }

  @Override
  public NotificationViewModel createContent(GuidanceState guidanceState, ActionData state) {
    // Callers must route only ERROR here. Any other state fails fast with
    // IllegalArgumentException.
    if (state != ActionData.ERROR) {
      throw new IllegalArgumentException();
    }

    cy<CharSequence> text =
	new cy<CharSequence>(context.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_ERROR, new Object[]{}));
    NotificationComponent primaryContent =
	new TextComponent(this.dependencies.context, text);
    // The secondary component wraps an empty string, so the second line carries no text.
    text =
	new cy<CharSequence>("");
    NotificationComponent secondaryContent =
	new TextComponent(this.dependencies.context, text);
    Supplier<Drawable> supplier = errorIcon;
    // The station name is read from the current segment, so a null current segment would throw
    // NullPointerException here. The memoized supplier, the resource id and the trailing true are
    // handed unchanged to the base class.
    return createViewModel(guidanceState,
			   guidanceState.getCurrentSegment().getStationName(),
			   state, primaryContent, secondaryContent, supplier,
			   errorIconRes, true);
  }
}
