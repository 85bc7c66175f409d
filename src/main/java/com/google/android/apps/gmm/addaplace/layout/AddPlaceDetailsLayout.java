/*
 * Builds, as a declarative node tree, the screen for entering the details of a new place. The root
 * is a vertical column with a toolbar frame on top and a weighted scroll view below it, and the
 * scroll view holds every form section. getLayout builds each section by pairing a fresh child
 * layout with an accessor on a lazily created view model proxy. It fills Node arrays slot by slot
 * and wraps them in frame, linear, text, image and scroll binders. Two model flags drive paired
 * visibility: isSubmitEnabled picks between the form column and a private-residence message, and
 * isLoading picks between the details block and an add-more-details row.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.addaplace.viewmodel.PlaceFormModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.properties.ViewModelProperties;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.reportaproblem.common.layouts.PhotoSectionLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportLocationLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportProblemFormLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportProblemSimpleLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.OpeningDateCardLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ProblemHeaderLayout;
import com.google.android.apps.gmm.reportaproblem.hours.layouts.BusinessHoursLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds PlaceFormModel through the tree returned by getLayout. viewModelProxy and
 * resolveViewModelType are not declared in this class and are used as inherited members.
 */
public class AddPlaceDetailsLayout
  extends ViewModelBinder<PlaceFormModel>
{
  /**
   * Each call allocates new child layout objects and new Node arrays. Across calls it shares only
   * the viewModelProxy field and the static AppStyleConfig.defaultInstance.
   */
  @Override
  protected final PropertyNode getLayout()
  {
    // The root has eight slots, filled in order; the scroll view goes in last, just before the
    // array is passed to linearLayoutBinder. Adding or removing a root child means resizing this
    // array to match the filled slots.
    Node[] rootProperties = new Node[8];
    // 1 is Android's LinearLayout.VERTICAL; the root, the content column, the form column and the
    // details column all reuse it.
    Integer vertical = 1;
    rootProperties[0] = LayoutFactory.orientation(vertical);
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both root dimensions and for the content
    // column.
    Integer matchParent = -1;
    rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
    rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
    // The shared default style is created on first need and reused by later calls. paddingBottom
    // reads it on the next statement, so it must exist by then.
    if (AppStyleConfig.defaultInstance == null)
    {
      AppStyleConfig.defaultInstance = new AppStyleConfig(true);
    }
    rootProperties[3] = LayoutFactory.paddingBottom(AppStyleConfig.defaultInstance);
    rootProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    rootProperties[5] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(false));
    // The toolbar frame has two slots: an image-binding key and the ToolbarLayout bound to the
    // proxy's toolbar accessor.
    Node[] toolbarProperties = new Node[2];
    toolbarProperties[0] = LayoutFactory.imageBinding(PlaceFormModel.TOOLBAR_KEY);
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Lazily creates the proxy through which view model properties are bound.
    if (viewModelProxy == null)
    {
      // If the resolved model type is generic, its raw class is passed, because createViewModel is
      // given a Class. The same guard appears before every later proxy access, and once the field
      // is set those guards skip creation.
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // bindingWithSource pairs a child layout with a proxy accessor; the empty Node array means no
    // extra properties are added to that child. The same pattern repeats for most sections below.
    toolbarProperties[1] = LayoutFactory.bindingWithSource(toolbarLayout, viewModelProxy.getToolbar(), new Node[0]);
    rootProperties[6] = LayoutFactory.frameLayoutBinder(toolbarProperties);
    // The scroll view gets height 0 with weight 1, so it takes whatever height the toolbar leaves
    // in the root column. fillViewport stretches its content to at least the visible height.
    Node[] scrollProperties = new Node[4];
    Integer zero = 0;
    scrollProperties[0] = LayoutFactory.layoutHeight(zero);
    Float fullWeight = 1.0F;
    scrollProperties[1] = LayoutFactory.layoutWeight(fullWeight);
    scrollProperties[2] = LayoutFactory.fillViewport(Boolean.valueOf(true));
    // The content column is created with its orientation and size first; its seven children are
    // attached later through addAll, once every section is built.
    PropertyContainer contentLayout = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(vertical), LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(matchParent));
    Node[] contentProperties = new Node[7];
    // Slot 0 holds Node.NONE, so the content column's array keeps seven entries even though only
    // six carry sections.
    contentProperties[0] = Node.NONE;
    Node[] titleProperties = new Node[2];
    // The title frame binds TitleLayoutHolder to getItemsModel and also carries the ITEMS_KEY
    // image binding.
    TitleLayoutHolder titleLayout = new TitleLayoutHolder();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = LayoutFactory.bindingWithSource(titleLayout, viewModelProxy.getItemsModel(), new Node[0]);
    titleProperties[1] = LayoutFactory.imageBinding(PlaceFormModel.ITEMS_KEY);
    contentProperties[1] = LayoutFactory.frameLayoutBinder(titleProperties);
    // The category form, the location block and the simple block follow as content slots 2 to 4.
    // They are bound in turn to getCategoryInfo, getErrorMessage and getPlaceholderModel.
    ReportProblemFormLayout formLayout = new ReportProblemFormLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[2] = LayoutFactory.bindingWithSource(formLayout, viewModelProxy.getCategoryInfo(), new Node[0]);
    ReportLocationLayout locationLayout = new ReportLocationLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[3] = LayoutFactory.bindingWithSource(locationLayout, viewModelProxy.getErrorMessage(), new Node[0]);
    ReportProblemSimpleLayout simpleLayout = new ReportProblemSimpleLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[4] = LayoutFactory.bindingWithSource(simpleLayout, viewModelProxy.getPlaceholderModel(), new Node[0]);
    // The form column has six slots. Slot 1 makes it visibleIf isSubmitEnabled, while the
    // private-residence text at the end uses goneIf on the same flag, so the two swap as that flag
    // changes.
    Node[] formProperties = new Node[6];
    formProperties[0] = LayoutFactory.orientation(vertical);
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    formProperties[1] = LayoutFactory.visibleIf(viewModelProxy.isSubmitEnabled());
    // The details column holds hours, the start and end headers, the opening-date card and the
    // photo section. As a whole it is hidden while loading.
    Node[] detailsProperties = new Node[6];
    detailsProperties[0] = LayoutFactory.orientation(vertical);
    // The hours editor sits in a full-width frame bound to getHoursEditor.
    Node[] hoursProperties = new Node[2];
    hoursProperties[0] = LayoutFactory.layoutWidth(matchParent);
    BusinessHoursLayout hoursLayout = new BusinessHoursLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    hoursProperties[1] = LayoutFactory.bindingWithSource(hoursLayout, viewModelProxy.getHoursEditor(), new Node[0]);
    detailsProperties[1] = LayoutFactory.frameLayoutBinder(hoursProperties);
    Node[] startStateProperties = new Node[2];
    // The start and end headers share the ProblemHeaderLayout type but use separate instances,
    // each with its own accessor and its own image-binding key.
    ProblemHeaderLayout startStateLayout = new ProblemHeaderLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    startStateProperties[0] = LayoutFactory.bindingWithSource(startStateLayout, viewModelProxy.getStartState(), new Node[0]);
    startStateProperties[1] = LayoutFactory.imageBinding(PlaceFormModel.START_STATE_KEY);
    detailsProperties[2] = LayoutFactory.frameLayoutBinder(startStateProperties);
    Node[] endStateProperties = new Node[2];
    ProblemHeaderLayout endStateLayout = new ProblemHeaderLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    endStateProperties[0] = LayoutFactory.bindingWithSource(endStateLayout, viewModelProxy.getEndState(), new Node[0]);
    endStateProperties[1] = LayoutFactory.imageBinding(PlaceFormModel.END_STATE_KEY);
    detailsProperties[3] = LayoutFactory.frameLayoutBinder(endStateProperties);
    OpeningDateCardLayout openingDateLayout = new OpeningDateCardLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike its siblings, the opening-date card goes through bindingWithSourceAndDefault and
    // takes no extra property array.
    detailsProperties[4] = LayoutFactory.bindingWithSourceAndDefault(openingDateLayout, viewModelProxy.getHoursModel());
    // The photo section frame is built first. Its visibility node is appended afterwards with
    // addAll, and both use the same getReportProblemOptions accessor.
    Node[] photoSectionProperties = new Node[1];
    PhotoSectionLayout photoSectionLayout = new PhotoSectionLayout();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoSectionProperties[0] = LayoutFactory.bindingWithSource(photoSectionLayout, viewModelProxy.getReportProblemOptions(), new Node[0]);
    PropertyContainer photoSectionFrame = LayoutFactory.frameLayoutBinder(photoSectionProperties);
    Node[] photoSectionVisibility = new Node[1];
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The photo section is shown only when getReportProblemOptions evaluates to non-null, so a
    // model without report options leaves the frame hidden rather than bound to nothing.
    photoSectionVisibility[0] = LayoutFactory.visibleIf(Evaluators.notNull(viewModelProxy.getReportProblemOptions()));
    detailsProperties[5] = photoSectionFrame.addAll(photoSectionVisibility);
    PropertyContainer detailsLayout = LayoutFactory.linearLayoutBinder(detailsProperties);
    Node[] detailsVisibility = new Node[1];
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The details block is gone while isLoading holds. The add-more-details row below is visibleIf
    // on the same flag, so exactly one of them is meant to show.
    detailsVisibility[0] = LayoutFactory.goneIf(viewModelProxy.isLoading());
    formProperties[2] = detailsLayout.addAll(detailsVisibility);
    // The title text view takes nine slots: alignment, four paddings, the text, style, color and
    // line spacing.
    Node[] titleTextProperties = new Node[9];
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text aligns to the start edge in both left-to-right
    // and right-to-left layouts.
    Integer viewStart = 5;
    titleTextProperties[0] = LayoutFactory.textAlignment(viewStart);
    // Dimensions are packed as dp: whole values directly, others in fixed point; the low byte holds flags.
    titleTextProperties[1] = LayoutFactory.paddingStart(new OrientedDimen(
        new DimensionValue(!a_2.a(72.0)
            ? (a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!a_2.a(72.0)
            ? (a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!a_2.a(136.0)
            ? (a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    // Each DimensionValue chooses its encoding from the result of a_2.a on the dp value. For 16,
    // the fallback 4097 equals (16 << 8) | 1. The other branch takes 2048, which is 16 × 128,
    // keeps its low 24 bits, shifts them left 8 and ORs in 0x11. OrientedDimen receives four such
    // values, and here the first two are equal.
    titleTextProperties[2] = LayoutFactory.paddingEnd(new OrientedDimen(
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!a_2.a(24.0)
            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // The title has 16 dp of top padding and 8 dp of bottom padding, so it sits closer to the row
    // below it than to the one above.
    titleTextProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    titleTextProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleTextProperties[5] = LayoutFactory.text(viewModelProxy.getTitle());
    titleTextProperties[6] = Typography.captionStyle();
    titleTextProperties[7] = Typography.black54Color();
    // A line spacing of 1.2 is shared by the title and the description text further down.
    Float lineSpacing = 1.2F;
    titleTextProperties[8] = LayoutFactory.lineSpacingMultiplier(lineSpacing);
    formProperties[3] = LayoutFactory.textViewBinder(titleTextProperties);
    // The add-more-details row has thirteen slots. No orientation is set, so the layout takes the
    // binder's default, with the text column and the icon side by side.
    Node[] moreDetailsProperties = new Node[13];
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It sizes the row's height, the text column's
    // height and the icon's width.
    Integer wrapContent = -2;
    moreDetailsProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    moreDetailsProperties[1] = LayoutFactory.layoutWidth(matchParent);
    moreDetailsProperties[2] = LayoutFactory.paddingStart(new OrientedDimen(
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!a_2.a(24.0)
            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    moreDetailsProperties[3] = LayoutFactory.paddingEnd(new OrientedDimen(
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!a_2.a(24.0)
            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    moreDetailsProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    moreDetailsProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 16 is Gravity.CENTER_VERTICAL, which centers the text column and the icon vertically within
    // the row.
    moreDetailsProperties[6] = LayoutFactory.gravity(Integer.valueOf(16));
    moreDetailsProperties[7] = Typography.iconColorAttribute();
    // The row sets its own content description from a string resource, so accessibility services
    // read that label for the row.
    moreDetailsProperties[8] = LayoutFactory.contentDescription(Integer.valueOf(R.string.AAP_ADD_MORE_DETAILS_ACCESSIBILITY));
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's style comes from the proxy's getStyle accessor through resolveValue rather than
    // from a fixed value.
    moreDetailsProperties[9] = LayoutFactory.resolveValue(viewModelProxy.getStyle());
    // The logging params name ADD_MORE_DETAILS as the client leaf element and set nothing else on
    // the builder.
    EventCode eventCode = EventCode.ADD_MORE_DETAILS;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // This check only logs a message. The params are attached on the next statement whether or not
    // the message was written.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null)
    {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The params are stored under the UE3_PARAMS property with a no-op listener, so binding this
    // value triggers no callback.
    moreDetailsProperties[10] = Evaluators.createExpression(ViewModelProperties.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    // The text column gets width 0 with weight 1, so it fills the width the 48 dp icon leaves. It
    // stacks a subhead header over a body subheader, both aligned to view start.
    moreDetailsProperties[11] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(zero), LayoutFactory.layoutWeight(fullWeight), LayoutFactory.orientation(vertical),
        LayoutFactory.textViewBinder(Typography.subheadStyle(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)), LayoutFactory.textAlignment(viewStart),
            LayoutFactory.textResource(Integer.valueOf(R.string.AAP_ADD_MORE_DETAILS_HEADER))),
        LayoutFactory.textViewBinder(Typography.body1Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)), LayoutFactory.textAlignment(viewStart),
            LayoutFactory.textResource(Integer.valueOf(R.string.AAP_ADD_MORE_DETAILS_SUBHEADER))));
    // The expand icon is 48 dp high, wraps its width and uses ic_qu_expand_more tinted with a
    // cached color. Its fallback 12289 equals (48 << 8) | 1.
    moreDetailsProperties[12] = LayoutFactory.imageViewBinder(LayoutFactory.heightDimension((Sizeable) new DimensionValue(!a_2.a(48.0)
            ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_expand_more,
            AndroidResource.cachedColor(R.color.qu_black_alpha_87))));
    PropertyContainer moreDetailsRow = LayoutFactory.linearLayoutBinder(moreDetailsProperties);
    Node[] moreDetailsVisibility = new Node[1];
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row shows only while isLoading holds, the opposite of the details block above it.
    moreDetailsVisibility[0] = LayoutFactory.visibleIf(viewModelProxy.isLoading());
    formProperties[4] = moreDetailsRow.addAll(moreDetailsVisibility);
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description is read once from the proxy and stored in a local, then passed to the text
    // view on the next statement.
    CharSequence description = viewModelProxy.getDescription();
    // LinkMovementMethod makes links inside the description respond to taps. The paddings repeat
    // the row's 16 dp values, and the text uses caption style with the shared 1.2 line spacing.
    formProperties[5] = LayoutFactory.textViewBinder(LayoutFactory.paddingStart(new OrientedDimen(
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!a_2.a(80.0)
                ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        LayoutFactory.paddingEnd(new OrientedDimen(
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!a_2.a(80.0)
                ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        Typography.captionStyle(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)),
        LayoutFactory.movementMethod(LinkMovementMethod.getInstance()), LayoutFactory.lineSpacingMultiplier(lineSpacing), LayoutFactory.text(description));
    // The finished form column becomes content slot 5, after the four bound sections and before
    // the private-residence message.
    contentProperties[5] = LayoutFactory.linearLayoutBinder(formProperties);
    // The private-residence message uses a fixed string resource and the same wide start padding
    // as the title. It has caption style and no line-spacing setting.
    Node[] privateResidenceProperties = new Node[7];
    privateResidenceProperties[0] = LayoutFactory.textResource(R.string.PRIVATE_RESIDENCE_MESSAGE);
    privateResidenceProperties[1] = LayoutFactory.paddingStart(new OrientedDimen(
        new DimensionValue(!a_2.a(72.0)
            ? (a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!a_2.a(72.0)
            ? (a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!a_2.a(136.0)
            ? (a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    privateResidenceProperties[2] = LayoutFactory.paddingEnd(new OrientedDimen(
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!a_2.a(80.0)
            ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!a_2.a(24.0)
            ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    privateResidenceProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    privateResidenceProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    privateResidenceProperties[5] = Typography.captionStyle();
    if (viewModelProxy == null)
    {
      Type type = resolveViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The message is gone whenever isSubmitEnabled holds, so it takes the form column's place when
    // submitting is not enabled.
    privateResidenceProperties[6] = LayoutFactory.goneIf(viewModelProxy.isSubmitEnabled());
    contentProperties[6] = LayoutFactory.textViewBinder(privateResidenceProperties);
    // The seven content children are attached to the content column only here, after every section
    // is built. The filled column then becomes the scroll view's only child.
    scrollProperties[3] = contentLayout.addAll(contentProperties);
    // The scroll view fills the last root slot. Building it any earlier would leave the content
    // column empty.
    rootProperties[7] = LayoutFactory.scrollViewBinder(scrollProperties);
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }
}
