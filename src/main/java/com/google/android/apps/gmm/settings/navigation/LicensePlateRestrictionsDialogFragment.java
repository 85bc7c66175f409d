/*
 * Shows a dialog for editing the stored license plate setting with a day spinner. When the dialog
 * builder is prepared, a(builder) reuses or inflates one view holder for
 * LicensePlateRestrictionsLayout. It then binds a new PlateDaySpinner, built from day options for
 * the calendar from calendarProvider and from the plate read from sharedPreferences, and installs
 * that view plus Save and Cancel buttons. d(positiveResult) detaches the view model from the
 * holder on every close. a(context) calls dagger.a.b.a_2.a(this) before the superclass call.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDaySpinner;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

public class LicensePlateRestrictionsDialogFragment extends android.support.v7.preference.v {

  @f.b.a_2
  public LicensePlateRestrictionsFactory restrictionsState;

  @f.b.a_2
  public Binder2 viewFactory;

  /** Stores the license plate number. */
  @f.b.a_2
  public PreferenceStore sharedPreferences;

  /** The view model of the dialog, created when the dialog builder is prepared. */
  @f.a.a_2
  public PlateDaySpinner restrictionsViewModel;

  /**
   * The viewholder of the invoked dialog instance.
   */
  @f.a.a_2
  private ViewModelHolder<DaySpinnerModel> viewHandle;

  @f.b.a_2
  public EventBus appSettings;

  @f.b.a_2
  public LicensePlateRestrictions licensePlateRestrictionsManager;

  @Override
  public final void d(boolean positiveResult) {
    // Null when the dialog closes before a(builder) has run. The holder itself is kept and only
    // its view model is dropped, whether positiveResult is true or false.
    ViewModelHolder<DaySpinnerModel> viewHandle = this.viewHandle;
    if (viewHandle != null) {
      viewHandle.setViewModel((DaySpinnerModel) null);
    }
  }

  @Override
  public final void a(android.support.v7.app.o builder) {
    super.a(builder);
    // The holder is created on the first a(builder) call and reused afterwards, so each later
    // opening only swaps the view model.
    if (this.viewHandle == null) {
      Binder2 viewFactory = this.viewFactory;
      LicensePlateRestrictionsLayout layout = new LicensePlateRestrictionsLayout();
      // A recycled holder for this layout is attached again. Without one, a new view is inflated
      // and its properties are pointed back at the new holder.
      ViewModelHolder holder = viewFactory.recycledHolders.take(layout);
      if (holder != null) {
        viewFactory.viewAttacher.attach(null, holder.properties.view, true);
      }
      if (holder == null) {
        ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
        holder = new ViewModelHolder<>(properties);
        properties.setViewHolder(holder);
      }
      this.viewHandle = holder;
    }

    LicensePlateRestrictionsFactory restrictionsState = this.restrictionsState;
    // The value -1 comes back when no plate has been saved, and it is passed to the spinner
    // unchanged.
    int licensePlate = sharedPreferences.getInt(SettingKey.rodizioLicensePlate, -1);
    // A new spinner is built on every a(builder) call, so each opening reflects the currently
    // stored plate rather than an earlier one.
    restrictionsViewModel = new PlateDaySpinner(
        LicensePlateRestrictionsFactory.createDayOptions(restrictionsState.calendarProvider.get()),
        licensePlate, false);

    ViewModelHolder<DaySpinnerModel> viewHandle = this.viewHandle;
    if (viewHandle == null) {
      throw new NullPointerException();
    }
    viewHandle.setViewModel(restrictionsViewModel);
    ViewModelHolder<DaySpinnerModel> currentHandle = this.viewHandle;
    if (currentHandle == null) {
      throw new NullPointerException();
    }
    View view = currentHandle.properties.view;
    // The holder's view is placed into builder.a only after the view model has been set on it.
    android.support.v7.app.h_2 viewParams = builder.a;
    viewParams.w = view;
    viewParams.x = 0;

    // The Save listener is given this fragment, while the Cancel listener is built without any
    // reference to it.
    RodizioSaveClickListener saveListener = new RodizioSaveClickListener(this);
    android.support.v7.app.h_2 saveParams = builder.a;
    saveParams.u = saveParams.e.getText(R.string.SAVE);
    builder.a.t = saveListener;
    DismissClickListener cancelListener = new DismissClickListener();
    android.support.v7.app.h_2 cancelParams = builder.a;
    cancelParams.n = cancelParams.e.getText(R.string.CANCEL_BUTTON);
    builder.a.m = cancelListener;
  }

  @Override
  public final void a(Context context) {
    // This runs before super.a(context).
    dagger.a.b.a_2.a(this);
    super.a(context);
  }
}
