/*
 * Builds the view for one contribution card as a declarative node tree and binds its view
 * properties to getters of ContributionCardModel. getLayout fills child node arrays from the
 * innermost outward. Each filled array is wrapped by a LayoutFactory or WebImageView call, and the
 * result goes into a slot of its parent array, ending in one root frame. Before the first getter
 * call, the inherited viewModel field is set to a proxy of the model type, and every later getter
 * call in the method goes to that same proxy. The error state, progress bar, report footer and
 * secondary content come from separate sub-layouts, each bound to a child model through
 * bindingWithSource or bindingWithSourceAndDefault.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.common.layouts.ProgressBarLayout;
import com.google.android.apps.gmm.ugc.common.layouts.ReportLayout;
import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingModes;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds ContributionCardModel to the tree returned by getLayout. Its instance state is the
 * inherited viewModel field, and the static fields below supply shared dimensions and view tags.
 */
public class ContributionCardLayout extends ViewModelBinder<ContributionCardModel> {
  /**
   * Four dimensions for OrientedDimen; the first two repeat one expression and the last two repeat
   * another. Every DimensionValue in this class follows the same pattern. When a_2.a on the first
   * number returns false, the rounded second number is masked to its low 24 bits, shifted left by
   * 8 and given 0x11 as its low byte. Otherwise the literal is used. For example, the literal
   * 14337 here equals 56 shifted left by 8, plus 1.
   */
  public static final OrientedDimen cardPadding = new OrientedDimen(
    new DimensionValue(!com.google.common.o.a_2.a(56.0)
      ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
    new DimensionValue(!com.google.common.o.a_2.a(56.0)
      ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
    new DimensionValue(!com.google.common.o.a_2.a(64.0)
      ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
    new DimensionValue(!com.google.common.o.a_2.a(64.0)
      ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
  
  /**
   * Set as the id of the relative layout that holds the photo frame, the header column and the
   * report footer.
   */
  public static final Placeholder detailsClickTag = new Placeholder();
  /**
   * Set as the id of the outer vertical content column, which holds the card column and the shadow
   * strip.
   */
  public static final Placeholder expandTag = new Placeholder();
  /**
   * Set as the id of the header column, not the photo. The photo frame and the footer both take
   * relative-layout rules anchored to this tag, so their placement depends on the header keeping
   * this id.
   */
  public static final Placeholder photoTag = new Placeholder();
  /**
   * Set as the id of the report footer row inside the card.
   */
  public static final Placeholder footerTag = new Placeholder();
  /**
   * Start and end padding for both the progress bar binding and the progress text row, so the two
   * line up horizontally.
   */
  private static final DimensionValue smallInset = new DimensionValue(!com.google.common.o.a_2.a(19.0)
    ? (com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865);
  /**
   * Public inset built with the same conditional pattern as cardPadding, using 16 as the checked
   * number and 4097 as the literal.
   */
  public static final DimensionValue mediumInset = new DimensionValue(!com.google.common.o.a_2.a(16.0)
    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  public static final DimensionValue largeInset = new DimensionValue(!com.google.common.o.a_2.a(24.0)
    ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  
  /**
   * Builds the whole tree in one pass. Each container is wrapped only after all slots of its array
   * are filled, so a new child must be written into its array before that array's factory call.
   * Array sizes must grow to match any added slot.
   */
  @Override
  protected final PropertyNode getLayout()
  {
    // Six slots: width, height, the loading spinner, the error frame, the content column and the
    // toolbar column.
    Node[] rootNodes = new Node[6];
    // -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT layout constants, and both are
    // reused for many children below.
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // The loading spinner is wrap-sized and centered, with top and bottom margins built from one
    // expression. It is shown while isLoading holds.
    Node[] loadingNodes = new Node[6];
    loadingNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(62.0)
      ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873));
    loadingNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(62.0)
      ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873));
    loadingNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    loadingNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // 17 equals the platform's Gravity.CENTER; it is reused for the header, the icon and the
    // subtitle row.
    Integer center = 17;
    loadingNodes[4] = LayoutFactory.layoutGravity(center);
    // The view-model proxy that records the bindings is created on first use.
    if (viewModel == null) {
      // The declared model type may be parameterized, so its raw class is taken. The proxy is then
      // created for that class, not for the generic type.
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    loadingNodes[5] = LayoutFactory.visibilityToggleVisible(viewModel.isLoading());
    rootNodes[2] = LayoutFactory.progressBar(loadingNodes);
    Node[] errorNodes = new Node[2];
    // The first check has already set viewModel. This check and every later one in the method are
    // skipped at run time, so all getters below go to that one proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error frame's visibility comes from the error-state model's own isVisible. Its content
    // comes from ErrorStateLayout, bound to that same error-state object.
    errorNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.getErrorState().isVisible());
    ErrorStateLayout errorStateLayout = new ErrorStateLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the error sub-layout with an empty node array, so it keeps its own sizing. The
    // progress bar binding further down instead passes padding, margin and visibility nodes.
    errorNodes[1] = LayoutFactory.bindingWithSource(errorStateLayout, viewModel.getErrorState(),
      new Node[0]);
    rootNodes[3] = LayoutFactory.frameLayout(errorNodes);
    // Seven slots: the expandTag id, size, vertical orientation, visibility from isContentVisible,
    // the card column and a shadow strip drawn below it.
    Node[] contentNodes = new Node[7];
    contentNodes[0] = LayoutFactory.id(expandTag);
    contentNodes[1] = LayoutFactory.layoutWidth(matchParent);
    contentNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    // 1 equals LinearLayout.VERTICAL; the value 0 used later for rows equals HORIZONTAL.
    Integer vertical = 1;
    contentNodes[3] = LayoutFactory.orientation(vertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentNodes[4] = LayoutFactory.visibilityToggleVisible(viewModel.isContentVisible());
    // Vertical column with the card relative layout in slot 3 and the secondary content binding in
    // slot 4, so secondary content always follows the card.
    Node[] cardContainerNodes = new Node[5];
    cardContainerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    cardContainerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    cardContainerNodes[2] = LayoutFactory.orientation(vertical);
    // Relative layout for the card, tagged detailsClickTag and given a background bound to
    // getCardBackground. Its three children are the photo frame, the header column and the footer,
    // and the photo frame and footer are placed by rules against photoTag.
    Node[] cardNodes = new Node[7];
    cardNodes[0] = LayoutFactory.id(detailsClickTag);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardNodes[1] = LayoutFactory.backgroundBinding(viewModel.getCardBackground());
    cardNodes[2] = LayoutFactory.layoutWidth(matchParent);
    cardNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // The photo frame spans the card width and sets no height. One rule has no anchor and the
    // other anchors to photoTag, so the frame's placement follows the header column's bounds.
    Node[] photoFrameNodes = new Node[3];
    photoFrameNodes[0] = LayoutFactory.layoutWidth(matchParent);
    ValueBinding[] photoRules = new ValueBinding[2];
    photoRules[0] = new Rule(AttributeIds.of(10), null);
    Placeholder photoAnchor = photoTag;
    photoRules[1] = new Rule(AttributeIds.of(8), photoAnchor);
    photoFrameNodes[1] = LayoutFactory.relativeLayoutRules(photoRules);
    Node[] photoNodes = new Node[3];
    // CENTER_CROP scales the photo to fill the view while keeping its aspect ratio, cropping
    // whatever overflows.
    photoNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    photoNodes[1] = LayoutFactory.layoutWidth(matchParent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoNodes[2] = WebImageView.image(viewModel.getPhoto());
    photoFrameNodes[2] = WebImageView.create(photoNodes);
    cardNodes[4] = LayoutFactory.frameLayout(photoFrameNodes);
    // Sixteen slots: id, size, orientation, top padding, gravity, scrim background, child
    // clipping, click listener, clickable flag, logging params, icon, title, subtitle row,
    // progress bar and progress row.
    Node[] headerNodes = new Node[16];
    headerNodes[0] = LayoutFactory.id(photoTag);
    headerNodes[1] = LayoutFactory.layoutWidth(matchParent);
    headerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    headerNodes[3] = LayoutFactory.orientation(vertical);
    headerNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(62.0)
      ? (com.google.common.o.a_2.a(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873));
    headerNodes[5] = LayoutFactory.gravity(center);
    // The header background is a ScrimGradientFactory built with an empty argument array.
    headerNodes[6] = LayoutFactory.backgroundDrawable(new ScrimGradientFactory(new Object[0]));
    // With clipChildren false, the header's children may draw outside the header's own bounds.
    headerNodes[7] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click listener from the model is set on the whole header column, and clickable is set to
    // true next to it.
    headerNodes[8] = LayoutFactory.onClick(viewModel.getClickListener());
    headerNodes[9] = LayoutFactory.clickable(Boolean.valueOf(true));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's logging params are attached as a view property under UE3_PARAMS with the default
    // binding mode.
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    headerNodes[10] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
      BindingModes.DEFAULT);
    // The icon's width and height come from the same expression, so it is square. FIT_CENTER
    // scales the whole image to fit inside that square without cropping.
    Node[] iconNodes = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[0] = WebImageView.image(viewModel.getIcon());
    iconNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    iconNodes[2] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(63.0)
      ? (com.google.common.o.a_2.a(8064.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16129));
    iconNodes[3] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(63.0)
      ? (com.google.common.o.a_2.a(8064.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16129));
    iconNodes[4] = LayoutFactory.gravity(center);
    headerNodes[11] = WebImageView.create(iconNodes);
    // Title text below the icon, with a small top margin, centered alignment and the titleMedium
    // style over the base text style.
    Node[] titleNodes = new Node[7];
    titleNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(5.0)
      ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title's bottom margin depends on whether the subtitle is empty. One of two margins,
    // built from 12 or from 2, is chosen, so the gap under the title tracks the presence of the
    // subtitle row.
    titleNodes[1] = Evaluators.selectNode(Evaluators.isEmpty(viewModel.getSubtitle()),
      LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
      LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    titleNodes[2] = Typography.baseTextStyle();
    // 4 equals the platform's View.TEXT_ALIGNMENT_CENTER; the subtitle and progress text reuse it.
    Integer textAlignCenter = 4;
    titleNodes[3] = LayoutFactory.textAlignment(textAlignCenter);
    titleNodes[4] = Typography.titleMediumStyle();
    titleNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[6] = LayoutFactory.text(viewModel.getTitle());
    headerNodes[12] = LayoutFactory.textView(titleNodes);
    // Horizontal, centered row holding the subtitle text and a details icon. It uses the same
    // isEmpty(getSubtitle()) test as the title margin, with a GONE toggle, so both react together.
    Node[] subtitleRowNodes = new Node[9];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleRowNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel.getSubtitle()));
    subtitleRowNodes[1] = LayoutFactory.layoutWidth(matchParent);
    subtitleRowNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    Integer zero = 0;
    subtitleRowNodes[3] = LayoutFactory.orientation(zero);
    subtitleRowNodes[4] = LayoutFactory.gravity(center);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's top and bottom margins both switch on isInProgress. The bottom margin is built
    // either from 0, whose literal fallback is 1, or from 40, so the row sits much closer to the
    // progress widgets in one state.
    subtitleRowNodes[5] = Evaluators.selectNode(viewModel.isInProgress(),
      LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
      LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleRowNodes[6] = Evaluators.selectNode(viewModel.isInProgress(),
      LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
      LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    // Subtitle text in body1 style, centered, in the same color resource as the title.
    Node[] subtitleNodes = new Node[5];
    subtitleNodes[0] = Typography.baseTextStyle();
    subtitleNodes[1] = LayoutFactory.textAlignment(textAlignCenter);
    subtitleNodes[2] = Typography.body1Style();
    subtitleNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[4] = LayoutFactory.text(viewModel.getSubtitle());
    subtitleRowNodes[7] = LayoutFactory.textView(subtitleNodes);
    // Details icon beside the subtitle, hidden with GONE while isInProgress holds. In that state
    // the progress row below, which is visible on the same flag, shows its own details icon.
    Node[] subtitleIconNodes = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleIconNodes[0] = LayoutFactory.visibilityToggleGone(viewModel.isInProgress());
    subtitleIconNodes[1] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    subtitleIconNodes[2] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    subtitleIconNodes[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    subtitleIconNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    subtitleIconNodes[5] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // LargeScreenDrawable gets the same cached drawable twice: inside its argument array and as
    // its second parameter.
    DrawableValue viewDetailsIcon = AndroidResource.cachedDrawable(R.drawable.ic_view_details);
    subtitleIconNodes[6] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{viewDetailsIcon},
      viewDetailsIcon));
    subtitleRowNodes[8] = LayoutFactory.imageView(subtitleIconNodes);
    headerNodes[13] = LayoutFactory.linearLayout(subtitleRowNodes);
    // Progress bar sub-layout bound to the model's ProgressBarViewModel. The extra nodes pad it
    // with smallInset, give it a bottom margin and show it only while isInProgress holds.
    ProgressBarLayout progressBarLayout = new ProgressBarLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ProgressBarViewModel progressBar = viewModel.getProgressBar();
    Node[] progressBarNodes = new Node[4];
    progressBarNodes[0] = LayoutFactory.paddingStart(smallInset);
    progressBarNodes[1] = LayoutFactory.paddingEnd(smallInset);
    progressBarNodes[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressBarNodes[3] = LayoutFactory.visibilityToggleVisible(viewModel.isInProgress());
    headerNodes[14] = LayoutFactory.bindingWithSource(progressBarLayout, progressBar, progressBarNodes);
    // Relative row shown only while isInProgress holds, padded with smallInset to line up with the
    // progress bar. It holds the progress text and a view-details group, each placed by its own
    // parent-relative rule with no anchor.
    Node[] progressRowNodes = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressRowNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isInProgress());
    progressRowNodes[1] = LayoutFactory.orientation(zero);
    progressRowNodes[2] = LayoutFactory.layoutWidth(matchParent);
    progressRowNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    progressRowNodes[4] = LayoutFactory.paddingStart(smallInset);
    progressRowNodes[5] = LayoutFactory.paddingEnd(smallInset);
    progressRowNodes[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // 16 equals the platform's Gravity.CENTER_VERTICAL; it centers the row's children and the
    // details group vertically.
    Integer centerVertical = 16;
    progressRowNodes[7] = LayoutFactory.gravity(centerVertical);
    Node[] progressTextNodes = new Node[6];
    // The progress text takes its string from getProgressText and uses the same centered body1
    // style as the subtitle.
    progressTextNodes[0] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(20),
      null)});
    progressTextNodes[1] = Typography.baseTextStyle();
    progressTextNodes[2] = LayoutFactory.textAlignment(textAlignCenter);
    progressTextNodes[3] = Typography.body1Style();
    progressTextNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressTextNodes[5] = LayoutFactory.text(viewModel.getProgressText());
    progressRowNodes[8] = LayoutFactory.textView(progressTextNodes);
    // Horizontal group with the fixed VIEW_DETAILS string resource and a details icon. Unlike the
    // subtitle icon, this icon sets no tint.
    Node[] viewDetailsNodes = new Node[7];
    viewDetailsNodes[0] = LayoutFactory.orientation(zero);
    viewDetailsNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    viewDetailsNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    viewDetailsNodes[3] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(21),
      null)});
    viewDetailsNodes[4] = LayoutFactory.gravity(centerVertical);
    viewDetailsNodes[5] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
      LayoutFactory.layoutHeight(wrapContent), Typography.body1Style(),
      LayoutFactory.textStyle(zero),
      LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
      LayoutFactory.textRes(AndroidResource.cachedString(R.string.VIEW_DETAILS)));
    Node[] viewDetailsIconNodes = new Node[5];
    viewDetailsIconNodes[0] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    viewDetailsIconNodes[1] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    viewDetailsIconNodes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    viewDetailsIconNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    // A second cached drawable value is requested here for the same ic_view_details resource,
    // rather than reusing the subtitle icon's value.
    DrawableValue rowViewDetailsIcon = AndroidResource.cachedDrawable(R.drawable.ic_view_details);
    viewDetailsIconNodes[4] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{rowViewDetailsIcon},
      rowViewDetailsIcon));
    viewDetailsNodes[6] = LayoutFactory.imageView(viewDetailsIconNodes);
    progressRowNodes[9] = LayoutFactory.linearLayout(viewDetailsNodes);
    headerNodes[15] = LayoutFactory.relativeLayout(progressRowNodes);
    cardNodes[5] = LayoutFactory.linearLayout(headerNodes);
    // Report footer row, shown when isReportVisible holds. Its single rule anchors to photoTag, so
    // it is placed against the header column rather than after the photo frame.
    Node[] footerNodes = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isReportVisible());
    footerNodes[1] = LayoutFactory.id(footerTag);
    footerNodes[2] = LayoutFactory.layoutWidth(matchParent);
    footerNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    ValueBinding[] footerRules = new ValueBinding[1];
    Placeholder footerAnchor = photoTag;
    footerRules[0] = new Rule(AttributeIds.of(3), footerAnchor);
    footerNodes[4] = LayoutFactory.relativeLayoutRules(footerRules);
    ReportLayout reportLayout = new ReportLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // ReportLayout is bound to getReport through bindingWithSourceAndDefault, with no extra nodes.
    footerNodes[5] = LayoutFactory.bindingWithSourceAndDefault(reportLayout, viewModel.getReport());
    cardNodes[6] = LayoutFactory.linearLayout(footerNodes);
    // The card relative layout goes into slot 3 of the container only after its photo, header and
    // footer slots are filled.
    cardContainerNodes[3] = LayoutFactory.relativeLayout(cardNodes);
    SecondaryContentLayout secondaryContentLayout = new SecondaryContentLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Secondary content is bound through bindingWithSourceAndDefault to getSecondaryContent, below
    // the card in the same column.
    cardContainerNodes[4] = LayoutFactory.bindingWithSourceAndDefault(secondaryContentLayout,
      viewModel.getSecondaryContent());
    contentNodes[5] = LayoutFactory.linearLayout(cardContainerNodes);
    // Full-width strip with the generic_below_shadow background and a height from the 5-based
    // expression, placed after the card column inside the content column.
    contentNodes[6] = LayoutFactory.imageView(LayoutFactory.layoutWidth(matchParent),
      LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
      LayoutFactory.backgroundResource(Integer.valueOf(R.drawable.generic_below_shadow)));
    rootNodes[4] = LayoutFactory.linearLayout(contentNodes);
    // Toolbar column whose toolbar properties and visibility both come from the model. It is the
    // last root child.
    Node[] toolbarContainerNodes = new Node[2];
    Node[] toolbarNodes = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarNodes[0] = GmmToolbarView.toolbarProperties(viewModel.getToolbarProperties());
    toolbarContainerNodes[0] = GmmToolbarView.toolbar(toolbarNodes);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ContributionCardModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarContainerNodes[1] = LayoutFactory.visibilityToggleVisible(viewModel.isToolbarVisible());
    rootNodes[5] = LayoutFactory.linearLayout(toolbarContainerNodes);
    // Root is a FrameLayout. Its children overlap, each drawn over the ones before it, so the
    // spinner, error frame, content and toolbar stack in that order, and their visibility toggles
    // decide which show.
    return LayoutFactory.frameLayout(rootNodes);
  }
}
