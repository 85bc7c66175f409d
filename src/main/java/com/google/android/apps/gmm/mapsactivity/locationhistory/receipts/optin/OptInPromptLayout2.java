/*
 * Builds the declarative view tree that renders an OptInPrompt as a card. A CardView holds a
 * vertical GmmLinearLayout with a heading, an illustration, a message and a horizontal row of two
 * text buttons. All texts, click handlers and UE3 params come from the view model, while colors,
 * text appearances and the drawable come from cached Android resources. Each level's nodes are
 * collected into a fixed-size array in child order, and the arrays are then nested bottom-up so
 * that the card node is returned last.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on the OptInPrompt interface, so the layout can read only what that interface declares.
 * getViewModelType supplies the class for the fallback instance created below.
 */
public class OptInPromptLayout2 extends ViewModelBinder<OptInPrompt> {
    @Override
    protected final PropertyNode getLayout() {
        // Four card slots: corner radius, content padding, background color and, filled at the
        // very end, the inner vertical container.
        Node[] cardProperties = new Node[4];
        // Dimensions use Android's packed complex dimension format in dp.
        cardProperties[0] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
                new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                NoOpBindingListener.noOpListener);
        // The fallback literal 4097 is 0x1001, which is 16 << 8 with low byte 0x01: 16 dp in the
        // integer radix. The other branch ORs 0x11, which is dp with the 16p7 radix. In that radix
        // 16 dp has the mantissa 16 × 128 = 2048, the number passed to a_2.a.
        cardProperties[1] = Evaluators.createExpression(CompatProperty.CONTENT_PADDING,
                new DimensionValue(!a_2.a(16.0)
                        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                NoOpBindingListener.noOpListener);
        // The background color is a cached resource rather than a view model value, so it does not
        // vary between prompts.
        cardProperties[2] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                NoOpBindingListener.noOpListener);
        // Six container slots in order: orientation, UE3 params, heading, illustration, message
        // and button row. Orientation 1 matches LinearLayout.VERTICAL, so the children stack from
        // top to bottom.
        Node[] containerProperties = new Node[6];
        containerProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // Every viewModel read in this method is guarded like this. If no view model is set, one
        // is created from the binder's view model type, using the raw class when that type is
        // parameterized, and stored in the field. Only the first guard that finds null creates an
        // instance, and the later guards reuse it.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The prompt-level UE3 params sit on the container. Each button gets its own params
        // further down.
        containerProperties[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getPromptUe3Params(),
                NoOpBindingListener.noOpListener);
        Node[] headingProperties = new Node[5];
        // Width -1 and height -2 match Android's MATCH_PARENT and WRAP_CONTENT, so the heading
        // spans the card and is only as tall as its text.
        headingProperties[0] = LayoutFactory.layoutWidth(-1);
        headingProperties[1] = LayoutFactory.layoutHeight(-2);
        headingProperties[2] = LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // Alignment 4 matches View.TEXT_ALIGNMENT_CENTER. The message uses the same value.
        headingProperties[3] = LayoutFactory.textAlignment(Integer.valueOf(4));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The heading text is taken from getFooterStyle(). getTitleStyle() and getBodyStyle()
        // label the two buttons instead.
        headingProperties[4] = LayoutFactory.text(viewModel.getFooterStyle());
        containerProperties[2] = LayoutFactory.textViewBinder(headingProperties);
        // A fixed illustration drawable at full width and wrap-content height, using the same 16
        // dp top padding encoding as the card's content padding.
        containerProperties[3] = LayoutFactory.imageViewBinder(
                LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
                        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.ic_opt_in_prompt_illustration)));
        // Seven message slots: top padding, width, height, text appearance, grey color, centered
        // alignment and the getMessage() text. The message is a plain CharSequence, unlike the
        // StringSpec texts.
        Node[] messageProperties = new Node[7];
        messageProperties[0] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        messageProperties[1] = LayoutFactory.layoutWidth(-1);
        messageProperties[2] = LayoutFactory.layoutHeight(-2);
        messageProperties[3] = LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        messageProperties[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        messageProperties[5] = LayoutFactory.textAlignment(Integer.valueOf(4));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageProperties[6] = LayoutFactory.text(viewModel.getMessage());
        containerProperties[4] = LayoutFactory.textViewBinder(messageProperties);
        // Seven row slots in order: width, height, orientation, top padding, spacer, primary
        // button and secondary button. Orientation 0 matches LinearLayout.HORIZONTAL.
        Node[] buttonRowProperties = new Node[7];
        buttonRowProperties[0] = LayoutFactory.layoutWidth(-1);
        buttonRowProperties[1] = LayoutFactory.layoutHeight(-2);
        buttonRowProperties[2] = LayoutFactory.orientation(Integer.valueOf(0));
        // 10 dp of top padding: the literal 2561 is 10 << 8 | 1, and 10 × 128 = 1280 is the 16p7
        // mantissa.
        buttonRowProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // A zero-height spacer with layout weight 1 absorbs the row's leftover horizontal space.
        // Because it comes before both buttons, it pushes them to the end of the row.
        buttonRowProperties[4] = LayoutFactory.viewBinder(LayoutFactory.layoutHeight(0),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)));
        // Twelve slots per button: 16 dp top and bottom padding, subhead typography, wrap-content
        // size, 20 dp start and end padding, text, button text appearance, blue color, UE3 params
        // and click handler. The secondary button fills the same slots in the same order.
        Node[] primaryButtonProperties = new Node[12];
        primaryButtonProperties[0] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        primaryButtonProperties[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        primaryButtonProperties[2] = Typography.subheadStyle();
        primaryButtonProperties[3] = LayoutFactory.layoutWidth(-2);
        primaryButtonProperties[4] = LayoutFactory.layoutHeight(-2);
        // The literal 5121 is 20 << 8 | 1, and 20 × 128 = 2560 is the 16p7 mantissa. Start and end
        // padding, rather than left and right, mirror in right-to-left layouts.
        primaryButtonProperties[5] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        primaryButtonProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary button's label comes from getTitleStyle().
        primaryButtonProperties[7] = LayoutFactory.text(viewModel.getTitleStyle());
        primaryButtonProperties[8] = LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        primaryButtonProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Button-level UE3 params, kept apart from the prompt params on the container.
        primaryButtonProperties[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel.getPrimaryButtonUe3Params(), NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getPrimaryButton() is called here, while the layout is built, and onClick binds the
        // value it returns. Any side effect of that getter therefore happens at build time, not on
        // a click.
        primaryButtonProperties[11] = LayoutFactory.onClick(viewModel.getPrimaryButton());
        buttonRowProperties[5] = LayoutFactory.textViewBinder(primaryButtonProperties);
        Node[] secondaryButtonProperties = new Node[12];
        secondaryButtonProperties[0] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        secondaryButtonProperties[1] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        secondaryButtonProperties[2] = Typography.subheadStyle();
        secondaryButtonProperties[3] = LayoutFactory.layoutWidth(-2);
        secondaryButtonProperties[4] = LayoutFactory.layoutHeight(-2);
        secondaryButtonProperties[5] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        secondaryButtonProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary button's label comes from getBodyStyle(). Its other slots mirror the
        // primary button, apart from its own UE3 params and click value.
        secondaryButtonProperties[7] = LayoutFactory.text(viewModel.getBodyStyle());
        secondaryButtonProperties[8] = LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        secondaryButtonProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryButtonProperties[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel.getSecondaryButtonUe3Params(), NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // As with the primary button, getSecondaryButton() runs now, during layout construction.
        secondaryButtonProperties[11] = LayoutFactory.onClick(viewModel.getSecondaryButton());
        buttonRowProperties[6] = LayoutFactory.textViewBinder(secondaryButtonProperties);
        // Nesting runs bottom-up: the row becomes the container's last child, the container
        // becomes the card's last child, and the card is the returned root.
        containerProperties[5] = new ViewTypeNode(GmmLinearLayout.class, buttonRowProperties);
        cardProperties[3] = new ViewTypeNode(GmmLinearLayout.class, containerProperties);
        return new ViewTypeNode(CardView.class, cardProperties);
    }
}
