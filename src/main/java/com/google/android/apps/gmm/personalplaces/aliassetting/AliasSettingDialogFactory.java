/*
 * Builds the dialogs for the alias setting flow and recovers the listener factory that travels in
 * a fragment's argument bundle. Each alias fragment creates its own factory, calls
 * getAliasFlowData during setup, then passes its view model to createDialog, which binds it into a
 * reused or new layout view and wraps that view in a titled dialog.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.layout.AliasSettingLayout;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Creates the alias setting dialogs and reads the alias flow data from fragment arguments.
 */
public class AliasSettingDialogFactory {

  private static final String TAG = AliasSettingDialogFactory.class.getSimpleName();

  public final Activity activity;

  private final ClockProvider bundleHelper;

  private final Binder2 viewFactory;

  @Inject
  public AliasSettingDialogFactory(Activity activity, ClockProvider bundleHelper,
      Binder2 viewFactory) {
    this.activity = activity;
    this.bundleHelper = bundleHelper;
    this.viewFactory = viewFactory;
  }

  @Nullable
  public final AliasSettingListenerFactory getAliasFlowData(Bundle bundle) {
    try {
      return bundleHelper.readFromBundle(AliasSettingListenerFactory.class, bundle, "aliasFlowData");
    } catch (IOException e) {
      Logger.logWarning(
          "Failed to extract AfterEnableSearchHistoryCallbackData data");
      return null;
    }
  }

  public final Dialog createDialog(AliasSettingViewModel viewModel) {
    Binder2 binder = this.viewFactory;
    AliasSettingLayout layout = new AliasSettingLayout();
    // Reuse a cached holder for this layout if there is one, detaching its view first.
    ViewModelHolder viewModelHolder = binder.holderCache.take(layout);
    // Detaching matters because a view that still has a parent cannot be added as the dialog's
    // content.
    if (viewModelHolder != null) {
      binder.viewRemover.remove(null, viewModelHolder.viewProperties.view, true);
    }
    // A new view and holder are built only when the cache had nothing; both paths end with a
    // holder whose view then shows the given view model.
    if (viewModelHolder == null) {
      ViewProperties viewProperties = binder.viewCreator.create(layout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(viewProperties);
      viewProperties.attachHolder(viewModelHolder);
    }
    viewModelHolder.setViewModel(viewModel);
    Dialog dialog = new TitledDialog(viewModelHolder.viewProperties.view.getContext(), false);
    // The title feature must be turned off before setContentView, since Android rejects window
    // feature requests once content has been added.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(viewModelHolder.viewProperties.view);
    return dialog;
  }
}
