/*
 * Acts as the RefinementsModel behind the refinements layouts and relays pivot and logging events
 * to an optional RefinementsListener. Its public refinementState field decides whether the date
 * picker and EV profile are offered, and logEvent writes veMetadata back into that state before
 * notifying the listener. Every listener call is skipped while listener is null, and logEvent does
 * nothing at all while refinementState is null.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.hotels.datepicker.config.HotelDatepickerEventListener;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.search.evprofile.model.ProfilePresenter;
import com.google.android.apps.gmm.search.evprofile.presenter.ProfilePresenterImpl;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DatePickerFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterFactory;
import com.google.android.apps.gmm.search.refinements.pivots.PivotListViewModel;
import com.google.android.apps.gmm.search.refinements.pivots.PivotListener;
import com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TypedLabel;
import dagger.Lazy;

public final class RefinementsController
    implements HotelDatepickerEventListener,
        RefinementsModel,
        PivotListener {

  public com.google.android.apps.gmm.search.refinements.model.RefinementsModel refinementState;

  public final Lazy<ProfilePresenterImpl> evProfileProvider;
  public final DatePickerFilter datePickerItem;
  @f.a.a_2 public RefinementsListener listener;
  public final PivotRefinementsManager pivotSource;
  public final PreferenceStore prefs;

  @f.b.a_2
  public RefinementsController(
      Lazy<ProfilePresenterImpl> evProfileProvider,
      PivotRefinementsManager pivotSource,
      FilterFactory filterFactory,
      PreferenceStore prefs) {
    this.pivotSource = pivotSource;
    this.evProfileProvider = evProfileProvider;
    // The date-picker filter is created once here, and the same instance is returned whenever
    // getDatePicker offers a date picker.
    this.datePickerItem =
        filterFactory.createFilter(EventCode.DATE_PICKER_FILTER, EventCode.DATE_PICKER_FILTER_ITEM);
    this.prefs = prefs;
  }

  @Override
  public final PivotListViewModel getPivot() {
    return pivotSource;
  }

  @Override
  public final dk getClickHandler() {
    if (listener != null) {
      listener.onClear();
    }
    return dk.a;
  }

  @Override
  @f.a.a_2
  public final DatepickerLayoutModel getDatePicker() {
    // Offers datePickerItem only when refinementState, its veMetadata and the TypedLabel parsed
    // from that metadata are all non-null. For example, once logEvent runs with a null typedLabel,
    // veMetadata becomes null and this returns null.
    return refinementState != null
            && refinementState.veMetadata != null
            && refinementState.veMetadata.parseValue(
                    (dp) TypedLabel.DEFAULT_INSTANCE.a(br.d, null), TypedLabel.DEFAULT_INSTANCE)
                != null
        ? datePickerItem
        : null;
  }

  @Override
  public final void onPivotApplied(
      com.google.android.apps.gmm.search.refinements.model.RefinementsModel state, @f.a.a_2 String str) {
    if (listener != null) {
      listener.onRefinementChanged(state, EventCode.PIVOT_REFINEMENT, str);
    }
  }

  @Override
  public final void onPivotSelected(int i) {
    if (listener != null) {
      listener.onIndexChanged(i);
    }
  }

  @Override
  public final void logEvent(TypedLabel typedLabel, EventCode eventCode, @f.a.a_2 String str) {
    if (refinementState != null) {
      // A null typedLabel clears the stored metadata instead of keeping the previous label. The
      // listener then receives this same refinementState object, already updated.
      refinementState.veMetadata =
          typedLabel != null ? new SerializableProto<>(typedLabel) : null;
      if (listener != null) {
        listener.onRefinementChanged(refinementState, eventCode, str);
      }
    }
  }

  @Override
  @f.a.a_2
  public final ProfilePresenter getEvProfile() {
    // The preference counts as false when it is unset. The Lazy provider is asked for the
    // presenter only after all three checks pass, so the presenter is not created while any of
    // them fails.
    if (!prefs.getBoolean(SettingKey.EV_PROFILE_ENABLED, false)
        || refinementState == null
        || !refinementState.hasSpecialRefinement) {
      return null;
    }
    return evProfileProvider.get();
  }
}
