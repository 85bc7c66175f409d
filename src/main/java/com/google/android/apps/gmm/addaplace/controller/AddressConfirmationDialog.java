/*
 * Shows a list of address lines in a dialog with an edit button and a confirm button.
 * showAddressConfirmation copies the lines into an arguments Bundle under ADDRESS_LINES and shows
 * a new instance through the parent fragment. createDialog later reads the same key, binds the
 * lines to a PlaceConfirmationLayout view through the injected Binder2, and wraps that view in an
 * AlertDialog. The two logging parameter sets are built once, when the class loads.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.addaplace.layout.PlaceConfirmationLayout;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Dialog fragment that displays the address the user entered in a confirmation dialog.
 * Users can check the resulting address and either confirm it or go back to edit it.
 */
public final class AddressConfirmationDialog extends ManagedDialogFragment {

  public static final Ue3LoggingParams openParams;
  public static final Ue3LoggingParams closeParams;

  @Inject public EventLogger eventLogger;
  @Inject public Binder2 viewFactory;

  static {
    ParamsBuilder2 openBuilder = Ue3LoggingParams.builder();
    openBuilder.clientLeafVe = aq.x;
    Ue3LoggingParams open = openBuilder.build();
    // This check only logs. The params are assigned even when it fires, so class loading never
    // fails here; the same holds for closeParams below.
    if (bf.a(open.serverEi) && bf.a(open.serverVed) && open.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    openParams = open;
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = aq.y;
    Ue3LoggingParams close = closeBuilder.build();
    if (bf.a(close.serverEi) && bf.a(close.serverVed) && close.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    closeParams = close;
  }

  public static void showAddressConfirmation(List<String> addressLines, BaseFragment parent) {
    Bundle args = new Bundle();
    // Bundle accepts only an ArrayList here, so the input is copied. Because of the copy, later
    // changes to the caller's list do not reach the dialog.
    args.putStringArrayList("ADDRESS_LINES", new ArrayList<>(addressLines));

    AddressConfirmationDialog dialog = new AddressConfirmationDialog();
    dialog.f(args);
    parent.show((FragmentListener) dialog);
  }

  // Private constructor: use showAddressConfirmation() to create the dialog
  private AddressConfirmationDialog() {}

  @Override
  protected void inject() {
    ((AddressConfirmationComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  protected Dialog createDialog(Bundle savedInstanceState) {
    Context context = null;
    // This key must stay identical to the one written in showAddressConfirmation.
    ArrayList<String> addressLines = k.getStringArrayList("ADDRESS_LINES");

    Binder2 viewFactory = this.viewFactory;
    PlaceConfirmationLayout layout = new PlaceConfirmationLayout();
    // Reuse a cached holder for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = viewFactory.holderCache.get(layout);
    if (holder != null) {
      viewFactory.recycler.recycle(null, holder.properties.view, false);
    }
    // With no cached holder, a fresh view is created, and holder and properties are linked both
    // ways: the holder wraps the properties, and setHolder points the properties back at the
    // holder.
    if (holder == null) {
      ViewProperties properties = viewFactory.factory.create(layout, null, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    holder.setViewModel(new StringItemList(addressLines));
    View confirmView = holder.properties.view;

    android.support.v4.app.y host = this.z_3;
    // Edit is the negative button and Confirm the positive one; both listeners receive this
    // fragment.
    AlertDialog.Builder builder = new AlertDialog.Builder(host != null ? host.b : context)
        .setNegativeButton(R.string.AAA_CONFIRMATION_EDIT, new EditButtonListener(this))
        .setPositiveButton(R.string.AAA_CONFIRMATION_CONFIRM, new ConfirmButtonListener(this));

    builder.setView(confirmView);
    return builder.create();
  }

  @Override
  public aq getEventCode() {
    return aq.w;
  }

  /**
   * Delegates to getEventCode, so overriding that method changes both values.
   */
  @Override
  public dk getUiElementValue() {
    return getEventCode();
  }
}
