/*
 * Backs the road name page. The constructor builds the editable name field, the optional note
 * field, the exit confirmation dialog, the submission sender and the map issue session from its
 * collaborators. onClose builds the toolbar, whose Next or Submit button is enabled only for a
 * changed name. The fragment, ContinueSubmitRunnable and the click listeners read and write its
 * public fields directly, mainly submitting, pendingNote and the route model's report proto.
 * onAddressChecked picks the next step: a dialog, the next form, or the final route request.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.controller.ViewControllers;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.listener.ListenerHolder;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitter;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.presenter.SubmissionSender;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailScreenModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.geo.proto.api.MapIssueReport;

import java.util.concurrent.Executor;

/**
 * View model of the road name page.
 */
public final class ReportMapIssuePresenter implements IssueDetailScreenModel {
  /**
   * Session whose addFieldChoiceAndSubmit sends the typed name. It is created for the language
   * resolved from the result callback and the name field.
   */
  public final MapIssueSubmitter mapIssueSession;
  /**
   * Set when onAddressChecked(true) shows its dialog, and cleared by ContinueSubmitRunnable and
   * the fragment's result branches. Accept and Dismiss results close an open progress dialog only
   * while it is true.
   */
  public boolean submitting;
  /**
   * Note from a rejected result. It starts empty and is reset to empty once it matches the typed
   * name.
   */
  public String pendingNote;

  public final CameraPosition cameraPosition;
  public final BaseFragmentActivity activity;
  public final ReportMapIssueView progressHelper;
  public final RouteIssueReport reportModel;
  public final SegmentType segmentType;
  public final ResultCallback<Place> resultCallback;
  /**
   * Issue model whose reportProto the fragment and ContinueSubmitRunnable replace while adding and
   * removing entries; it is also passed to the route request.
   */
  public final ReportIssueModel routeModel;
  /**
   * Wraps a NameFieldListener for this presenter and is bound to nameInput at the end of the
   * constructor; the fragment clears its listener in t.
   */
  public final ListenerHolder dialogState;
  private final FragmentCallbacks fragmentCallbacks;
  public final ReportIssueCallback eventHandler;
  private final MapIssueRequestBuilder requestBuilder;
  private final ReportMapIssueNavigator navigator;
  public final com.google.android.libraries.curvular.az layoutContext;
  public final Executor executor;
  public final ClockProvider visualElementManager;
  private final AccountManager2 connectivity;
  /**
   * Exit confirmation used by the fragment's onBackPressed.
   */
  public final ReportProblemDialog validationState;
  public final FormField nameInput;
  public final ReportTextField noteInput;
  private final SubmissionSender submissionSender;

  ReportMapIssuePresenter(RouteIssueReport name, SegmentType segmentType, ReportIssueModel routeModel,
                                 ResultCallback<Place> resultCallback,
                                 FragmentCallbacks fragmentCallbacks, CameraPosition cameraPosition,
                                 ReportIssueCallback eventHandler, BaseFragmentActivity activity,
                                 ViewController dialogController, ReportMapIssueView progressHelper,
                                 MapIssueRequestBuilder requestBuilder,
                                 ReportMapIssueControllerFactory2 controllerFactory,
                                 ReportFactory reportFactory, ReportMapIssueNavigator navigator, com.google.android.libraries.curvular.az layoutContext, MapIssueSubmitterFactory submitterFactory, Executor executor, ApplicationComponent component, ClockProvider clockProvider, AccountManager2 connectivity) {
    pendingNote = "";
    dialogState = new ListenerHolder(new NameFieldListener(this));
    this.cameraPosition = cameraPosition;
    this.activity = activity;
    this.progressHelper = progressHelper;
    this.reportModel = name;
    this.segmentType = segmentType;
    this.resultCallback = resultCallback;
    this.routeModel = routeModel;
    this.fragmentCallbacks = fragmentCallbacks;
    this.eventHandler = eventHandler;
    this.requestBuilder = requestBuilder;
    this.navigator = navigator;
    this.layoutContext = layoutContext;
    this.executor = executor;
    this.visualElementManager = clockProvider;
    this.connectivity = connectivity;

    // Exit dialog built for the activity's settings mode, with the two exit-dialog logging
    // elements.
    validationState = reportFactory.create(activity.services.settings.mode,
        EventCode.ROAD_NAME_EXIT_DIALOG_PRIMARY, EventCode.ROAD_NAME_EXIT_DIALOG_SECONDARY);

    final ProblemField problemField = name.getNameField();
    // When bf.a rejects the display language of the name field's language tag, the
    // language-specific hint is used; otherwise the generic road name hint is used.
    final int hintRes = !com.google.common.a.bf
        .a(LocaleUtil.fromLanguageTag(problemField.languageTag).getDisplayLanguage())
        ? R.string.RAP_TYPE_CORRECT_ROAD_NAME_IN_LANGUAGE : R.string.RAP_TYPE_CORRECT_ROAD_NAME;

    nameInput = ReportMapIssuePage.fieldFactory()
        .create(
            activity,
            problemField,
            R.string.ROAD_NAME,
            hintRes,
            hintRes,
            R.string.ROAD_NAME,
            0,
            EventCode.ROAD_NAME_FIELD,
            false,
            false,
            true,
            null, IssueDetailScreenModel.HEADER_BINDING);

    // setEmpty is called only when the initial name text is empty.
    if (problemField.text.isEmpty())
      nameInput.setEmpty();

    noteInput = new ReportTextField(name.getNoteField(),
        activity.getString(R.string.ADD_OPTIONAL_NOTE_HINT), () -> {
    }, null, null);

    // The route request sender receives the same progressHelper the page uses.
    submissionSender = controllerFactory.createController(progressHelper);

    mapIssueSession = submitterFactory.create(MapIssueSubmitter
        .resolveLanguage(resultCallback, name.getNameField()), resultCallback);

    // Runs last so that nameInput exists when dialogState is bound to it.
    com.google.android.libraries.curvular.ed.b.a(nameInput, dialogState);
  }

  @Override
  public final String getName() {
    // Returns the field's default text, the name the page started with, which onClose compares
    // against the edited text.
    return nameInput.state.defaultText;
  }

  @Override
  public final NumericFieldModel getSubmitSection() {
    return nameInput;
  }

  @Override
  public final IssueFieldModel getFieldModel() {
    return noteInput;
  }

  @Override
  public final ToolbarConfig onClose() {
    ToolbarBuilder toolbar = BaseReportMapIssueFragment
        .createToolbar(this.activity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_NAME_TITLE));
    // The toolbar is logged as ROAD_NAME_TOOLBAR, and its navigation click dismisses the page
    // through the event handler.
    EventCode toolbarElement = EventCode.ROAD_NAME_TOOLBAR;
    ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
    toolbarParamsBuilder.clientLeafVe = toolbarElement;
    Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
    if (com.google.common.a.bf.a(toolbarParams.serverEi)
        && com.google.common.a.bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    toolbar.loggingParams = toolbarParams;
    toolbar.navigationListener = new DismissClickListener2(this);
    String title;
    // The final step shows Submit with ROAD_NAME_SUBMIT_BUTTON, and earlier steps show Next with
    // ROAD_NAME_NEXT_BUTTON; the label also serves as the content description.
    if (segmentType.isFinalStep()) {
      title = this.activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT);
    } else {
      title = this.activity.getString(R.string.NEXT);
    }
    EventCode visualElement = segmentType.isFinalStep() ? EventCode.ROAD_NAME_SUBMIT_BUTTON
        : EventCode.ROAD_NAME_NEXT_BUTTON;
    ActionButtonBuilder button = new ActionButtonBuilder();
    button.text = title;
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = visualElement;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    if (com.google.common.a.bf.a(buttonParams.serverEi)
        && com.google.common.a.bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    button.loggingParams = buttonParams;
    button.contentDescription = title;
    button.showMode = 2;
    button.clickListener = new SubmitClickListener(this);
    // Enabled only for an editable name that is non-empty and differs from the original.
    boolean enabled;
    if (nameInput.state.enabled) {
      ProblemField state = nameInput.state;
      enabled = !state.defaultText.contentEquals(state.text.replace("\u200b", "").trim())
          ? !nameInput.state.text.replace("\u200b", "").trim().isEmpty() : false;
    } else {
      enabled = false;
    }
    button.enabled = enabled;
    ActionButtonModel buttonModel = new ActionButtonModel(button);
    toolbar.buttons.add(buttonModel);
    return new ToolbarConfig(toolbar);
  }

  @Override
  public final CharSequence getTitle() {
    // Earlier steps show an empty title; only the final step uses the navigator's title.
    return segmentType.isFinalStep() ? navigator.getTitle() : "";
  }

  final void onAddressChecked(Boolean valid) {
    // Every path first closes and forgets any progress dialog.
    ReportMapIssueView progressHelper = this.progressHelper;
    ProgressDialog progressDialog = progressHelper.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressHelper.progressDialog = null;
    }
    // valid is unboxed here, so null throws NullPointerException. A true value marks submitting
    // and shows the ApplicationComponent.newInstance dialog with the cleaned saved name. Its
    // button string is the continue one while more steps follow and the cancel one on the final
    // step.
    if (valid) {
      submitting = true;
      ApplicationComponent.newInstance(reportModel.getNameField().value.replace("\u200b", "").trim(),
          !segmentType.isFinalStep() ? R.string.ADDRESS_REDIRECT_DIALOG_CONTINUE
              : R.string.ADDRESS_REDIRECT_DIALOG_CANCEL, fragmentCallbacks).show(activity);
    } else if (!segmentType.isFinalStep()) {
      // Before the final step, the next form opens only when connectivity.isAvailable() is true;
      // otherwise nothing more happens after the progress dialog closes.
      if (connectivity.isAvailable()) {
        if (submitting) {
          ReportMapIssueView helper = this.progressHelper;
          ProgressDialog dialog = helper.progressDialog;
          if (dialog != null) {
            dialog.dismiss();
            helper.progressDialog = null;
          }
          submitting = false;
        }
        ViewControllers.runOnActivity(this.activity, new OpenFormTask(this));
      }
    } else {
      // On the final step, the route request is built from the saved report and the issue model,
      // then sent with a SubmitAction2 for this presenter.
      MapIssueReport submissionRequestProto = requestBuilder.createRouteRequest(reportModel, routeModel);

      submissionSender.submitRequest(submissionRequestProto, true, new SubmitAction2(this));
    }
  }
}
