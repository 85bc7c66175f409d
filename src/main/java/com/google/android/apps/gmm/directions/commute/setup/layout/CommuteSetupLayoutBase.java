/*
 * Supplies the shared pieces for commute setup rows bound to a CardModel subtype: common row
 * properties, a divider, an icon view, a label/detail column, a detail text view and a chevron
 * button. Subclasses call these builders from getLayout and place the returned nodes into their
 * own LinearLayout arrays. Each instance builder reads from getViewModel(), which creates the
 * model on first use and caches it, so all builders in one layout bind to the same model object.
 * buildButton is static and reads nothing from the model.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedWidthDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

abstract class CommuteSetupLayoutBase<T extends CardModel> extends ViewModelBinder<T> {
    // 64 packed into a dimension value; whole numbers use the short encoding.
    public static final Dimension rowSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    /**
     * Tinted edit drawable wrapped in a LargeScreenDrawable, which receives the same drawable both
     * inside its argument array and as its second argument; it is built once when the class loads
     * and shared by every instance.
     */
    public static final DrawableValue editIcon;

    static {
        DrawableValue tintedIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_edit_black_18,
                AndroidResource.cachedColor(R.color.google_grey600));
        editIcon = new LargeScreenDrawable(new Object[]{tintedIcon}, tintedIcon);
    }

    /**
     * Groups the outer layout's row properties into one CompositeProperty, so a subclass can place
     * them in its node array as a single entry: full width, content height, a FAB-size minimum
     * height, padding from the model, and the model's logging parameters with a no-op bind
     * listener.
     */
    protected final CompositeProperty buildRowLayout() {
        Node[] props = new Node[6];
        props[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        props[2] = LayoutFactory.background(Typography.primaryTextProperty());
        props[3] = LayoutFactory.minHeight(Dimensions.fabSize());
        props[4] = LayoutFactory.padding(getViewModel().getPadding());
        props[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(),
                NoOpBindingListener.NO_OP);
        return new CompositeProperty(props);
    }

    // Creates the view model lazily from the binder's type argument.
    protected final T getViewModel() {
        // Only the first call builds the model, and later calls from every builder return that
        // cached instance. A parameterized type is reduced to its raw class because
        // ViewModelFactory.create is given a Class.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (T) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (T) viewModel;
    }

    /**
     * The divider's height comes from the model's getIconSize() value rather than a fixed
     * thickness.
     */
    protected final PropertyNode buildSubtitleLayout() {
        Node[] props = new Node[1];
        props[0] = LayoutFactory.layoutHeight(getViewModel().getIconSize());
        return DividerViews.horizontalDivider(props);
    }

    /**
     * Image view that shows the model's image over getSubtitle() as its background, fixed at
     * rowSpacing wide and scaled with FIT_CENTER to fit that width.
     */
    protected final PropertyNode buildIconLayout() {
        Node[] props = new Node[5];
        props[0] = LayoutFactory.src(getViewModel().getImage());
        props[1] = LayoutFactory.backgroundDrawable(getViewModel().getSubtitle());
        props[2] = LayoutFactory.width((Sizeable) rowSpacing);
        props[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        props[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        return LayoutFactory.imageViewBinder(props);
    }

    /**
     * Vertical text column: a label line from getLabel(), then a detail line whose bindings depend
     * on isEnabled(). Its layout weight of 1.0 makes it the weighted child beside a trailing
     * switch or chevron. Extra children are appended after the two text views; the switch row
     * passes none and ItemLayout4 passes an end padding.
     */
    protected final PropertyNode buildCardLayout(Node... children) {
        Node[] cardProps = new Node[6];
        cardProps[0] = LayoutFactory.orientation(Integer.valueOf(1));
        cardProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        cardProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        cardProps[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Node[] titleProps = new Node[6];
        titleProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        titleProps[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        titleProps[2] = LayoutFactory.text(getViewModel().getLabel());
        // Alignment 5 is View.TEXT_ALIGNMENT_VIEW_START, so text starts on the leading side in
        // both left-to-right and right-to-left locales.
        titleProps[3] = LayoutFactory.textAlignment(5);
        titleProps[4] = Typography.subheadStyle();
        titleProps[5] = Typography.black87Color();
        cardProps[4] = LayoutFactory.textViewBinder(titleProps);
        Node[] detailProps = new Node[5];
        detailProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        detailProps[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // selectNode picks one of two property sets by isEnabled(): one binds no text, only
        // getColor() as hint and background color plus a blue text color; the other binds
        // getTitle() as text over getTitleColor() with Typography.black54Color().
        detailProps[2] = Evaluators.selectNode(
                getViewModel().isEnabled(),
                new CompositeProperty(new Node[]{
                        LayoutFactory.textColorHint(getViewModel().getColor()),
                        LayoutFactory.backgroundColor(getViewModel().getColor()),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))
                }),
                new CompositeProperty(new Node[]{
                        LayoutFactory.text(getViewModel().getTitle()),
                        LayoutFactory.backgroundColor(getViewModel().getTitleColor()),
                        Typography.black54Color()
                })
        );
        detailProps[3] = LayoutFactory.textAlignment(5);
        detailProps[4] = Typography.body1Style();
        cardProps[5] = LayoutFactory.textViewBinder(detailProps);
        return LayoutFactory.linearLayoutBinder(cardProps).addAll(children);
    }

    /**
     * Single start-aligned text view for the model's detail and detail color, with any children
     * appended after its own properties.
     */
    protected final PropertyNode buildTextLayout(Node... children) {
        Node[] detailProps = new Node[6];
        detailProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        detailProps[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        detailProps[2] = LayoutFactory.text(getViewModel().getDetail());
        detailProps[3] = LayoutFactory.backgroundColor(getViewModel().getDetailColor());
        detailProps[4] = LayoutFactory.textAlignment(5);
        detailProps[5] = Typography.body1Style();
        return LayoutFactory.textViewBinder(detailProps).addAll(children);
    }

    /**
     * Static because it reads nothing from the view model. The chevron is wrapped in a
     * FixedWidthDrawable of width 8. The view wraps its width and matches the row's height, so
     * FIT_CENTER centers the chevron vertically within the row.
     */
    protected static Node buildButton(Node... children) {
        Node[] props = new Node[4];
        DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
        // 8 packed into a dimension value; whole numbers use the short encoding.
        DimensionValue chevronWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        props[0] = LayoutFactory.src(new FixedWidthDrawable(new Object[]{chevron,
                chevronWidth}, chevron, chevronWidth));
        props[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        props[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        props[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        return LayoutFactory.imageViewBinder(props).addAll(children);
    }
}
