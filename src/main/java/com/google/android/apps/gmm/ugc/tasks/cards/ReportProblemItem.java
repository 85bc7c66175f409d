/*
 * Backs an hours-report card that shows editor state from a HoursEditor and an optional
 * AddressDraft. The open and closed states follow from whether either of these holds changes and
 * whether the item has been submitted. onEditHours passes the place name, draft components, route
 * type and opening hours to the lazily obtained ReportMapIssueNavigator. The accessibility
 * delegate reads reportDraft and submitted from this instance to toggle the draft's prompt as
 * focus moves.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.reportaproblem.common.api.HoursDraftViewModel;
import com.google.android.apps.gmm.reportaproblem.common.api.HoursEditorViewModel;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.reportaproblem.common.models.AddressDraft;
import com.google.android.apps.gmm.reportaproblem.common.address.HoursEditor;
import com.google.android.apps.gmm.reportaproblem.hours.model.HoursState;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.ugc.tasks.card.HoursEditModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.api.enums.EntryPoint;

import dagger.Lazy;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * A card representation of a "report hours problem" view.
 */
public final class ReportProblemItem implements
    HoursEditModel {
  private final Lazy<ReportMapIssueNavigator> reportMapIssueProvider;
  private final BaseFragment fragment;
  private final ResultCallback<Place> placeProvider;
  /**
   * This is created in a field initializer, so it receives this before the constructor body runs.
   * It reads fields only later, when events arrive.
   */
  private final View.AccessibilityDelegate accessibilityDelegate =
      new ReportProblemAccessibilityDelegate(this);

  public final HoursEditor reportState;
  @Nullable
  public final AddressDraft reportDraft;
  private final String headerText;
  /**
   * This holds the opening hours captured from the place at construction. It is public and is the
   * value passed to the hours editor.
   */
  public OpenHours dialogController;
  /**
   * Starts false. When true, isOpen is true, isClosed is false, and the accessibility delegate
   * stops restoring the draft prompt.
   */
  public boolean submitted;

  public ReportProblemItem(Lazy<ReportMapIssueNavigator> reportMapIssueProvider,
      BaseFragment fragment, ResultCallback<Place> placeProvider, HoursEditor reportState,
      @Nullable AddressDraft reportDraft, String headerText) {
    this.reportMapIssueProvider = reportMapIssueProvider;
    this.fragment = fragment;
    this.placeProvider = placeProvider;
    // The place must already be available; a null place throws here.
    Place place = this.placeProvider.get();
    if (place == null) {
      throw new NullPointerException();
    }
    this.dialogController = place.getOpenHours();
    this.reportState = reportState;
    this.reportDraft = reportDraft;
    this.headerText = headerText;
    submitted = false;
  }

  @Override
  @Nullable
  public HoursDraftViewModel getDraftViewModel() {
    return this.reportDraft;
  }

  @Override
  public Boolean hasDraftHours() {
    // For example, a draft whose component list has two items gives true, while no draft or an
    // empty list gives false.
    return this.reportDraft != null
        && !new ArrayList<>(this.reportDraft.components.items).isEmpty();
  }

  @Override
  public Boolean isUnchanged() {
    return !this.reportState.hasChanges() && !hasDraftHours();
  }

  @Override
  public CharSequence getHoursText() {
    return this.headerText;
  }

  @Override
  public Boolean isOpen() {
    return submitted;
  }

  @Override
  public Boolean isClosed() {
    // For example, with no editor changes, a two-item draft and no submission, isUnchanged is
    // false, isClosed is true and isOpen is false.
    return (this.reportState.hasChanges() || hasDraftHours()) && !submitted;
  }

  @Override
  public HoursEditorViewModel getHoursEditor() {
    return this.reportState;
  }

  @Override
  public Boolean hasHoursChanges() {
    return this.reportState.hasChanges();
  }

  @Override
  public DefaultInstanceHolder onEditHours() {
    Place place = this.placeProvider.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Without a draft, an empty AddressComponentList is passed. Missing route details fall back to
    // their default instance.
    this.reportMapIssueProvider.get().showHoursEditor(
        HoursState.builder()
            .setPlaceName(place.getName())
            .setComponents(
                this.reportDraft != null ? this.reportDraft.components : new AddressComponentList())
            .setRouteType(place.details.get(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                RouteDetails.DEFAULT_INSTANCE).routeType)
            .setOpenHours(this.dialogController)
            .build(),
        this.fragment,
        EntryPoint.UGC_TASK_SETS);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public View.AccessibilityDelegate getAccessibilityDelegate() {
    return this.accessibilityDelegate;
  }
}
