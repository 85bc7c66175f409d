/*
 * Presents the road-direction form screen: a toolbar with a submit button, a field toggle, a media
 * header, two card lists of direction options and an optional note field. The first list holds
 * every direction hint except the selected one. The second always holds the two unlabeled
 * end-point hints. The two-way toggle in directionalityModel decides which list counts as the
 * user's choice and whether the screen is expanded. Two callback holders react to changes: the
 * field toggle drives OnDataChangedCallback and both lists drive OnSelectionChangedCallback.
 * Toolbar clicks go to listener.onDismiss or listener.onConfirm.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.reportaproblem.common.callback.CallbackHolder;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.SelectionAndStyle;
import com.google.android.apps.gmm.reportmapissue.model.SelectionState;
import com.google.android.apps.gmm.reportmapissue.overlay.OverlayCallback;
import com.google.android.apps.gmm.reportmapissue.model2.IssueCardListModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormScreenModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMediaModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueToggleModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DirectionalityPresenter implements IssueFormScreenModel {

  /**
   * In ReportMapIssueFragment4 this is the fragment itself. Its updateMapContainer runs as the
   * last step of every data change.
   */
  public final OverlayCallback attributeSelector;
  /**
   * Returned by getFieldToggle. OnDataChangedCallback feeds its enabled state into the two-way
   * toggle.
   */
  public final IssueToggleModel selectedAttribute;

  public final ReportIssueModel report;
  /**
   * Used here only to look up strings for the hint, title and submit labels.
   */
  private final android.support.v4.app.s activity;

  /**
   * Fields are assigned before the pickers are built. All three registrations come last, so every
   * callback they point at already sees a fully set up presenter.
   */
  DirectionalityPresenter(
      DirectionalityHintFactory attributeFactory,
      DirectionalityPickerFactory optionsFactory,
      ReportStateHolder formStateFactory,
      DefaultBase bindingContext,
      ReportMapIssueNavigator repository,
      android.support.v4.app.s activity,
      ReportIssueModel report,
      SelectionAndStyle opts,
      IssueToggleModel selectedAttribute,
      OverlayCallback attributeSelector,
      ReportIssueCallback listener) {
    this.activity = activity;
    this.report = report;
    this.selectedAttribute = selectedAttribute;
    this.attributeSelector = attributeSelector;
    this.bindingContext = bindingContext;
    this.repository = repository;
    this.listener = listener;
    // The note is bound to report.blankField, with the optional-note hint and a callback that does
    // nothing.
    this.noteInput =
        new ReportTextField(
            report.blankField,
            activity.getString(R.string.ADD_OPTIONAL_NOTE_HINT),
            () -> {},
            null,
            null);
    // Built from the hint that is selected when the screen is created.
    this.sectionLabel =
        attributeFactory.create(opts.styling.selectedHint);
    this.directionalityModel = formStateFactory.create(opts);
    // The primary options are every hint except the one currently selected.
    DirectionalityHint[] allHints = DirectionalityHint.OPTIONS;
    // Fails fast with a NullPointerException before any copying when the hint table is absent.
    if (allHints == null) {
      throw new NullPointerException();
    }
    int length = allHints.length;
    com.google.common.c.bf.a(length, "arraySize");
    // The sum is done in long so it cannot overflow int, then clamped to Integer.MAX_VALUE. For
    // example, 12 hints give 12 + 5 + 1 = 18 slots.
    long capacity = length + 5L + length / 10;
    int initialCapacity = capacity <= 2147483647L ? (int) capacity : Integer.MAX_VALUE;
    List<DirectionalityHint> otherHints = new ArrayList<>(initialCapacity);
    Collections.addAll(otherHints, allHints);
    // Removes only the first equal element. If the selected hint is not in OPTIONS, every hint
    // stays in the primary list.
    otherHints.remove(opts.styling.selectedHint);
    this.primaryOptions =
        optionsFactory
            .create(
                opts.styling,
                en.a(otherHints));
    // Fixed to the same two hints whatever is currently selected.
    this.secondaryOptions =
        optionsFactory
            .create(
                opts.styling,
                en.a(
                    DirectionalityHint.TWO_WAY_END_POINTS_UNLABELED,
                    DirectionalityHint.ONE_WAY_END_POINTS_UNLABELED));
    // dataChangeNotifier and selectionNotifier are field initializers, so Java has already set
    // them before this constructor body runs, even though they are declared further down.
    CurvularViews.cleanups.register(
        selectedAttribute,
        this.dataChangeNotifier);
    CurvularViews.cleanups.register(
        this.primaryOptions, selectionNotifier);
    CurvularViews.cleanups.register(
        this.secondaryOptions, selectionNotifier);
  }

  /**
   * Wraps an OnDataChangedCallback that refreshes the toggle, the pickers and the map.
   */
  private final CallbackHolder dataChangeNotifier =
      new CallbackHolder(new OnDataChangedCallback(this));

  /**
   * Public because OnDataChangedCallback reads its callback so it can rerun the selection check
   * after a refresh.
   */
  public final CallbackHolder selectionNotifier =
      new CallbackHolder(new OnSelectionChangedCallback(this));
  /**
   * Counts toward hasChanged only while the two-way toggle is enabled.
   */
  public final DirectionalityPicker primaryOptions;
  /**
   * Counts toward hasChanged only while the two-way toggle is disabled.
   */
  public final DirectionalityPicker secondaryOptions;
  public final DefaultBase bindingContext;
  private final IssueMediaModel sectionLabel;
  private final ReportTextField noteInput;
  public final ReportIssueCallback listener;
  /**
   * Its twoWayToggle drives isExpanded, the choice of picker in hasChanged and the direction
   * markers the fragment draws.
   */
  public final ReportFormState directionalityModel;
  private final ReportMapIssueNavigator repository;

  /**
   * Reports whether the picker that matches the current toggle state has moved away from its
   * initial selection. Changes made in the other picker are ignored.
   */
  final boolean hasChanged() {
    if (directionalityModel.twoWayToggle.isEnabled()) {
      SelectionState selection = primaryOptions.selection;
      // The initial and current selections are compared with !=, not equals.
      return selection.initial != selection.current;
    } else {
      SelectionState selection = secondaryOptions.selection;
      return selection.initial != selection.current;
    }
  }

  /**
   * Builds a new config on every call, so the submit button's visibility reflects hasChanged at
   * that moment.
   */
  @Override
  public final ToolbarConfig getToolbarConfig() {
    ToolbarBuilder display = new ToolbarBuilder();
    display.title = this.activity.getString(R.string.RAP_ROAD_DIRECTIONALITY_ATTRIBUTE_TITLE);
    ParamsBuilder2 titleParamsBuilder = Ue3LoggingParams.builder();
    titleParamsBuilder.layoutElement = EventCode.ROAD_DIRECTIONALITY_TOOLBAR;
    Ue3LoggingParams titleParams = titleParamsBuilder.build();
    // An invalid set of logging params is only logged. The params are still attached to the title.
    if (com.google.common.a.bf.a(titleParams.serverEi)
        && com.google.common.a.bf.a(titleParams.serverVed)
        && titleParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    display.visualElement = titleParams;
    display.visible = false;
    display
        .maxWidth = 2;
    // The navigation button dismisses the screen through the listener.
    display
        .navigationClickListener = new OnItemClickListener(this);
    String string = this.activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT);
    ActionButtonBuilder viewModel = new ActionButtonBuilder();
    viewModel.title = string;
    ParamsBuilder2 submitParamsBuilder = Ue3LoggingParams.builder();
    submitParamsBuilder.layoutElement = EventCode.ROAD_DIRECTIONALITY_SUBMIT;
    Ue3LoggingParams submitParams = submitParamsBuilder.build();
    if (com.google.common.a.bf.a(submitParams.serverEi)
        && com.google.common.a.bf.a(submitParams.serverVed)
        && submitParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    viewModel.loggingParams = submitParams;
    viewModel.text = string;
    viewModel.index = 2;
    // Submitting goes through listener.onConfirm.
    viewModel
        .onClick = new OnSubmitClickListener(this);
    // Submit is shown only when the active picker differs from its initial selection.
    viewModel.visible = this.hasChanged();
    ActionButtonModel actionButtonModel = new ActionButtonModel(viewModel);
    display.actionButtons.add(actionButtonModel);
    return new ToolbarConfig(display);
  }

  @Override
  public final IssueToggleModel getFieldToggle() {
    return selectedAttribute;
  }

  /**
   * Expanded exactly when the two-way toggle is enabled.
   */
  @Override
  public final Boolean isExpanded() {
    return directionalityModel.twoWayToggle.isEnabled();
  }

  @Override
  public final IssueMediaModel getMediaModel() {
    return sectionLabel;
  }

  @Override
  public final IssueCardListModel getFirstCards() {
    return primaryOptions;
  }

  @Override
  public final IssueCardListModel getSecondCards() {
    return secondaryOptions;
  }

  @Override
  public final IssueFieldModel getNameField() {
    return noteInput;
  }

  /**
   * The help text is the navigator's title.
   */
  @Override
  public final CharSequence getHelpText() {
    return repository.getTitle();
  }
}
