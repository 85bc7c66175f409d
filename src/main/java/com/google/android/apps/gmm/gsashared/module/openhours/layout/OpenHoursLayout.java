/*
 * Builds the declarative view tree for a card with an expandable hours section: a clickable header
 * row (arrow, title, status column), a divider, an edit section holding a list of rows plus a
 * suggest-an-edit link, and a closing divider. getLayout reads every changing value from one
 * HoursHeaderModel proxy kept in the binder's viewModel field. That proxy is created on first use
 * from the binder's type argument, so the title, the arrow image, the notice text and each
 * condition are expressions over the model's getters. The list inside the edit section is filled
 * by listAdapter, which attaches HoursRowLayout to the model's rows.
 */
package com.google.android.apps.gmm.gsashared.module.openhours.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.views.dividers.Divider;
import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ChildrenReference;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Propagation;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds an HoursHeaderModel to one fixed tree: getLayout returns the whole tree in a single call,
 * and listAdapter supplies the children of the nested list.
 */
public class OpenHoursLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Root vertical LinearLayout. Its eight slots hold orientation, width, click handler and
    // logging param, then the header row, top divider, edit section and bottom divider, in that
    // order. Each Node array in this method is sized to exactly the slots it fills, so adding a
    // property means enlarging its array as well.
    Node[] properties = new Node[8];
    Integer vertical = 1;
    properties[0] = LayoutFactory.orientation(vertical);
    // -1 is the Android match-parent layout size; it is reused below for the header row, the edit
    // section and its inner list.
    Integer matchParent = -1;
    properties[1] = LayoutFactory.layoutWidth(matchParent);
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      // If the type argument is itself parameterized, e.g. Foo<Bar>, only the raw class Foo
      // reaches the factory, because the result is cast to Class.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // This and every later cast need the binder's type argument to be HoursHeaderModel or a
    // subtype; any other type makes the cast throw ClassCastException.
    properties[2] = LayoutFactory.onClick(((HoursHeaderModel) viewModel).getHeaderClickHandler());
    // Header taps are logged with element aq.JT. The params are bound for descendants under
    // GSA_SHARED_LOGGING_PARAMS, so views below the root can read them, while the suggest-edit
    // link binds its own params further down.
    aq headerElement = aq.JT;
    LoggingParamsBuilder headerParamsBuilder = new LoggingParamsBuilder();
    headerParamsBuilder.eventType = headerElement;
    LoggingParams headerParams = new LoggingParams(headerParamsBuilder);
    properties[3] = Evaluators.bindParam(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, headerParams,
        Propagation.DESCENDANTS);
    // Horizontal header row, since no orientation is set. It has top, end and bottom padding but
    // no start padding, so the arrow frame's minimum width sets where the title begins. Slots 4 to
    // 6 hold the arrow frame, the title and the status column.
    Node[] headerProperties = new Node[7];
    headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
    headerProperties[1] = LayoutFactory.paddingTop(ShapeDimensions.defaultPadding());
    headerProperties[2] = LayoutFactory.paddingEnd(ShapeDimensions.defaultPadding());
    headerProperties[3] = LayoutFactory.paddingBottom(ShapeDimensions.defaultPadding());
    // Per the packing below, 72.0 is a whole number, so isMathematicalInteger is true and the
    // ternary yields 18433, which is 72 << 8 | 1 (18432 + 1). The fixed-point branch, built from
    // 9216 (72 × 128), runs only for a fractional dp value. In the same way, 80 becomes 20481.
    Node[] arrowFrameProperties = new Node[4];
    // Dimensions are packed as whole dp values (value << 8 | 1) or as fixed point values (| 0x11).
    arrowFrameProperties[0] = LayoutFactory.minWidth((Sizeable) new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    // 16 is Android's vertical-center gravity, shared by the arrow frame, the title and the status
    // column.
    Integer centerVertical = 16;
    arrowFrameProperties[1] = LayoutFactory.gravity(centerVertical);
    // Start padding of 4, 4, 12 and 12 dp packs to 1025 (4 << 8 | 1) and 3073 (12 << 8 | 1).
    arrowFrameProperties[2] = LayoutFactory.paddingStart(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
    Node[] arrowProperties = new Node[4];
    // -2 is the Android wrap-content size, so the image view is only as wide as its drawable.
    arrowProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    // This lazy-creation check is repeated before each model read. Once the first check has
    // created the proxy, the rest do nothing, since nothing in this method clears the field.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Chooses the arrow drawable by isExpanded(), with the up arrow listed first and the down
    // arrow second.
    arrowProperties[1] = Evaluators.choose(((HoursHeaderModel) viewModel).isExpanded(),
        LayoutFactory.imageResource(Integer.valueOf(R.drawable.quantum_ic_keyboard_arrow_up_grey600_24)),
        LayoutFactory.imageResource(Integer.valueOf(R.drawable.quantum_ic_keyboard_arrow_down_grey600_24)));
    // A start margin of 12 dp packs to 3073, through the whole-number branch.
    arrowProperties[2] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // 8388611 is Android's Gravity.START, which is relative to layout direction; it is reused for
    // the subtitle and the notice.
    Integer start = 8388611;
    arrowProperties[3] = LayoutFactory.gravity(start);
    // The image view fills the last frame slot, and the frame then becomes header slot 4, ahead of
    // the title.
    arrowFrameProperties[3] = LayoutFactory.imageView(arrowProperties);
    headerProperties[4] = LayoutFactory.frameLayout(arrowFrameProperties);
    Node[] titleProperties = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleProperties[0] = LayoutFactory.text(((HoursHeaderModel) viewModel).getTitle());
    titleProperties[1] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_text));
    // 5 is the view-start text alignment, used for all four text views here.
    Integer viewStart = 5;
    titleProperties[2] = LayoutFactory.textAlignment(viewStart);
    titleProperties[3] = LayoutFactory.gravity(centerVertical);
    // With weight 1 in a horizontal LinearLayout, the title takes whatever width the arrow frame
    // and the status column leave.
    titleProperties[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    // Bottom padding of 4 dp packs to 1025.
    titleProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    headerProperties[5] = LayoutFactory.textView(titleProperties);
    Node[] statusColumnProperties = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The status column carries a ConditionalNode on isExpanded() with an empty property set;
    // ConditionalNode defines what that condition changes.
    Boolean expanded = ((HoursHeaderModel) viewModel).isExpanded();
    Node[] statusVisibilityProperties = new Node[0];
    statusColumnProperties[0] = new ConditionalNode(expanded, true, statusVisibilityProperties);
    statusColumnProperties[1] = LayoutFactory.orientation(vertical);
    statusColumnProperties[2] = LayoutFactory.gravity(centerVertical);
    statusColumnProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Minimum width of 140 dp packs to 35841, i.e. 140 << 8 | 1 = 35840 + 1.
    statusColumnProperties[4] = LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(140.0)
        ? (DoubleMath.roundToInt(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841));
    Node[] subtitleProperties = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    subtitleProperties[0] = LayoutFactory.text(((HoursHeaderModel) viewModel).getSubtitle());
    subtitleProperties[1] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_text));
    subtitleProperties[2] = LayoutFactory.gravity(start);
    subtitleProperties[3] = LayoutFactory.textAlignment(viewStart);
    statusColumnProperties[5] = LayoutFactory.textView(subtitleProperties);
    Node[] noticeProperties = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Both notice variants are built ahead of time, and choose picks one by isHolidayHours(): the
    // HOLIDAY_HOURS string in green when it is listed first, or HOURS_MIGHT_DIFFER in orange.
    Boolean holidayHours = ((HoursHeaderModel) viewModel).isHolidayHours();
    Node[] holidayProperties = {LayoutFactory.textResource(R.string.HOLIDAY_HOURS),
        LayoutFactory.textColor(AndroidResource.color(R.color.quantum_googgreen700))};
    CompositeProperty holidayNotice = new CompositeProperty(holidayProperties);
    Node[] differingHoursProperties = {LayoutFactory.textResource(R.string.HOURS_MIGHT_DIFFER),
        LayoutFactory.textColor(AndroidResource.color(R.color.quantum_orange800))};
    noticeProperties[0] = Evaluators.choose(holidayHours, holidayNotice, new CompositeProperty(differingHoursProperties));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The notice's condition is the negation of isNoticeHidden(), so it is true exactly when the
    // model says the notice is not hidden.
    Boolean noticeHidden = ((HoursHeaderModel) viewModel).isNoticeHidden();
    Node[] noticeVisibilityProperties = new Node[0];
    Boolean noticeCondition = Evaluators.not(noticeHidden);
    noticeProperties[1] = new ConditionalNode(noticeCondition, true, noticeVisibilityProperties);
    noticeProperties[2] = LayoutFactory.gravity(start);
    noticeProperties[3] = LayoutFactory.textAlignment(viewStart);
    statusColumnProperties[6] = LayoutFactory.textView(noticeProperties);
    headerProperties[6] = LayoutFactory.linearLayout(statusColumnProperties);
    properties[4] = LayoutFactory.linearLayout(headerProperties);
    // The divider between the header and the edit section has no properties, so no condition is
    // attached to it.
    properties[5] = Divider.create(new Node[0]);
    Node[] editSectionProperties = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The edit section's condition negates the same isExpanded() getter the status column uses, so
    // the two conditions are always opposite.
    Boolean editSectionExpanded = ((HoursHeaderModel) viewModel).isExpanded();
    Node[] editSectionVisibilityProperties = new Node[0];
    Boolean editSectionCondition = Evaluators.not(editSectionExpanded);
    editSectionProperties[0] = new ConditionalNode(editSectionCondition, true, editSectionVisibilityProperties);
    editSectionProperties[1] = LayoutFactory.orientation(vertical);
    editSectionProperties[2] = LayoutFactory.layoutWidth(matchParent);
    editSectionProperties[3] = LayoutFactory.paddingTop(ShapeDimensions.defaultPadding());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // End padding depends on isEditHidden(): default padding when the first branch applies,
    // otherwise 0, 0, 8 and 8 dp (1 is 0 << 8 | 1; 2049 is 8 << 8 | 1).
    editSectionProperties[4] = Evaluators.choose(((HoursHeaderModel) viewModel).isEditHidden(),
        LayoutFactory.paddingEnd(ShapeDimensions.defaultPadding()),
        LayoutFactory.paddingEnd(new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))));
    // Start padding of 72, 72, 80 and 80 dp matches the arrow frame's minWidth, so rows start
    // where the header title starts while that frame stays at its minimum.
    editSectionProperties[5] = LayoutFactory.paddingStart(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    editSectionProperties[6] = LayoutFactory.paddingBottom(ShapeDimensions.defaultPadding());
    editSectionProperties[7] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.quantum_grey50));
    // This vertical inner list gets its children through ChildrenReference with id 0, which are
    // supplied by listAdapter; it sits in slot 8, above the suggest-edit link in slot 9.
    editSectionProperties[8] = LayoutFactory.linearLayout(LayoutFactory.orientation(vertical),
        LayoutFactory.layoutWidth(matchParent), LayoutFactory.children(new ChildrenReference(this, 0)));
    Node[] suggestEditProperties = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The suggest-edit link is conditioned on the negation of isEditHidden(), the same getter that
    // selects the section's end padding.
    Boolean editHidden = ((HoursHeaderModel) viewModel).isEditHidden();
    Node[] suggestEditVisibilityProperties = new Node[0];
    Boolean suggestEditCondition = Evaluators.not(editHidden);
    suggestEditProperties[0] = new ConditionalNode(suggestEditCondition, true, suggestEditVisibilityProperties);
    suggestEditProperties[1] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_googblue));
    suggestEditProperties[2] = LayoutFactory.textResource(R.string.OPEN_HOURS_SUGGEST_AN_EDIT);
    // The touch-target size is used as the minimum height so the link stays tappable even with a
    // single line of text.
    suggestEditProperties[3] = LayoutFactory.minHeight(ShapeDimensions.touchTargetSize());
    suggestEditProperties[4] = LayoutFactory.padding(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    suggestEditProperties[5] = LayoutFactory.layoutGravity(centerVertical);
    suggestEditProperties[6] = LayoutFactory.textAlignment(viewStart);
    suggestEditProperties[7] = LayoutFactory.textAppearance(Typography.bodySmall());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    suggestEditProperties[8] = LayoutFactory.onClick(((HoursHeaderModel) viewModel).getSuggestEditClickHandler());
    // Taps on the link are logged as aq.JU, through params bound on the link itself and not on the
    // root.
    aq suggestEditElement = aq.JU;
    LoggingParamsBuilder suggestEditParamsBuilder = new LoggingParamsBuilder();
    suggestEditParamsBuilder.eventType = suggestEditElement;
    LoggingParams suggestEditParams = new LoggingParams(suggestEditParamsBuilder);
    suggestEditProperties[9] = Evaluators.bindParam(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, suggestEditParams,
        Propagation.DESCENDANTS);
    editSectionProperties[9] = LayoutFactory.textView(suggestEditProperties);
    properties[6] = LayoutFactory.linearLayout(editSectionProperties);
    // The bottom divider's only property is a condition on not isExpanded(), the same expression
    // as the edit section's.
    Node[] bottomDividerProperties = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean dividerExpanded = ((HoursHeaderModel) viewModel).isExpanded();
    Node[] dividerVisibilityProperties = new Node[0];
    Boolean dividerCondition = Evaluators.not(dividerExpanded);
    bottomDividerProperties[0] = new ConditionalNode(dividerCondition, true, dividerVisibilityProperties);
    properties[7] = Divider.create(bottomDividerProperties);
    // The assembled root node is returned; the proxy's getters were used here only to build
    // expressions, not read as current values.
    return LayoutFactory.linearLayout(properties);
  }

  /**
   * Called for the list built from ChildrenReference id 0. It does not branch on childId, so every
   * list this binder declares would get the same hours rows.
   */
  @Override
  protected final void listAdapter(int childId, ViewModel model, Context context, BindingContext bindingContext) {
    HoursHeaderModel adapterModel = (HoursHeaderModel) model;
    // Attaches a new HoursRowLayout to the collection from getRows(); the cast throws
    // ClassCastException if the model is not an HoursHeaderModel.
    bindingContext.attach(new HoursRowLayout(), adapterModel.getRows());
  }
}
