/*
 * Builds a declarative view tree for the road closure schedule prompt, bound to an
 * IssueHeaderModel. The outer vertical layout is clickable through the model's click handler and
 * carries UE3 logging params tagged ROAD_CLOSURE_SCHEDULE. It holds two alternative children: a
 * block with start and end date/time rows when hasSchedule is true, and otherwise an "add
 * schedule" row ending in a chevron. The viewModel field is filled with a proxy from
 * ViewModelFactory the first time it is found null, before each model read. The finished layout is
 * wrapped in a prompt card with an event icon and header text.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportmapissue.model2.IssueHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RoadClosedScheduleLayout2 extends ViewModelBinder<IssueHeaderModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 to 8 hold properties of the outer layout; slots 9 and 10 hold the two mutually
    // exclusive child rows.
    Node[] nodes = new Node[11];
    Integer vertical = 1;
    nodes[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodes[2] = LayoutFactory.layoutHeight(wrapContent);
    nodes[3] = LayoutFactory.minHeight(Dimensions.fabSize());
    Integer centerVertical = 16;
    nodes[4] = LayoutFactory.gravity(centerVertical);
    // Makes the whole card respond to the click handler bound in slot 6.
    nodes[5] = LayoutFactory.clickable(Boolean.valueOf(true));
    // The view model proxy is created lazily from the bound view model type.
    if (viewModel == null) {
      // createProxy takes a Class, so a parameterized view model type is reduced to its raw class
      // first.
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = LayoutFactory.resolveValue(viewModel.getClickHandler());
    EventCode veType = EventCode.ROAD_CLOSURE_SCHEDULE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // When none of server ei, server ved or client leaf VE is present, an error is logged, but the
    // params are still attached below.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The no-op listener means binding these params triggers no callback.
    nodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.NO_OP_LISTENER);
    nodes[8] = LayoutFactory.background(Typography.primaryTextProperty());
    // Vertical block with one row for the start date and time and one for the end date and time.
    Node[] scheduleNodes = new Node[5];
    scheduleNodes[0] = LayoutFactory.orientation(vertical);
    scheduleNodes[1] = LayoutFactory.layoutWidth(matchParent);
    scheduleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence startDateText = viewModel.getStartDateText();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    scheduleNodes[3] = buildScheduleSection(startDateText, viewModel.getStartTimeText())
        .withProperty(LayoutFactory.nextFocusDown(Dimensions.tinySize()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence endDateText = viewModel.getEndDateText();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The end row gets no extra property, unlike the start row above it.
    scheduleNodes[4] = buildScheduleSection(endDateText, viewModel.getEndTimeText());
    PropertyContainer scheduleContainer = LayoutFactory.linearLayoutBinder(scheduleNodes);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This block and the prompt row in slot 10 read the same hasSchedule value, one through
    // visibleIf and one through goneIf, so exactly one of them shows; for example, true shows the
    // schedule and hides the prompt.
    nodes[9] = scheduleContainer.withProperty(LayoutFactory.visibleIf(viewModel.hasSchedule()));
    // The prompt text has width 0 and weight 1, so it takes all spare width and pushes the chevron
    // image to the far end of the row.
    PropertyContainer addScheduleContainer = LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
            LayoutFactory.layoutGravity(centerVertical),
            Typography.subheadStyle(),
            LayoutFactory.textColor(AndroidResource.createFromCache(R.color.qu_grey_black_1000)),
            LayoutFactory.textResource(Integer.valueOf(R.string.ROAD_CLOSED_ADD_SCHEDULE_PROMPT)),
            LayoutFactory.textAlignment(Integer.valueOf(5))),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutGravity(centerVertical),
            LayoutFactory.src(Integer.valueOf(R.drawable.quantum_ic_chevron_right_black_24))));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueHeaderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[10] = addScheduleContainer.withProperty(LayoutFactory.goneIf(viewModel.hasSchedule()));
    return PromptCardLayouts.buildPromptCard(R.drawable.quantum_ic_event_black_24,
        R.string.ROAD_CLOSED_SCHEDULE_HEADER_PROMPT,
        LayoutFactory.linearLayoutBinder(nodes));
  }

  /**
   * Builds one row of two text views: the first argument (a date at both call sites) goes in a
   * text with weight 1, and the second (a time) follows it.
   */
  private static PropertyNode buildScheduleSection(
      CharSequence startDateTimeString, CharSequence endDateTimeString) {
    // Three layout properties plus the two text views.
    Node[] rowNodes = new Node[5];
    // Orientation 0 here, unlike the value 1 named vertical in getLayout.
    rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    rowNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    rowNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Node[] startTextNodes = new Node[5];
    startTextNodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    startTextNodes[1] = Typography.subheadStyle();
    startTextNodes[2] =
        LayoutFactory.textColor(AndroidResource.createFromCache(R.color.qu_grey_black_1000));
    // The same alignment value is shared by both texts in the row.
    Integer textAlignment = 5;
    startTextNodes[3] = LayoutFactory.textAlignment(textAlignment);
    startTextNodes[4] = LayoutFactory.text(startDateTimeString);
    rowNodes[3] = LayoutFactory.textViewBinder(startTextNodes);
    rowNodes[4] = LayoutFactory.textViewBinder(
        Typography.subheadStyle(),
        LayoutFactory.textColor(AndroidResource.createFromCache(R.color.qu_grey_black_1000)),
        LayoutFactory.textAlignment(textAlignment),
        LayoutFactory.text(endDateTimeString));
    return LayoutFactory.linearLayoutBinder(rowNodes);
  }
}
