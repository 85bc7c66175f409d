/*
 * Adapts MapIssueFormComponent to AddressRedirectViewModel. The texts come from the component's
 * title and resources. Each action binding reports REDIRECT_ADDRESS or EDIT_ROAD_NAME to
 * component.onActionSelected and pairs it with the matching visual element constant of
 * MapIssueFormComponent.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model.AddressRedirectViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Implementation of a binder that deals with redirecting or fixing the roadname. */
final class RedirectAddressActions implements AddressRedirectViewModel {

  private final MapIssueFormComponent component;

  RedirectAddressActions(MapIssueFormComponent component) {
    this.component = component;
  }

  @Override
  public final CharSequence getTitle() {
    // The component's title must be set before the view reads it; a null title throws
    // NullPointerException instead of rendering empty.
    CharSequence cs = component.title;
    if (cs == null) {
      throw new NullPointerException();
    }
    return cs;
  }

  @Override
  public final CharSequence getSubtitle() {
    return component.i().getText(component.messageResId);
  }

  @Override
  public final CharSequence getDescription() {
    return component.i().getText(R.string.ADDRESS_REDIRECT_DIALOG_REDIRECT);
  }

  @Override
  public final DefaultInstanceHolder getPrimaryAction() {
    // The selection is reported every time this getter is evaluated, not once per dialog.
    component.onActionSelected(ReportMapIssueAction.REDIRECT_ADDRESS);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getSecondaryAction() {
    component.onActionSelected(ReportMapIssueAction.EDIT_ROAD_NAME);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getPrimaryVisualElement() {
    return MapIssueFormComponent.REDIRECT_ADDRESS_VE;
  }

  @Override
  public final Ue3LoggingParams getSecondaryVisualElement() {
    return MapIssueFormComponent.EDIT_ROAD_NAME_VE;
  }
}
