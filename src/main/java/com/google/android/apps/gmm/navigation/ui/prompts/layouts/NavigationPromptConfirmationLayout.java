/*
 * Builds the declarative layout tree for a navigation prompt confirmation row bound to a
 * PromptTextModel. getLayout assembles an icon image node, then title and subtitle text nodes
 * stacked in a vertical linear layout, and places the icon and that column inside a horizontal,
 * clickable linear layout. Before each view-model read, the inherited viewModel field is filled
 * from the binder's type argument if it is still null, so the first read creates it and later
 * reads reuse it. Centering, all-caps, visibility, grippy presence and orientation choose among
 * alternative margins, gravity, text styling and minimum heights.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavigationPromptConfirmationLayout extends ViewModelBinder<PromptTextModel> {

  /** Returns the layout for this {@link ViewModelBinder}. */
  @Override
  protected final PropertyNode getLayout() {
    // Image properties in order: start margin, end margin, icon drawable, enabled style.
    Node[] imageNodes = new Node[4];
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      // A ParameterizedType cannot be cast to Class, so its raw type is passed to
      // ViewModelFactory; a plain Class type is passed unchanged.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When centered, the start margin is the computed DimensionValue; otherwise it is the medium
    // size dimension. The end margin below makes the same choice.
    imageNodes[0] = Evaluators.selectNode(viewModel.isCentered(),
        LayoutFactory.layoutMarginStart(
          new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)),
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize()));
    // This null check repeats before every view-model read; once the first one has filled
    // viewModel, each later check is skipped.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = Evaluators.selectNode(viewModel.isCentered(),
        LayoutFactory.layoutMarginEnd(
          new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)),
        LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon comes from the view model, and the enabled style follows it as the last image
    // property.
    imageNodes[2] = LayoutFactory.imageDrawable(viewModel.getIcon());
    imageNodes[3] = Typography.enabledStyle();
    PropertyNode image = LayoutFactory.imageViewBinder(imageNodes);

    // Width and height of -2 are Android's WRAP_CONTENT, so the title sizes to its text and is cut
    // to one ellipsized line.
    Node[] titleNodes = new Node[7];
    titleNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    titleNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    titleNodes[2] = Typography.singleLineEllipsisStyle();
    titleNodes[3] = Typography.titleMediumStyle();
    titleNodes[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title receives two textColor properties, first from getTextColor and then from
    // getTitleTextColor, in that order.
    titleNodes[5] = LayoutFactory.textColor(viewModel.getTextColor());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[6] = LayoutFactory.textColor(viewModel.getTitleTextColor());
    PropertyNode title = LayoutFactory.textViewBinder(titleNodes);

    Node[] subtitleNodes = new Node[8];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The negated isAllCaps value drives a ConditionalNode that carries no child nodes, placed
    // first among the subtitle properties.
    Boolean condition = Evaluators.not(viewModel.isAllCaps());
    Node[] noChildren = new Node[0];
    subtitleNodes[0] = new ConditionalNode(condition, true, noChildren);
    subtitleNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    subtitleNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    subtitleNodes[3] = Typography.singleLineEllipsisStyle();
    subtitleNodes[4] = Typography.subheadStyle();
    subtitleNodes[5] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[6] = LayoutFactory.textColor(viewModel.getTextColor());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // allCaps reads the same isAllCaps value whose negation drives the ConditionalNode at index 0.
    subtitleNodes[7] = LayoutFactory.allCaps(viewModel.isAllCaps());
    PropertyNode subtitle = LayoutFactory.textViewBinder(subtitleNodes);

    // Thirteen root properties; the image sits at index 10 and the text column at index 11, so the
    // icon comes before the text.
    Node[] rootNodes = new Node[13];
    // Orientation 0 is horizontal in LinearLayout, so the icon and the text column sit side by
    // side; the inner column uses 1, vertical, so the title sits above the subtitle.
    rootNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    rootNodes[1] = LayoutFactory.id(Integer.valueOf(R.id.navigation_prompt_confirmation));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootNodes[2] = LayoutFactory.visibilityToggleVisible(viewModel.isVisible());
    // -1 is MATCH_PARENT, so the row spans its parent's full width.
    rootNodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The FullBleedCardStyle instances are static, created on first use and reused by every later
    // layout build; start padding uses the false variant and end padding the true one.
    if (FullBleedCardStyle.falseInstance == null) {
      FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
    }
    rootNodes[4] = LayoutFactory.paddingStart(FullBleedCardStyle.falseInstance);
    if (FullBleedCardStyle.trueInstance == null) {
      FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
    }
    rootNodes[5] = LayoutFactory.paddingEnd(FullBleedCardStyle.trueInstance);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Two nested choices pick one of four minimum-height dimens. For example, hasGrippy true in
    // portrait gives navigation_header_with_grippy_height_port, and hasGrippy false in landscape
    // gives navigation_header_height_land.
    rootNodes[6] = Evaluators.selectNode(viewModel.hasGrippy(),
        Evaluators.selectNode(
          ViewModelBinder.IS_PORTRAIT,
          LayoutFactory.minHeight(
            (Sizeable) AndroidResource.cachedDimen(R.dimen.navigation_header_with_grippy_height_port)),
          LayoutFactory.minHeight(
            (Sizeable) AndroidResource.cachedDimen(R.dimen.navigation_header_with_grippy_height_land))),
        Evaluators.selectNode(
          ViewModelBinder.IS_PORTRAIT,
          LayoutFactory.minHeight(
            (Sizeable) AndroidResource.cachedDimen(R.dimen.navigation_header_height_port)),
          LayoutFactory.minHeight(
            (Sizeable) AndroidResource.cachedDimen(R.dimen.navigation_header_height_land))));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A second minHeight node follows, taken from the view model's getMinHeight.
    rootNodes[7] = LayoutFactory.minHeight(viewModel.getMinHeight());
    // End padding depends on IS_PORTRAIT. Each branch uses the computed DimensionValue unless its
    // a_2 check returns true, in which case it uses the literal value after the colon.
    rootNodes[8] = Evaluators.selectNode(
        ViewModelBinder.IS_PORTRAIT,
        LayoutFactory.paddingEnd(
          new DimensionValue(!a_2.a(2.0)
            ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 513)),
        LayoutFactory.paddingEnd(
          new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Gravity 17 is Android's CENTER and 16 is CENTER_VERTICAL, so a centered prompt is centered
    // on both axes, and any other prompt is centered only vertically.
    rootNodes[9] = Evaluators.selectNode(viewModel.isCentered(),
        LayoutFactory.gravity(Integer.valueOf(17)),
        LayoutFactory.gravity(Integer.valueOf(16)));
    rootNodes[10] = image;
    rootNodes[11] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        title, subtitle);
    // The whole row is marked clickable, not only the icon or the text.
    rootNodes[12] = LayoutFactory.clickable(Boolean.valueOf(true));
    // Each node goes into the root linear layout in array order, so the properties come first,
    // then the image, then the text column, then the clickable flag.
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
