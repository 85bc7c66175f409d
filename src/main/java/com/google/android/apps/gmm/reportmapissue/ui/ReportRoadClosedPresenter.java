/*
 * Assembles the road closed report page around one shared ReportMapIssueSession. It builds a date
 * header over the session's hours, a reason list on its extent selection, a direction section, a
 * note field and a toolbar. Each sub-model is built once in the constructor and returned by the
 * getters. Note edits are written back into the session, and the toolbar and submitter read that
 * session later. The title is fetched from the lazy navigator on first request and cached.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.reportmapissue.model.ExtentType;
import com.google.android.apps.gmm.reportmapissue.model2.IssueDetailModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueHeaderModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionListModel;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

/**
 * Presentation logic for the road closed report page.
 */
public final class ReportRoadClosedPresenter implements IssueDetailModel {
  public final dagger.Lazy<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> reportEngineProvider;
  public final com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragment;
  public final com.google.android.apps.gmm.base.views.controller.ViewController scrollView;
  public final com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession reportState;
  @f.a.a_2
  private CharSequence cachedTitle;
  public final com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog reportManager;
  public final com.google.android.apps.gmm.base.transition.popup.AccountManager2 uiConfig;
  public final ReportMapIssueFragment3 host;

  private final com.google.android.apps.gmm.base.cardmodel.SpinnerItem sectionModel;
  private final ReportToolbarState toolbar;
  public final com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitter2 submissionModel;
  private final IssueHeaderModel dateTimeModel;
  private final IssueOptionListModel reasonModel;

  public ReportRoadClosedPresenter(ReportMapIssueFragment3 host,
      com.google.android.apps.gmm.base.views.controller.ViewController scrollView,
      com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragment,
      final com.google.android.libraries.curvular.DefaultBase viewFactory,
      com.google.android.apps.gmm.base.transition.popup.AccountManager2 uiConfig,
      dagger.Lazy<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> reportEngineProvider,
      com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory reportManagerFactory,
      com.google.android.apps.gmm.reportmapissue.presenter.SubmitterFactory reportSubmissionFactory,
      com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession reportState) {
    this.host = host;
    this.fragment = fragment;
    this.uiConfig = uiConfig;
    this.reportEngineProvider = reportEngineProvider;
    this.scrollView = scrollView;
    this.reportState = reportState;
    // The toolbar is built while most fields are still unset. Its constructor reads only fragment,
    // which is already assigned above, so this order is required.
    this.toolbar = new ReportToolbarState(this);
    // The date header reads host's z_3 once, during its own construction, so later changes to z_3
    // do not reach it.
    this.dateTimeModel = new ReportDateTextProvider(ReportDateTextProviderFactory.checkArgumentNotNull(host, 1), ReportDateTextProviderFactory.checkArgumentNotNull(reportState.hours, 2));
    // The reason list gets the session's extentSelection, the same object the toolbar inspects
    // when building its exit-confirmation flag.
    final RoadNameSelectionModel selectionModel = new RoadNameSelectionModel(viewFactory, reportState.extentSelection);
    this.reasonModel = selectionModel;
    // Reasons are collected in this order: construction, crash, event, nature, not sure.
    eh options = en.g();

    // Each reason gets its own logging params keyed on its event code. The check after build only
    // logs and lets construction continue.
    ParamsBuilder2 constructionBuilder = Ue3LoggingParams.builder();
    constructionBuilder.clientLeafVe = EventCode.ROAD_CLOSED_REASON_CONSTRUCTION;
    Ue3LoggingParams constructionParams = constructionBuilder.build();
    if (bf.a(constructionParams.serverEi) && bf.a(constructionParams.serverVed)
        && constructionParams.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    // Every reason except nature passes en.c() as its detail list.
    options.b(new RoadNameSpinnerModel(selectionModel, selectionModel.state, fragment, R.string.ROAD_CLOSED_REASON_CONSTRUCTION, ExtentType.CONSTRUCTION, constructionParams, en.c()));

    ParamsBuilder2 crashBuilder = Ue3LoggingParams.builder();
    crashBuilder.clientLeafVe = EventCode.ROAD_CLOSED_REASON_CRASH;
    Ue3LoggingParams crashParams = crashBuilder.build();
    if (bf.a(crashParams.serverEi) && bf.a(crashParams.serverVed)
        && crashParams.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    options.b(new RoadNameSpinnerModel(selectionModel, selectionModel.state, fragment, R.string.ROAD_CLOSED_REASON_CRASH, ExtentType.CRASH, crashParams, en.c()));

    ParamsBuilder2 eventBuilder = Ue3LoggingParams.builder();
    eventBuilder.clientLeafVe = EventCode.ROAD_CLOSED_REASON_EVENT;
    Ue3LoggingParams eventParams = eventBuilder.build();
    if (bf.a(eventParams.serverEi) && bf.a(eventParams.serverVed)
        && eventParams.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    options.b(new RoadNameSpinnerModel(selectionModel, selectionModel.state, fragment, R.string.ROAD_CLOSED_REASON_EVENT, ExtentType.EVENT, eventParams, en.c()));

    ParamsBuilder2 natureBuilder = Ue3LoggingParams.builder();
    natureBuilder.clientLeafVe = EventCode.ROAD_CLOSED_REASON_NATURE;
    Ue3LoggingParams natureParams = natureBuilder.build();
    if (bf.a(natureParams.serverEi) && bf.a(natureParams.serverVed)
        && natureParams.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    // Nature is the only reason with sub-details. The first entry has a placeholder label and a
    // null code, followed by five coded choices that end in OTHER.
    eh natureDetails = en.g();
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_NATURE_PLACEHOLDER), null));
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_NATURE_FLOOD), "FLOOD"));
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_NATURE_MUDSLIDE), "MUDSLIDE"));
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_NATURE_SNOW_ICE), "SNOW_ICE"));
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_NATURE_FALLEN_TREE), "FALLEN_TREE"));
    natureDetails.b(new ReasonDetail(fragment.getString(R.string.ROAD_CLOSED_REASON_OTHER), "OTHER"));
    // The details are passed as the value natureDetails.a() returns, cast to en, the same type the
    // other reasons pass.
    options.b(new RoadNameSpinnerModel(selectionModel, selectionModel.state, fragment, R.string.ROAD_CLOSED_REASON_NATURE, ExtentType.NATURE, natureParams, (en) natureDetails.a()));

    ParamsBuilder2 notSureBuilder = Ue3LoggingParams.builder();
    notSureBuilder.clientLeafVe = EventCode.ROAD_CLOSED_REASON_NOT_SURE;
    Ue3LoggingParams notSureParams = notSureBuilder.build();
    if (bf.a(notSureParams.serverEi) && bf.a(notSureParams.serverVed)
        && notSureParams.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    options.b(new RoadNameSpinnerModel(selectionModel, selectionModel.state, fragment, R.string.ROAD_CLOSED_REASON_NOT_SURE, ExtentType.NOT_SURE, notSureParams, en.c()));

    // The options are assigned only after the loop, because each option is constructed with
    // selectionModel and its state, so selectionModel must exist before the list can.
    selectionModel.options = (en) options.a();
    this.sectionModel = new RoadClosedDirectionPresenter(fragment, reportState);
    // A null u_3 fails construction here with a bare NullPointerException, before the dialog is
    // requested.
    if (host.u_3 == null) {
      throw new NullPointerException();
    }
    this.reportManager = reportManagerFactory.create((android.support.v4.app.z) host.u_3, EventCode.ROAD_CLOSED_DIALOG, EventCode.ROAD_CLOSED_DIALOG_CONFIRM);
    // ReportPageDelegate reads fragment, uiConfig, reportEngineProvider and scrollView, so it must
    // be created after those are set. Its constructor calls reportEngineProvider.get, which forces
    // the lazy navigator to be built now.
    this.submissionModel = reportSubmissionFactory.create(reportState, null, new ReportPageDelegate(this));
  }

  @Override
  public final IssueHeaderModel getLayout() {
    return this.dateTimeModel;
  }

  @Override
  public final IssueOptionListModel resolveViewModelType() {
    return this.reasonModel;
  }

  @Override
  public final com.google.android.apps.gmm.base.cardmodel.SpinnerItem getBaseSection() {
    return this.sectionModel;
  }

  @f.a.a_2
  @Override
  public final CharSequence getNote() {
    return this.reportState.note;
  }

  @Override
  public final DefaultInstanceHolder getBindingForText(
      CharSequence editable) {
    // Stores a String snapshot of the text in the session. A null editable throws here.
    this.reportState.note = editable.toString();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getBinding() {
    // Returns the shared holder and has no side effect.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getTitle() {
    // The navigator is asked once. Later calls return the cached title even if the navigator's
    // title changes.
    if (this.cachedTitle == null) {
      this.cachedTitle = this.reportEngineProvider.get().getTitle();
    }
    return this.cachedTitle;
  }

  @Override
  public final com.google.android.apps.gmm.base.cardmodel.ResettableItem getActionModel() {
    return this.toolbar;
  }
}
