/*
 * Drives the note form of the missing-road report and handles the server's reply. Text edits
 * arrive through bindText, which stores the trimmed note on the shared report model and recomputes
 * whether the submit button is enabled. The dialog callback registered with the note field
 * triggers the same recomputation. In onResponse, the progress dialog is dismissed. An
 * invalid-name reply marks the note field with an error, a successful reply gives the navigator a
 * built request, and a null reply shows a network error dialog. onResponse does nothing once the
 * fragment is no longer alive.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.app.ProgressDialog;
import android.support.v4.app.k_2;
import android.support.v4.app.s;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.input.DialogCallback;
import com.google.android.apps.gmm.reportaproblem.common.input.FormData;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.reporter.MissingRoadReporter;
import com.google.android.apps.gmm.reportmissingroad.reporter.MissingRoadReporterFactory;
import com.google.android.apps.gmm.reportmissingroad.reporter.ReportResultHandler;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportSubtitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.report.ReportResponse;
import com.google.au.proto.report.ResponseStatus;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.EntryKind;
import com.google.maps.proto.ReferenceEntry;
import com.google.maps.proto.ReferenceList;
import com.google.maps.proto.entity.EntityType;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class MissingRoadPresenter implements ReportResultHandler, ReportMainModel {

  /**
   * When non-null, it is dismissed and cleared on the next response.
   */
  @Nullable
  public ProgressDialog progressDialog;

  @Nullable
  public MissingRoadReporter reporter;

  /** Caches the title. */
  private @Nullable CharSequence cachedTitle;

  public final BaseFragment fragment;

  /**
   * Read lazily: getSubtitle takes its title once, and onResponse asks it to build and queue a
   * request on success.
   */
  private final Provider<ReportMapIssueNavigator> titleProvider;

  /** The reporter factory used to make reporter sub-controllers */
  public final MissingRoadReporterFactory reporterFactory;

  /** The activity within which this presenter is operating */
  public final s activity;

  public final ViewController dialogManager;

  /**
   * ugcEnabled here decides whether a category presenter exists and which hint and title strings
   * appear. It also decides whether the submit button is forced on.
   */
  public final UgcSettings options;

  public final ReportProblemDialog reportSession;

  public final SubmitButtonModel submitButton;

  /** The client data model for the report */
  public final MissingRoadReport model;

  /** The current form data */
  private final FormData formData;

  public final FormField noteField;

  /**
   * Exists only when ugcEnabled is on; getDetails returns it, so the subtitle model is null
   * otherwise.
   */
  private final @Nullable
  CategoryPresenter pointHandler;

  MissingRoadPresenter(
      Provider<ReportMapIssueNavigator> helpProvider, MissingRoadReporterFactory reporterFactory,
      ReportFactory reportProvider, s activity,
      ViewController dialogManager, DefaultBase viewFactory, k_2 fragment,
      UgcSettings options, MissingRoadReport model, FormData formData) {
    this.titleProvider = helpProvider;
    this.reporterFactory = reporterFactory;
    this.activity = activity;
    this.dialogManager = dialogManager;
    // The fragment is cast, so passing one that is not a BaseFragment throws ClassCastException.
    this.fragment = (BaseFragment) fragment;
    this.options = options;
    this.model = model;
    this.formData = formData;
    // options must already be assigned here, because the button's constructor reads
    // presenter.options.ugcEnabled.
    submitButton = new SubmitButtonModel(this, activity);
    pointHandler = options.ugcEnabled ? new CategoryPresenter(model, activity) : null;

    ProblemField info = model.info;
    // When ugcEnabled is on, the hint marks the road name as optional; the same hint fills all
    // three hint slots below.
    String hint = options.ugcEnabled ? activity.getString(R.string.ROAD_NAME_OPTIONAL_HINT)
        : activity.getString(R.string.ROAD_NAME);
    noteField = new FormField(activity, info, activity.getString(R.string.RMI_NAME),
        hint, hint, hint, 8193, R.drawable.road_distance,
        EventCode.ROAD_NAME_FIELD, null, true, false,
        true, formData, headerStyle, false, null, false, 3);
    // dialogCallback is a field initializer declared later in the class. Java runs field
    // initializers before the constructor body, so it is already set when registered here.
    CurvularViews.cleanups.add(noteField, dialogCallback);

    // The session is given one event code for the session itself and another for cancelling it.
    reportSession = reportProvider.create(
        activity.a.a.c, EventCode.REPORT_SESSION, EventCode.REPORT_CANCEL);
  }

  @Override
  public final NumericFieldModel getController() {  return noteField;  }

  @Override
  public final @Nullable
  ReportSubtitleModel getDetails() {  return pointHandler;  }

  @Override
  public final @Nullable
  String getLabel() {
    // Returns the note as last stored by bindText, already trimmed.
    return model.description;
  }

  @Override
  public final CharSequence getTitle() {
    // The hint wording depends on ugcEnabled: an optional-note hint when it is on, a plain
    // add-a-note prompt when it is off.
    return options.ugcEnabled ?
        activity.getString(R.string.ADD_OPTIONAL_NOTE_HINT) : activity.getString(R.string.ADD_A_NOTE);
  }

  /** Binds a string to the UGCReportDataModel */
  @Override
  public final DefaultInstanceHolder bindText(CharSequence s) {
    // Trimming first keeps leading and trailing whitespace out of the model. The button state is
    // recomputed right after, so it reflects the new text.
    model.description = s.toString().trim();
    updateSubmitButton();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder bindEnabled(Boolean b) {
    // b is unboxed here, so a null Boolean would throw NullPointerException. Enabling applies
    // commentStyle to the form data; disabling clears the style.
    if (b) {
      formData.style = commentStyle;
    } else {
      formData.style = null;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getSubtitle() {
    // The navigator's title is fetched on the first call and reused afterward. If that title is
    // null, it is fetched again on every call.
    if (cachedTitle == null) {
      cachedTitle = titleProvider.get().getTitle();
    }
    return cachedTitle;
  }

  /** The callback that listens for changes. This is used to update the UI. */
  private final DialogCallback dialogCallback = new DialogCallback(new PresenterChangeListener(this));

  @Override
  public final void onResponse(@Nullable ReportResponse response) {
    // A response that arrives after the fragment is gone is dropped, and the progress dialog is
    // left as it is.
    if (!fragment.isAlive) {
      return;
    }

    // Clearing the reference prevents a second dismiss on a later response.
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }

    // Notify the user if the entity name was invalid
    if (response != null) {
      // A status of 0 from forNumber is treated as UNKNOWN before the comparisons.
      int status = ResponseStatus.forNumber(response.status);
      if (status == 0) {
        status = ResponseStatus.UNKNOWN;
      }
      if (status == ResponseStatus.INVALID_NAME) {
        ReferenceList referenceList = response.referenceList;
        // A missing reference list is replaced by the default instance, so the loop never
        // dereferences null.
        if (referenceList == null) {
          referenceList = ReferenceList.DEFAULT_INSTANCE;
        }
        for (ReferenceEntry entry : referenceList.entries) {
          EntityType type = EntityType.forNumber(entry.entityType);
          int kind = EntryKind.forNumber(entry.kind);
          if (kind == 0) {
            kind = EntryKind.DEFAULT_KIND;
          }
          // Only the first entry whose kind is NAME_KIND and whose entity type is NAME sets the
          // error. The break stops the scan there.
          if (kind == EntryKind.NAME_KIND && type == EntityType.NAME) {
            String message = activity.getString(R.string.RAP_INVALID_NAME);
            noteField.state.hasError = true;
            noteField.state.errorMessage = message;
            CurvularViews.refreshModel(noteField);
            break;
          }
        }
      }
    }

    // The status is decoded again for the success check. A non-null response never shows the
    // network error, whatever its status.
    if (response != null) {
      int status = ResponseStatus.forNumber(response.status);
      if (status == 0) {
        status = ResponseStatus.UNKNOWN;
      }
      if (status == ResponseStatus.SUCCESS) {
        titleProvider.get().setPendingRequest(titleProvider.get().buildRequestForRoute(response));
      }
    } else if (fragment.isAlive) {
      // Reached for every null response, since liveness was already checked on entry. The dialog's
      // listener calls submitButton.reset when the positive button is pressed.
      NetworkErrorDialogs.showNetworkError(activity, new ReportDialogClickListener(this), null);
    }
  }

  /** Returns true if the name field's text differs from its value, or a note was entered. */
  final boolean isSubmittable() {
    ProblemField controller = noteField.state;
    // Ignore zero-width spaces in the comparison
    boolean validAddress = !controller.text
        .contentEquals(controller.text.replace("\u200B", "").trim());
    boolean validInfo = !bf.a(model.description);
    // Either flag alone makes the form submittable.
    return validAddress || validInfo;
  }

  /** Enables or disables the submit button based on whether the form is complete enough to submit. */
  final void updateSubmitButton() {
    Boolean ugc = options.ugcEnabled;
    // With ugcEnabled true, the || short-circuits, so isSubmittable is not called and the button
    // stays enabled.
    boolean temp = ugc || isSubmittable();
    final SubmitButtonModel view = this.submitButton;
    view.enabled = temp;
    // Setting the flag alone does not update the view; refreshModel pushes the change to it.
    CurvularViews.refreshModel(view);
  }

  @Override
  public final ResettableItem getToolbar() { return submitButton; }

  static int getTitleResId() {
    // Used by SubmitButtonModel as the button's title text.
    return R.string.REPORT_MISSING_ROAD;
  }
}
