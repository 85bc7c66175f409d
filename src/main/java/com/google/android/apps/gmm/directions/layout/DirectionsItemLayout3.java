/*
 * Builds the declarative view tree for one directions step, reading every text, icon, flag and
 * handler from a DirectionsStepModel. The compact flag is fixed at construction and makes a()
 * build one of two shapes. The compact shape holds two alternative columns, each gated by a
 * condition built at the chip-view-model reads. The full shape is a single column with an inline
 * summary, a details panel, a button and a footer. Private helpers return reusable node groups
 * that both shapes share: title row, side text and caption, time and duration cells, labeled rows
 * and the details panel. Before each model getter, u_3 is checked and resolved from the generic
 * type if still null, so whichever helper runs first fills it for the rest.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.icon.Icon;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.DirectionsStepModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Node-tree builder for a DirectionsStepModel. Its only instance state is the compact flag, and
 * u_3 is read and filled through the inherited field.
 */
public class DirectionsItemLayout3 extends bs<DirectionsStepModel> {
  // 4sp, packed as a complex dimension.
  private static final aw rowStyle = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
      ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026);
  /**
   * Shared by every instance. It supplies the summary text in the full shape's inline summary and
   * in the first labeled row of the details panel, so changing it changes both places.
   */
  private static final ad<DirectionsStepModel, CharSequence> summaryBinding = new NameOrFallbackFunction();
  /**
   * Set once by the constructor, which also passes it boxed to super. a() reads only this field to
   * pick its branch.
   */
  private final boolean compact;

  /**
   * Runs once per call and builds a fresh tree each time; nothing is cached between calls except
   * u_3. Returns the compact tree from v.e or the full tree from v.j.
   */
  @Override
  protected final h_2 a() {
    // The bound view model is resolved lazily from the generic type before each read.
    h_2 layout;
    // The compact shape has four root entries: two size nodes, then an expanded column gated by
    // chipPresentConditions, then an icon row wrapping a collapsed column and a chip layout, gated
    // by chipMissingConditions.
    if (compact) {
      m[] rootNodes = new m[4];
      Integer matchParent = -1;
      rootNodes[0] = v.B(matchParent);
      Integer wrapContent = -2;
      rootNodes[1] = v.r(wrapContent);
      m[] chipPresentConditions = new m[1];
      // b() supplies a Type. For a ParameterizedType only its raw type is passed to e_2.a,
      // otherwise the type is cast to Class directly. The result is cast to DirectionsStepModel
      // and kept in u_3, so later checks in this call and in the helpers skip the lookup.
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      u_3.getChipViewModel();
      Boolean chipMissing = cm.a((Object) null);
      m[] chipPresentChildren = new m[0];
      Boolean chipPresent = cm.a(chipMissing);
      chipPresentConditions[0] = new ag(chipPresent, true, chipPresentChildren);
      // The expanded column has ten entries, in this array order: orientation, two sizes, text
      // property, spacing, padding, header row, details panel, second row and footer label.
      m[] expandedNodes = new m[10];
      Integer vertical = 1;
      expandedNodes[0] = v.J(vertical);
      expandedNodes[1] = v.B(matchParent);
      expandedNodes[2] = v.r(wrapContent);
      expandedNodes[3] = v.a(Typography.primaryTextProperty());
      expandedNodes[4] = GmmLinearLayout.spacing(Dimensions.tinySize());
      expandedNodes[5] = TransitViewFactory.paddingSpec();
      m[] headerRowNodes = new m[5];
      Integer zero = 0;
      headerRowNodes[0] = v.J(zero);
      // The header row begins with the spacer group and the icon-plus-title group, the same two
      // groups the collapsed column uses at its own header.
      headerRowNodes[1] = spacerRowNodes();
      headerRowNodes[2] = detailTextNodes();
      // A zero-sized entry with weight 1.0 sits between the title group and the label in the
      // array, matching the weightNodes entry of the full shape's header.
      headerRowNodes[3] = v.r(v.B(zero), v.c(Float.valueOf(1.0F)));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The label text and its content description come from two separate getters. The description
      // is wrapped as a node and handed to primaryText along with the text.
      String labelText = u_3.getLabelText();
      m[] labelNodes = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      labelNodes[0] = v.a((CharSequence) u_3.getLabelContentDescription());
      headerRowNodes[4] = TransitViewFactory.primaryText(labelText, labelNodes);
      expandedNodes[6] = v.j(headerRowNodes);
      // No extra nodes are passed, so the compact details panel gets no added condition. The full
      // shape passes its inlineMode node here instead.
      expandedNodes[7] = buildDetailsPanel(new m[0]);
      expandedNodes[8] = v.j(v.J(zero), iconRowNodes(), detailTextNodesB());
      m[] footerNodes = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Visibility comes from isFooterVisible. Both compact columns and the full shape all end
      // with this same confidentialLabel construction.
      footerNodes[0] = v.s(u_3.isFooterVisible());
      expandedNodes[9] = TransitViewFactory.confidentialLabel(footerNodes);
      rootNodes[2] = (h_2) v.j(expandedNodes).a(chipPresentConditions);
      m[] chipMissingConditions = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      u_3.getChipViewModel();
      Boolean chipMissingCollapsed = cm.a((Object) null);
      m[] chipMissingChildren = new m[0];
      chipMissingConditions[0] = new ag(chipMissingCollapsed, true, chipMissingChildren);
      // The collapsed column has eight entries and omits the text property and padding of the
      // expanded column. Those two are applied instead on the icon row wrapper built below.
      m[] collapsedNodes = new m[8];
      collapsedNodes[0] = v.J(vertical);
      collapsedNodes[1] = v.B(matchParent);
      collapsedNodes[2] = v.r(wrapContent);
      collapsedNodes[3] = GmmLinearLayout.spacing(Dimensions.tinySize());
      collapsedNodes[4] = v.j(v.J(zero), spacerRowNodes(), detailTextNodes());
      m[] durationNodes = new m[5];
      durationNodes[0] = v.B(wrapContent);
      durationNodes[1] = v.r(wrapContent);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The duration node's condition is derived from getDurationText, and its content comes from
      // durationCellNodes, which reads the same text again together with its content description.
      durationNodes[2] = v.r(cm.a(u_3.getDurationText()));
      durationNodes[3] = Typography.singleLineEllipsisStyle();
      durationNodes[4] = durationCellNodes();
      collapsedNodes[5] = v.z(durationNodes);
      collapsedNodes[6] = v.j(v.J(zero), iconRowNodes(), detailTextNodesB());
      m[] collapsedFooterNodes = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      collapsedFooterNodes[0] = v.s(u_3.isFooterVisible());
      collapsedNodes[7] = TransitViewFactory.confidentialLabel(collapsedFooterNodes);
      h_2 collapsedLayout = v.j(collapsedNodes);
      // A new chip layout is created on every call to a() and passed to v.a with a null second
      // argument and no extra nodes.
      DirectionsChipLayout chipLayout = new DirectionsChipLayout();
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      u_3.getChipViewModel();
      // iconRow receives the collapsed column, the chip layout and a padding plus text-property
      // pair. The result is then gated by chipMissingConditions, the counterpart of the condition
      // on the expanded column.
      rootNodes[3] = (h_2) TransitViewFactory.iconRow(collapsedLayout,
          v.a((bs) chipLayout, (di) null, new m[0]),
          new m[]{TransitViewFactory.paddingSpec(),
          v.a(Typography.primaryTextProperty())}).a(chipMissingConditions);
      layout = v.e(rootNodes);
    } else {
      // Computed once from two inherited values and reused in three places: the inline summary's
      // condition, the extra node appended to the details panel, and the duration node of the
      // second row. Changing it moves all three together.
      Boolean inlineMode = cm.a(bs.r_3, bs.q_3);
      // The full shape has twelve root entries. The corner-size node at index 6 appears only in
      // this branch.
      m[] rootNodes = new m[12];
      rootNodes[0] = v.J(Integer.valueOf(1));
      rootNodes[1] = v.B(Integer.valueOf(-1));
      Integer wrapContent = -2;
      rootNodes[2] = v.r(wrapContent);
      rootNodes[3] = v.a(Typography.primaryTextProperty());
      rootNodes[4] = GmmLinearLayout.spacing(Dimensions.tinySize());
      rootNodes[5] = TransitViewFactory.paddingSpec();
      rootNodes[6] = v.p(Dimensions.tinyCornerSize());
      m[] headerRowNodes = new m[6];
      Integer zero = 0;
      headerRowNodes[0] = v.J(zero);
      headerRowNodes[1] = spacerRowNodes();
      headerRowNodes[2] = detailTextNodes();
      // Nine entries: a row setup, the inlineMode condition, then in array order a " - "
      // separator, a summary node, a notice node, a time node and a status node. Each text node
      // carries its own condition.
      m[] inlineSummaryNodes = new m[9];
      inlineSummaryNodes[0] = v.J(zero);
      inlineSummaryNodes[1] = v.B(wrapContent);
      inlineSummaryNodes[2] = v.r(wrapContent);
      inlineSummaryNodes[3] = v.s(inlineMode);
      inlineSummaryNodes[4] = v.z(v.d(" - "));
      m[] summaryNodes = new m[3];
      // Three conditions from time, status and notice text are folded by cm.a into one node.
      // buildDetailsPanel repeats this exact pattern for its first labeled row, so the two should
      // be kept in step.
      Boolean[] summaryConditions = new Boolean[3];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      summaryConditions[0] = cm.a(cm.a(cm.a(u_3.getTimeText())));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      summaryConditions[1] = cm.a(cm.a(cm.a(u_3.getStatusText())));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      summaryConditions[2] = cm.a(cm.a(cm.a(u_3.getNoticeText())));
      summaryNodes[0] = v.s(cm.a(summaryConditions));
      summaryNodes[1] = Typography.singleLineEllipsisStyle();
      // The summary text itself comes from summaryBinding rather than from a getter read here.
      summaryNodes[2] = v.s(summaryBinding);
      inlineSummaryNodes[5] = v.z(summaryNodes);
      m[] noticeNodes = new m[5];
      noticeNodes[0] = v.B(wrapContent);
      noticeNodes[1] = v.r(wrapContent);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      noticeNodes[2] = v.s(cm.a(cm.a(u_3.getNoticeText())));
      noticeNodes[3] = Typography.singleLineEllipsisStyle();
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      noticeNodes[4] = v.d(u_3.getNoticeText());
      inlineSummaryNodes[6] = v.z(noticeNodes);
      m[] timeNodes = new m[5];
      timeNodes[0] = v.B(wrapContent);
      timeNodes[1] = v.r(wrapContent);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The time node's condition pairs a notice-derived value with a time-derived value. The time
      // row of the details panel is gated by the same pair.
      Boolean noticeCondition = cm.a(cm.a(cm.a(u_3.getNoticeText())));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      timeNodes[2] = v.s(cm.a(noticeCondition, cm.a(cm.a(u_3.getTimeText()))));
      timeNodes[3] = Typography.singleLineEllipsisStyle();
      timeNodes[4] = timeCellNodes();
      inlineSummaryNodes[7] = v.z(timeNodes);
      m[] statusNodes = new m[5];
      statusNodes[0] = v.B(wrapContent);
      statusNodes[1] = v.r(wrapContent);
      // Built from notice, time and status text in that order. Status gets two cm.a wrappings
      // here, while the other two get three.
      Boolean[] statusConditions = new Boolean[3];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      statusConditions[0] = cm.a(cm.a(cm.a(u_3.getNoticeText())));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      statusConditions[1] = cm.a(cm.a(cm.a(u_3.getTimeText())));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      statusConditions[2] = cm.a(cm.a(u_3.getStatusText()));
      statusNodes[2] = v.s(cm.a(statusConditions));
      statusNodes[3] = Typography.singleLineEllipsisStyle();
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      statusNodes[4] = v.d(u_3.getStatusText());
      inlineSummaryNodes[8] = v.z(statusNodes);
      headerRowNodes[3] = v.j(inlineSummaryNodes);
      // A zero-sized entry with weight 1.0 placed between the inline summary and the label.
      m[] weightNodes = new m[2];
      weightNodes[0] = v.B(zero);
      Float fullWeight = 1.0F;
      weightNodes[1] = v.c(fullWeight);
      headerRowNodes[4] = v.r(weightNodes);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      String labelText = u_3.getLabelText();
      m[] labelNodes = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      labelNodes[0] = v.a((CharSequence) u_3.getLabelContentDescription());
      headerRowNodes[5] = TransitViewFactory.primaryText(labelText, labelNodes);
      rootNodes[7] = v.j(headerRowNodes);
      rootNodes[8] = buildDetailsPanel(v.r(inlineMode));
      // The second row holds the icon-row group, the side text and caption group, a weight-only
      // entry and a duration node. The duration node builds the same text and description pair as
      // durationCellNodes, but inline and gated by inlineMode.
      m[] secondRowNodes = new m[5];
      secondRowNodes[0] = v.J(zero);
      secondRowNodes[1] = iconRowNodes();
      secondRowNodes[2] = detailTextNodesB();
      secondRowNodes[3] = v.r(v.c(fullWeight));
      m[] durationNodes = new m[5];
      durationNodes[0] = v.B(wrapContent);
      durationNodes[1] = v.r(wrapContent);
      durationNodes[2] = v.s(inlineMode);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      durationNodes[3] = v.d(u_3.getDurationText());
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      durationNodes[4] = v.a(u_3.getDurationContentDescription());
      secondRowNodes[4] = v.z(durationNodes);
      rootNodes[9] = v.j(secondRowNodes);
      // Eleven button entries: sizes, a medium-size node, v.k(17), text property, button style,
      // blue color, text, a text-derived condition, logging parameters and the click handler.
      m[] buttonNodes = new m[11];
      buttonNodes[0] = v.B(wrapContent);
      buttonNodes[1] = v.r(wrapContent);
      buttonNodes[2] = v.n(Dimensions.mediumSize());
      buttonNodes[3] = v.k(Integer.valueOf(17));
      buttonNodes[4] = v.a(Typography.primaryTextProperty());
      buttonNodes[5] = Typography.buttonStyle();
      buttonNodes[6] = v.c(b_2.a(R.color.qu_google_blue_500));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      buttonNodes[7] = v.d(u_3.getButtonText());
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The button's condition is derived from getButtonText, the same value that supplies its
      // label.
      buttonNodes[8] = v.r(cm.a(u_3.getButtonText()));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The logging parameters are requested with aq.nD. They are bound under
      // ViewPropertyKey.UE3_PARAMS together with a_2.e.
      Ue3LoggingParams loggingParams = u_3.getButtonLoggingParams(aq.nD);
      buttonNodes[9] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
          com.google.android.libraries.curvular.a_2.e);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // onButtonClicked is called while the tree is built, and its return value is what gets bound
      // as the handler.
      buttonNodes[10] = v.b(u_3.onButtonClicked());
      rootNodes[10] = v.z(buttonNodes);
      m[] footerNodes = new m[1];
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      footerNodes[0] = v.s(u_3.isFooterVisible());
      rootNodes[11] = TransitViewFactory.confidentialLabel(footerNodes);
      layout = v.j(rootNodes);
    }
    return layout;
  }

  /**
   * Static because it reads no model data. It holds three nodes (-1, the row height cast to af,
   * and v.k(16)) and opens the header row in every shape.
   */
  private static l spacerRowNodes() {
    m[] nodes = {v.B(Integer.valueOf(-1)),
        v.a((af) Dimensions.rowHeight()),
        v.k(Integer.valueOf(16))};
    return new l(nodes);
  }

  /**
   * Static and model-free. It holds -1, -2 and v.k(48), and opens every second row: the expanded
   * column, the collapsed column and the full shape.
   */
  private static l iconRowNodes() {
    m[] nodes = {v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.k(Integer.valueOf(48))};
    return new l(nodes);
  }

  /**
   * The flag goes to super boxed and is also kept in the field, which is the only copy a()
   * consults.
   */
  public DirectionsItemLayout3(boolean compact) {
    super(Boolean.valueOf(compact));
    this.compact = compact;
  }

  /**
   * Returns two children. The first is a TransitVehicleItem node whose icon and icon size are
   * bound through the DIRECTIONS_ICON keys. The second is a title node styled as subhead,
   * single-line with ellipsis and black87, with its text from getTitleText.
   */
  private final l detailTextNodes() {
    m[] nodes = new m[2];
    m[] iconNodes = new m[5];
    Integer wrapContent = -2;
    iconNodes[0] = v.B(wrapContent);
    iconNodes[1] = v.r(wrapContent);
    // 9dp, packed as a complex dimension.
    int iconMargin = !com.google.common.o.a_2.a(9.0)
        ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305;
    iconNodes[2] = v.f(new com.google.android.libraries.curvular.j.a_2(iconMargin));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Icon vehicleIcon = u_3.getVehicleIcon();
    // The icon and its size are bound with the same ScrollToBinding.INSTANCE, each under its own
    // DirectionsBindingKey.
    iconNodes[3] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON, vehicleIcon,
        ScrollToBinding.INSTANCE);
    // 18dp, packed as a complex dimension.
    int iconSizeValue = !com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    Class<TransitVehicleItem> itemClass = TransitVehicleItem.class;
    com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(iconSizeValue);
    iconNodes[4] = cm.a(DirectionsBindingKey.DIRECTIONS_ICON_SIZE, iconSize,
        ScrollToBinding.INSTANCE);
    // The item class and its five nodes go to f_2, the same construction buildLabeledRow uses with
    // GmmLinearLayout.
    nodes[0] = new f_2(itemClass, iconNodes);
    m[] titleNodes = new m[6];
    titleNodes[0] = v.B(wrapContent);
    titleNodes[1] = v.r(wrapContent);
    titleNodes[2] = Typography.subheadStyle();
    titleNodes[3] = Typography.singleLineEllipsisStyle();
    titleNodes[4] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[5] = v.d(u_3.getTitleText());
    nodes[1] = v.z(titleNodes);
    return new l(nodes);
  }

  /**
   * Five panel entries: orientation, two sizes, a group of four labeled rows and a group of two
   * subtext rows. The caller's extraNodes are appended to the finished node, so a caller can add a
   * condition without touching the panel.
   */
  private final h_2 buildDetailsPanel(m... extraNodes) {
    m[] panelNodes = new m[5];
    panelNodes[0] = v.J(Integer.valueOf(1));
    panelNodes[1] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    panelNodes[2] = v.r(wrapContent);
    m[] labeledRows = new m[4];
    m[] summaryConditions = new m[1];
    // The first row is gated by the same three-text fold as the inline summary in a(). It pairs
    // the summaryBinding text with the travel-time string.
    Boolean[] summaryFlags = new Boolean[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    summaryFlags[0] = cm.a(cm.a(cm.a(u_3.getTimeText())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    summaryFlags[1] = cm.a(cm.a(cm.a(u_3.getStatusText())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    summaryFlags[2] = cm.a(cm.a(cm.a(u_3.getNoticeText())));
    summaryConditions[0] = v.s(cm.a(summaryFlags));
    m[] summaryLabelNodes = {v.s(summaryBinding),
        Typography.black54Color()};
    l summaryLabel = new l(summaryLabelNodes);
    m[] travelTimeNodes = {v.W(R.string.DIRECTIONS_TAXI_TRAVEL_TIME),
        Typography.black54Color()};
    labeledRows[0] = (h_2) buildLabeledRow(summaryLabel, new l(travelTimeNodes))
        .a(summaryConditions);
    // The second row uses the notice-plus-time pair that also gates the inline time node in a().
    m[] timeConditions = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean noticeCondition = cm.a(cm.a(cm.a(u_3.getNoticeText())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timeConditions[0] = v.s(cm.a(noticeCondition, cm.a(cm.a(u_3.getTimeText()))));
    // The time row pairs timeCellNodes as label with durationCellNodes as value. The notice and
    // status rows also use durationCellNodes as their value, so the duration appears beside
    // whichever label is shown.
    m[] timeLabelNodes = {timeCellNodes(), Typography.black87Color()};
    l timeLabel = new l(timeLabelNodes);
    m[] timeValueNodes = {durationCellNodes(), Typography.black87Color()};
    labeledRows[1] = (h_2) buildLabeledRow(timeLabel, new l(timeValueNodes))
        .a(timeConditions);
    // The third row's condition combines a status-derived value with a notice-derived value, in
    // that order.
    m[] noticeConditions = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean statusCondition = cm.a(cm.a(cm.a(u_3.getStatusText())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noticeConditions[0] = v.s(cm.a(statusCondition, cm.a(cm.a(u_3.getNoticeText()))));
    m[] noticeLabelNodes = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noticeLabelNodes[0] = v.d(u_3.getNoticeText());
    noticeLabelNodes[1] = Typography.black54Color();
    l noticeLabel = new l(noticeLabelNodes);
    m[] noticeValueNodes = {durationCellNodes(), Typography.black87Color()};
    labeledRows[2] = (h_2) buildLabeledRow(noticeLabel,
        new l(noticeValueNodes)).a(noticeConditions);
    // The fourth row's condition combines the status flag with a cm.b of the time flag and a
    // notice-derived value. This is the only use of cm.b in the class.
    m[] statusConditions = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean statusFlag = cm.a(cm.a(u_3.getStatusText()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean timeFlag = cm.a(cm.a(cm.a(u_3.getTimeText())));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusConditions[0] = v.s(cm.a(statusFlag, cm.b(timeFlag, cm.a(cm.a(u_3.getNoticeText())))));
    m[] statusLabelNodes = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusLabelNodes[0] = v.d(u_3.getStatusText());
    statusLabelNodes[1] = Typography.black87Color();
    l statusLabel = new l(statusLabelNodes);
    m[] statusValueNodes = {durationCellNodes(), Typography.black87Color()};
    labeledRows[3] = (h_2) buildLabeledRow(statusLabel,
        new l(statusValueNodes)).a(statusConditions);
    panelNodes[3] = new l(labeledRows);
    // A single group object (body1, black54, v.X(5)) is placed into both subtext rows, so a change
    // to it restyles both.
    m[] subtextStyleNodes = {Typography.body1Style(),
        Typography.black54Color(), v.X(5)};
    l subtextStyle = new l(subtextStyleNodes);
    m[] subtextRows = new m[2];
    m[] statusSubtextNodes = new m[5];
    statusSubtextNodes[0] = v.B(wrapContent);
    statusSubtextNodes[1] = v.r(wrapContent);
    // The status subtext condition wraps time and status twice and notice three times, unlike the
    // all-three-times pattern of the first labeled row.
    Boolean[] statusSubtextFlags = new Boolean[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusSubtextFlags[0] = cm.a(cm.a(u_3.getTimeText()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusSubtextFlags[1] = cm.a(cm.a(u_3.getStatusText()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusSubtextFlags[2] = cm.a(cm.a(cm.a(u_3.getNoticeText())));
    statusSubtextNodes[2] = v.s(cm.a(statusSubtextFlags));
    statusSubtextNodes[3] = subtextStyle;
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    statusSubtextNodes[4] = v.d(u_3.getStatusText());
    subtextRows[0] = v.z(statusSubtextNodes);
    m[] noticeSubtextNodes = new m[5];
    noticeSubtextNodes[0] = v.B(wrapContent);
    noticeSubtextNodes[1] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The notice subtext condition combines notice-derived and status-derived values, mirroring
    // the third labeled row with the order reversed.
    Boolean noticeFlag = cm.a(cm.a(u_3.getNoticeText()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noticeSubtextNodes[2] = v.s(cm.a(noticeFlag, cm.a(cm.a(u_3.getStatusText()))));
    noticeSubtextNodes[3] = subtextStyle;
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noticeSubtextNodes[4] = v.d(u_3.getNoticeText());
    subtextRows[1] = v.z(noticeSubtextNodes);
    panelNodes[4] = new l(subtextRows);
    // extraNodes are appended after all five entries. An empty array, as passed by the compact
    // shape, adds nothing.
    return v.j(panelNodes).a(extraNodes);
  }

  /**
   * Static and model-free. The label sits in a body1 cell with weight 1.0, rowStyle and v.X(5).
   * The value node is used twice: once to derive the value cell's condition and once as that
   * cell's content.
   */
  private static h_2 buildLabeledRow(m label, m value) {
    Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
    m[] rowNodes = new m[3];
    rowNodes[0] = GmmLinearLayout.spacing(Dimensions.cellSpacing());
    rowNodes[1] = v.z(Typography.body1Style(),
        v.B(Integer.valueOf(0)),
        v.c(Float.valueOf(1.0F)),
        v.a(rowStyle, false),
        v.X(Integer.valueOf(5))).a(label);
    m[] valueNodes = new m[5];
    Integer wrapContent = -2;
    valueNodes[0] = v.B(wrapContent);
    valueNodes[1] = v.r(wrapContent);
    valueNodes[2] = v.r(cm.a(value));
    valueNodes[3] = Typography.body1Style();
    valueNodes[4] = Typography.singleLineEllipsisStyle();
    rowNodes[2] = v.z(valueNodes).a(value);
    return new f_2(layoutClass, rowNodes);
  }

  /**
   * Returns a side-text node and a caption node. Each is gated by a condition derived from its own
   * text and then given that text, so the two can appear independently.
   */
  private final l detailTextNodesB() {
    m[] nodes = new m[2];
    m[] sideTextNodes = new m[8];
    Integer wrapContent = -2;
    sideTextNodes[0] = v.B(wrapContent);
    sideTextNodes[1] = v.r(wrapContent);
    sideTextNodes[2] = v.f(Dimensions.tinySize());
    // The value 16 is applied through both v.t and v.k in the side-text cell and again in the
    // caption cell.
    Integer centerVertical = 16;
    sideTextNodes[3] = v.t(centerVertical);
    sideTextNodes[4] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sideTextNodes[5] = v.r(cm.a(u_3.getSideText()));
    sideTextNodes[6] = Typography.body1Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sideTextNodes[7] = v.d(u_3.getSideText());
    nodes[0] = v.z(sideTextNodes);
    m[] captionNodes = new m[9];
    captionNodes[0] = v.B(wrapContent);
    captionNodes[1] = v.r(wrapContent);
    captionNodes[2] = v.t(centerVertical);
    captionNodes[3] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionNodes[4] = v.r(cm.a(u_3.getCaptionText()));
    // The caption style combines the QuCaption style resource with Typography.captionFont, and the
    // cell also takes rowStyle and a 54% alpha black color.
    m[] captionStyleNodes = {v.a(b_2.e(R.style.QuCaption)),
        v.a(Typography.captionFont)};
    captionNodes[5] = new l(captionStyleNodes);
    captionNodes[6] = v.a(rowStyle, false);
    captionNodes[7] = v.c(b_2.a(R.color.qu_black_alpha_54));
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionNodes[8] = v.d(u_3.getCaptionText());
    nodes[1] = v.z(captionNodes);
    return new l(nodes);
  }

  /**
   * Pairs the time text with its content description, so every place that uses it shows both
   * together: the inline time node and the label of the details panel's time row.
   */
  private final m timeCellNodes() {
    m[] nodes = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = v.d(u_3.getTimeText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = v.a(u_3.getTimeContentDescription());
    return new l(nodes);
  }

  /**
   * Pairs the duration text with its content description. It is used by the collapsed duration
   * node and as the value side of three labeled rows in the details panel.
   */
  private final m durationCellNodes() {
    m[] nodes = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = v.d(u_3.getDurationText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsStepModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = v.a(u_3.getDurationContentDescription());
    return new l(nodes);
  }

}
