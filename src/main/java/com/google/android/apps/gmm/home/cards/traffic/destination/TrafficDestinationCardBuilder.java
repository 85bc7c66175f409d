/*
 * Builds the view tree for a traffic destination card from a TrafficDestinationCard2 view model
 * and binds the card's route buttons. getLayout reads the lazily created model through viewModel()
 * and nests property arrays into a vertical card. The card holds a horizontal row (icon and title,
 * subtitle, duration, driving icon), then a description, a footer and a horizontal strip of route
 * buttons. Each text slot that can be loading goes through CardLayouts.withPlaceholder along with
 * a show flag, the loading flag and a placeholder node. The button strip declares entry group 0,
 * and bindEntries fills it by binding one TrafficDestinationCardLayout per route button action.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingScope;
import com.google.android.libraries.curvular.EntryGroup;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Both overrides below are final, so a subclass of this binder cannot change the card's layout or
 * how its entries are bound.
 */
public class TrafficDestinationCardBuilder extends ViewModelBinder {

    /** Lazily creates the view model for the binder's declared view model type. */
    private TrafficDestinationCard2 viewModel() {
        // The model is created on the first call and reused after that, and every getter in
        // getLayout goes through here. The cast on return needs the binder's declared view model
        // type to be TrafficDestinationCard2 or a subtype, or it throws ClassCastException.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A generic type such as Foo<T> arrives as a ParameterizedType, which is not a Class,
            // so its raw type is unwrapped before it goes to the factory. A plain class is passed
            // as it is.
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (TrafficDestinationCard2) cachedViewModel;
    }

    @Override
    protected final ViewNode getLayout() {
        // Each of the three show flags here is true only when the model is not loading and its
        // text is non-empty. For example, loading false with an empty subtitle gives showSubtitle
        // false.
        Boolean descriptionNotLoading = Evaluators.not(viewModel().isLoading());
        Boolean showDescription = Evaluators.and(descriptionNotLoading, Evaluators.isNotEmpty(viewModel().getDescription()));
        // Unlike the other three flags, the footer flag ignores loading and depends only on
        // non-empty footer text.
        Boolean hasFooter = Evaluators.isNotEmpty(viewModel().getFooterText());
        Boolean subtitleNotLoading = Evaluators.not(viewModel().isLoading());
        Boolean showSubtitle = Evaluators.and(subtitleNotLoading, Evaluators.isNotEmpty(viewModel().getSubtitle()));
        Boolean durationNotLoading = Evaluators.not(viewModel().isLoading());
        Boolean showDuration = Evaluators.and(durationNotLoading, Evaluators.isNotEmpty(viewModel().getDurationText()));
        // Each array length must match the slots filled below (0 to 14 here), or an unfilled slot
        // stays null inside the node array.
        Node[] cardProperties = new Node[15];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout parameter values.
        Integer matchParent = -1;
        cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer one = 1;
        // Orientation 1 is LinearLayout.VERTICAL, so the row, description, footer and button strip
        // stack top to bottom in slot order.
        cardProperties[2] = LayoutFactory.orientation(one);
        Ue3LoggingParams ue3Params = viewModel().getUe3Params();
        cardProperties[3] = Evaluators.viewProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                BindingScope.VIEW);
        cardProperties[4] = LayoutFactory.onClick(viewModel().getClickHandler());
        cardProperties[5] = LayoutFactory.clickable(Boolean.valueOf(true));
        cardProperties[6] = ViewAttributes.apply(Typography.primaryTextProperty());
        // Padding is set on the top, start and bottom only; the button strip in slot 14 adds its
        // own end padding.
        cardProperties[7] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        cardProperties[8] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        cardProperties[9] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        Node[] rowProperties = new Node[6];
        rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
        rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer zero = 0;
        // Orientation 0 is horizontal, so the text column, the duration and the travel mode icon
        // sit side by side.
        rowProperties[2] = LayoutFactory.orientation(zero);
        Node[] textColumnProperties = new Node[7];
        textColumnProperties[0] = LayoutFactory.layoutWidth(matchParent);
        textColumnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        textColumnProperties[2] = LayoutFactory.orientation(one);
        // A width of 0 with weight 1 is the LinearLayout pattern for giving this column the width
        // that the duration text and icon leave over.
        textColumnProperties[3] = LayoutFactory.layoutWidth(zero);
        textColumnProperties[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        Node[] headerProperties = new Node[6];
        headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
        headerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        headerProperties[2] = LayoutFactory.orientation(zero);
        // 16 is Gravity.CENTER_VERTICAL, which centers the icon and the title against each other
        // in the header.
        Integer centerVertical = 16;
        headerProperties[3] = LayoutFactory.gravity(centerVertical);
        Node[] iconContainerChildren = new Node[1];
        DrawableValue icon = viewModel().getIcon();
        // Packed dimensions: whole dp values as (dp << 8 | 0x1), others as fixed point (dp * 128) with flag 0x11.
        Node[] iconProperties = {LayoutFactory.height((Dimension) Dimensions.smallSize()),
                LayoutFactory.width((Dimension) Dimensions.smallSize()),
                LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_blue_grey_500)),
                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
        PropertyNode iconDrawable = ViewAttributes.drawable(icon);
        // The image view is the only child of a CircularMaskedLinearLayout, and that container
        // becomes the first child of the header, ahead of the title.
        iconContainerChildren[0] = (ViewNode) ViewAttributes.styledImageView(Typography.iconStyle(),
                iconDrawable).withProperties(iconProperties);
        headerProperties[4] = CircularMaskedLinearLayout.build(iconContainerChildren);
        Node[] titleProperties = new Node[7];
        titleProperties[0] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, which follows the layout direction, so the text
        // aligns right in right-to-left locales.
        Integer viewStart = 5;
        titleProperties[1] = LayoutFactory.textAlignment(viewStart);
        Integer two = 2;
        // The title is capped at two lines and cut with an ellipsis at the end.
        titleProperties[2] = LayoutFactory.maxLines(two);
        titleProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleProperties[4] = Typography.headlineText();
        titleProperties[5] = Typography.black87Color();
        titleProperties[6] = LayoutFactory.text(viewModel().getTitle());
        headerProperties[5] = LayoutFactory.textView(titleProperties);
        textColumnProperties[5] = LayoutFactory.linearLayout(headerProperties);
        Boolean subtitleLoading = viewModel().isLoading();
        Node[] subtitlePlaceholderProperties = new Node[9];
        // The subtitle placeholder and the description placeholder carry this same resource id as
        // a marker view property.
        Integer loadingTag = R.id.home_loading_tag;
        subtitlePlaceholderProperties[0] = Evaluators.viewProperty(ViewPropertyKey.MARKER_TAG, loadingTag,
                BindingScope.VIEW);
        subtitlePlaceholderProperties[1] = LayoutFactory.textAlignment(viewStart);
        // Worked packing: 40 is a whole number, so the constant 40 << 8 | 1 = 10241 is used; the
        // fixed-point branch would give 40 * 128 = 5120. By the same rule, 4 dp packs to 1025.
        subtitlePlaceholderProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        subtitlePlaceholderProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        subtitlePlaceholderProperties[4] = LayoutFactory.maxLines(one);
        subtitlePlaceholderProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        subtitlePlaceholderProperties[6] = Typography.captionStyle();
        subtitlePlaceholderProperties[7] = Typography.black54Color();
        // The placeholder text is a fixed string resource, not model data, so it stays the same
        // whatever the model holds.
        subtitlePlaceholderProperties[8] = LayoutFactory.text(Evaluators.string(Integer.valueOf(R.string.FINDING_BEST_ROUTE)));
        ViewNode subtitlePlaceholder = LayoutFactory.textView(subtitlePlaceholderProperties);
        Node[] subtitleProperties = new Node[10];
        subtitleProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        subtitleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        subtitleProperties[2] = LayoutFactory.textAlignment(viewStart);
        // The subtitle, description and footer all use this same 40 dp start padding, so they
        // share one starting edge.
        subtitleProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        subtitleProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        subtitleProperties[5] = LayoutFactory.maxLines(two);
        subtitleProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        subtitleProperties[7] = Typography.body1Style();
        subtitleProperties[8] = Typography.black87Color();
        subtitleProperties[9] = LayoutFactory.text(viewModel().getSubtitle());
        // withPlaceholder gets the show flag and the raw loading flag separately, along with the
        // placeholder and the real text view; slot 6 holds whatever node it returns.
        textColumnProperties[6] = CardLayouts.withPlaceholder(showSubtitle, subtitleLoading, subtitlePlaceholder,
                LayoutFactory.textView(subtitleProperties));
        // The finished text column becomes the first child of the horizontal row.
        rowProperties[3] = LayoutFactory.linearLayout(textColumnProperties);
        Boolean durationLoading = viewModel().isLoading();
        Node[] durationPlaceholderProperties = new Node[2];
        DimensionValue durationPlaceholderMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
        durationPlaceholderProperties[0] = LayoutFactory.marginTop(durationPlaceholderMargin);
        durationPlaceholderProperties[1] = LayoutFactory.marginEnd(Dimensions.mediumSize());
        // The placeholder's margins push it down 10 dp (10 << 8 | 1 = 2561) and in from the end
        // edge by the medium size.
        ViewNode durationPlaceholder = CardLayouts.placeholder(46, 2, 2, durationPlaceholderProperties);
        Node[] durationProperties = new Node[8];
        durationProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        durationProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        // minLines and lines are both 2, so the duration always takes two lines of height and the
        // row keeps the same height for one-line and two-line durations.
        durationProperties[2] = ViewAttributes.minLines(two);
        durationProperties[3] = LayoutFactory.lines(two);
        durationProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        durationProperties[5] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        // 6 is View.TEXT_ALIGNMENT_VIEW_END, so the duration aligns toward the end edge while the
        // other texts use view start (5).
        durationProperties[6] = LayoutFactory.textAlignment(6);
        durationProperties[7] = LayoutFactory.text(viewModel().getDurationText());
        rowProperties[4] = CardLayouts.withPlaceholder(showDuration, durationLoading, durationPlaceholder,
                LayoutFactory.textView(durationProperties));
        Node[] travelModeIconProperties = new Node[3];
        travelModeIconProperties[0] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        travelModeIconProperties[1] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // The travel mode icon is always the driving icon and does not read the model.
        DrawableValue travelModeIcon = TravelModeIcons.DRIVING;
        // 14 is a whole number, so the packed height is 14 << 8 | 1 = 3585.
        DimensionValue travelModeIconHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        travelModeIconProperties[2] = ViewAttributes.drawable(new FixedHeightDrawable(
                new Object[]{travelModeIcon, travelModeIconHeight}, travelModeIcon, travelModeIconHeight));
        rowProperties[5] = LayoutFactory.imageView(travelModeIconProperties);
        cardProperties[10] = LayoutFactory.linearLayout(rowProperties);
        Boolean descriptionLoading = viewModel().isLoading();
        // The description placeholder is an empty text view with the same marker tag and the same
        // 40 dp and 4 dp paddings as the real description, so it keeps the indent without showing
        // text.
        ViewNode descriptionPlaceholder = LayoutFactory.textView(Evaluators.viewProperty(ViewPropertyKey.MARKER_TAG,
                loadingTag, BindingScope.VIEW),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.text(""));
        Node[] descriptionProperties = new Node[10];
        descriptionProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        descriptionProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        descriptionProperties[2] = LayoutFactory.textAlignment(viewStart);
        descriptionProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        descriptionProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        descriptionProperties[5] = LayoutFactory.maxLines(two);
        descriptionProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        descriptionProperties[7] = Typography.captionStyle();
        descriptionProperties[8] = Typography.black54Color();
        descriptionProperties[9] = LayoutFactory.text(viewModel().getDescription());
        cardProperties[11] = CardLayouts.withPlaceholder(showDescription, descriptionLoading, descriptionPlaceholder,
                LayoutFactory.textView(descriptionProperties));
        Boolean footerLoading = viewModel().isLoading();
        // The footer placeholder is a plain full-width view, 19 dp tall (19 << 8 | 1 = 4865), with
        // no text.
        ViewNode footerPlaceholder = LayoutFactory.view(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.height((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(19.0)
                ? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865)));
        Node[] footerProperties = new Node[11];
        footerProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        footerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        footerProperties[2] = LayoutFactory.gravity(centerVertical);
        footerProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        footerProperties[4] = LayoutFactory.textAlignment(viewStart);
        footerProperties[5] = LayoutFactory.maxLines(one);
        footerProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        footerProperties[7] = Typography.captionStyle();
        footerProperties[8] = Typography.black54Color();
        // 2 is View.TEXT_DIRECTION_ANY_RTL, so the footer lays out right to left if it contains
        // any strong right-to-left character.
        footerProperties[9] = LayoutFactory.textDirection(two);
        footerProperties[10] = LayoutFactory.text(viewModel().getFooterText());
        cardProperties[12] = CardLayouts.withPlaceholder(hasFooter, footerLoading, footerPlaceholder,
                LayoutFactory.textView(footerProperties));
        // An empty node fills slot 13, which keeps the array full without adding a view.
        cardProperties[13] = ViewNode.EMPTY;
        // Route buttons are added as the binder's entry group 0, see bindEntries.
        cardProperties[14] = LayoutFactory.linearLayout(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                LayoutFactory.orientation(zero),
                LayoutFactory.baselineAligned(Boolean.valueOf(false)),
                ViewAttributes.entries(new EntryGroup(this, 0)));
        // The root vertical LinearLayout gets all fifteen slots in index order.
        return LayoutFactory.linearLayout(cardProperties);
    }

    @Override
    protected final void bindEntries(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
        // Every route button of the model is bound here, in list order. The model passed in must
        // be a TrafficDestinationCard2 for the cast to succeed.
        for (TrafficDestinationAction action : ((TrafficDestinationCard2) model).getRouteButtons()) {
            // Each button gets its own layout instance, built with that action's hidden flag.
            TrafficDestinationCardLayout layout = new TrafficDestinationCardLayout(action.isHidden());
            if (action == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding binding = LayoutFactory.bind(layout, action);
            // Bindings are appended, so their order in layoutBindings follows the order of
            // getRouteButtons().
            bindingContext.layoutBindings.add(binding);
        }
    }
}
