/*
 * Builds the declarative view tree for a detailed directions card and registers the child bindings
 * the card needs. getLayout assembles a vertical linear layout of five parts: a header row with
 * duration text, a row gated on the busy flag, a details block, and a footer label. The details
 * block holds icons, a note, a separator, secondary text, and a trailing row with a logged icon
 * and header text. The result is wrapped in a card that carries a badge binding. Before each model
 * read, the inherited vm field is resolved, and it is created from the binder's declared type when
 * unset. bindViewModel then adds a transit vehicle item binder and an ellipsis layout binding for
 * the same model.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.params.BaseBindingKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.ContainerNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The superclass is raw ViewModelBinder, so every model read casts vm to
 * DirectionsDetailedCardModel, and a model of any other type fails there with ClassCastException.
 */
public final class DirectionsDetailsLayout2 extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The five slots become the root layout's children in this order: orientation, header row,
        // busy-gated row, details block, footer. Each slot is assigned below before the array
        // reaches linearLayoutBinder at the end.
        Node[] rootChildren = new Node[5];
        Integer orientationVertical = 1;
        rootChildren[0] = LayoutFactory.orientation(orientationVertical);
        LayoutBinding headerBinding = new LayoutBinding(this, 0);
        // Resolve the view model lazily from the binder's declared type.
        if (vm == null) {
            // A parameterized declared type is reduced to its raw class, because
            // ViewModelFactory.create is handed a Class rather than a Type.
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Duration and distance are read once, while the layout is being built. The duration
        // becomes the header text view's text and the distance its content description.
        String durationText = ((DirectionsDetailedCardModel) vm).getDurationText();
        // After the first guard has set vm, this check and each later copy do nothing. Every model
        // read still keeps its own guard, so each read stays covered even if the reads are
        // rearranged.
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String distanceText = ((DirectionsDetailedCardModel) vm).getDistanceText();
        // The header row has five properties: height, minimum height, vertical-centre gravity, an
        // icon row carrying a weighted spacer, and the duration text view.
        Node[] headerChildren = new Node[5];
        headerChildren[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        headerChildren[1] = LayoutFactory.minHeight(Dimensions.smallSpacing());
        Integer gravityCenterVertical = 16;
        headerChildren[2] = LayoutFactory.gravity(gravityCenterVertical);
        Node[] headerSpacerChildren = new Node[2];
        // Zero width combined with weight 1.0 makes the spacer absorb the row's remaining
        // horizontal space in a linear layout.
        headerSpacerChildren[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        Float fullWeight = 1.0F;
        headerSpacerChildren[1] = LayoutFactory.layoutWeight(fullWeight);
        headerChildren[3] = TransitViewFactory.iconRow(headerBinding, headerSpacerChildren);
        // Whole values use the compact encoding, fractional ones a rounded fixed-point form.
        headerChildren[4] = LayoutFactory.textViewBinder(Typography.subheadStyle(),
                Typography.singleLineEllipsisStyle(), Typography.black87Color(),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.text(durationText),
                LayoutFactory.contentDescription((CharSequence) distanceText));
        // The duration text view's paddingStart receives 1025. isMathematicalInteger(4.0) is true,
        // so the conditional takes its constant branch and roundToInt is never evaluated.
        ContainerNode headerRow = LayoutFactory.linearLayoutBinder(headerChildren);
        // withChildren adds one more child to the header row: a ConditionalNode keyed on isBusy
        // whose content array is empty.
        Node[] headerRowChildren = new Node[1];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean busy = ((DirectionsDetailedCardModel) vm).isBusy();
        Node[] busyContent = new Node[0];
        headerRowChildren[0] = new ConditionalNode(busy, true, busyContent);
        rootChildren[1] = headerRow.withChildren(headerRowChildren);
        // The second row is built from the same iconRow factory as the header, with its own
        // LayoutBinding at index 0.
        LayoutBinding progressBinding = new LayoutBinding(this, 0);
        Node[] progressChildren = new Node[1];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean busyState = ((DirectionsDetailedCardModel) vm).isBusy();
        Node[] idleContent = new Node[0];
        // notBusy is the negation of isBusy, so this row's conditional is the complement of the
        // one attached to the header row.
        Boolean notBusy = Evaluators.not(busyState);
        progressChildren[0] = new ConditionalNode(notBusy, true, idleContent);
        rootChildren[2] = TransitViewFactory.iconRow(progressBinding, progressChildren);
        // The details block is a vertical linear layout with exactly two rows: the summary row and
        // the trailing row.
        Node[] detailsChildren = new Node[3];
        detailsChildren[0] = LayoutFactory.orientation(orientationVertical);
        Node[] summaryRowChildren = new Node[8];
        // 12.0 is a whole number, so the top margin is the constant 3073.
        summaryRowChildren[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        summaryRowChildren[1] = LayoutFactory.gravity(gravityCenterVertical);
        Node[] endIconChildren = new Node[4];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The end icon's visibilityToggleGone is driven by whether getEndIcon is empty. Its src is
        // bound to the same getEndIcon value.
        endIconChildren[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((DirectionsDetailedCardModel) vm).getEndIcon()));
        endIconChildren[1] = LayoutFactory.layoutMarginEnd(AndroidResource.dimension(R.dimen.directions_details_icon_padding));
        endIconChildren[2] = LayoutFactory.width((Sizeable) Dimensions.smallSpacing());
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        endIconChildren[3] = LayoutFactory.src(((DirectionsDetailedCardModel) vm).getEndIcon());
        summaryRowChildren[2] = LayoutFactory.imageViewBinder(endIconChildren);
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The note text view is given an empty child array, so withChildren adds nothing beyond
        // the style, colour, ellipsis and text properties.
        CharSequence note = ((DirectionsDetailedCardModel) vm).getNote();
        Node[] noteChildren = new Node[0];
        summaryRowChildren[3] = (PropertyNode) LayoutFactory.textViewBinder(Typography.body1Style(),
                Typography.black87Color(), Typography.singleLineEllipsisStyle(),
                LayoutFactory.text(note)).withChildren(noteChildren);
        Node[] separatorChildren = new Node[1];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The separator uses visibilityToggleVisible on isPreferred, while the space below uses
        // visibilityToggleGone on the same flag. One preferred flag therefore drives opposite
        // toggles on the two views.
        separatorChildren[0] = LayoutFactory.visibilityToggleVisible(((DirectionsDetailedCardModel) vm).isPreferred());
        summaryRowChildren[4] = TransitViewFactory.dotSeparatedText(separatorChildren);
        Node[] spaceChildren = new Node[3];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        spaceChildren[0] = LayoutFactory.visibilityToggleGone(((DirectionsDetailedCardModel) vm).isPreferred());
        // 16.0 is whole, so the width is the constant 4097. The space also gets weight 1.0, like
        // the header spacer, so it takes up the summary row's leftover width.
        spaceChildren[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        spaceChildren[2] = LayoutFactory.layoutWeight(fullWeight);
        summaryRowChildren[5] = LayoutFactory.spaceBinder(spaceChildren);
        Node[] startIconChildren = new Node[6];
        // The start icon reuses the vertical-centre value (16) as its textAppearanceAnchor
        // argument.
        startIconChildren[0] = LayoutFactory.textAppearanceAnchor(gravityCenterVertical);
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean notPrimary = Evaluators.not(((DirectionsDetailedCardModel) vm).isPrimary());
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // orPair combines two conditions, so the start icon's gone toggle is driven by either the
        // model not being primary or getStartIcon being empty.
        startIconChildren[1] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(notPrimary,
                Evaluators.isEmpty(((DirectionsDetailedCardModel) vm).getStartIcon())));
        startIconChildren[2] = LayoutFactory.width((Sizeable) Dimensions.smallSpacing());
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        startIconChildren[3] = LayoutFactory.src(((DirectionsDetailedCardModel) vm).getStartIcon());
        // 2.0 is whole, so the start icon's paddingEnd is the constant 513.
        startIconChildren[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The start label supplies the icon's content description, not any visible text.
        startIconChildren[5] = LayoutFactory.contentDescription((CharSequence) ((DirectionsDetailedCardModel) vm)
                .getStartLabel());
        summaryRowChildren[6] = LayoutFactory.imageViewBinder(startIconChildren);
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary text comes from getSecondaryText, but its visibility toggle is driven by
        // getDetails.
        String secondaryText = ((DirectionsDetailedCardModel) vm).getSecondaryText();
        Node[] secondaryTextChildren = new Node[1];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryTextChildren[0] = LayoutFactory.visibilityToggleVisible(((DirectionsDetailedCardModel) vm).getDetails());
        summaryRowChildren[7] = TransitViewFactory.secondaryText(secondaryText, secondaryTextChildren);
        detailsChildren[1] = LayoutFactory.linearLayoutBinder(summaryRowChildren);
        Node[] trailingRowChildren = new Node[2];
        Node[] trailingIconChildren = new Node[5];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The trailing icon follows the same pattern as the end icon: src is bound to
        // getTrailingIcon, and its gone toggle is driven by whether that same value is empty.
        trailingIconChildren[0] = LayoutFactory.src(((DirectionsDetailedCardModel) vm).getTrailingIcon());
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        trailingIconChildren[1] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((DirectionsDetailedCardModel) vm).getTrailingIcon()));
        aq elementType = aq.ahR;
        // Only clientLeafVe is set on the logging parameters; serverEi and serverVed are left as
        // the builder produces them.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = elementType;
        Ue3LoggingParams params = paramsBuilder.build();
        // The error is logged only when bf.a holds for both serverEi and serverVed and
        // clientLeafVe is null. Because clientLeafVe was just assigned aq.ahR, the check can only
        // fire if that value is null. Either way, construction continues and the params are still
        // bound.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The built params are attached to the trailing icon under BaseBindingKey.UE3_PARAMS, with
        // a no-op binding listener.
        trailingIconChildren[2] = Evaluators.createExpression(BaseBindingKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        trailingIconChildren[3] = LayoutFactory.baselineAlignBottom(Boolean.valueOf(true));
        // 4.0 is whole, so the trailing icon's end margin is the constant 1025, the same value
        // used for the header text padding.
        trailingIconChildren[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        trailingRowChildren[0] = LayoutFactory.imageViewBinder(trailingIconChildren);
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence header = ((DirectionsDetailedCardModel) vm).getHeader();
        Node[] headerTextChildren = new Node[0];
        // The header text uses black54 instead of black87, and its paddingEnd also resolves to
        // 1025 through the constant branch.
        trailingRowChildren[1] = (PropertyNode) LayoutFactory.textViewBinder(Typography.body1Style(),
                Typography.black54Color(), Typography.singleLineEllipsisStyle(),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.text(header)).withChildren(headerTextChildren);
        detailsChildren[2] = LayoutFactory.linearLayoutBinder(trailingRowChildren);
        rootChildren[3] = LayoutFactory.linearLayoutBinder(detailsChildren);
        Node[] footerChildren = new Node[2];
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The footer label is shown according to visibilityToggleVisible on isFooterVisible.
        footerChildren[0] = LayoutFactory.visibilityToggleVisible(((DirectionsDetailedCardModel) vm).isFooterVisible());
        // This is the only literal here that is not a whole number, so the rounding branch runs.
        // roundToInt(960.0, HALF_EVEN) gives 960; masking with 0xffffff leaves 960; shifting left
        // by 8 gives 245760; OR with 0x11 gives 245777.
        footerChildren[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(7.5)
                ? (DoubleMath.roundToInt(960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
        rootChildren[4] = TransitViewFactory.confidentialLabel(footerChildren);
        PropertyNode content = LayoutFactory.linearLayoutBinder(rootChildren);
        // badgeCard is a fresh TaskCardBase each time getLayout runs. It is bound to the model's
        // getBadges through bindingWithSource with no extra nodes.
        TaskCardBase badgeCard = new TaskCardBase();
        if (vm == null) {
            Type type = getViewModelType();
            vm = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // wrapCard combines three things: the five-part content, the badge binding, and card-level
        // nodes for padding and background.
        return TransitViewFactory.wrapCard(content,
                LayoutFactory.bindingWithSource(badgeCard, ((DirectionsDetailedCardModel) vm).getBadges(),
                new Node[0]),
                new Node[]{TransitViewFactory.paddingSpec(),
                LayoutFactory.background(Typography.primaryTextProperty())});
    }

    /**
     * Registers two bindings on bindingContext for the same model. addBinder pairs a new
     * TransitVehicleItemLayout2 with getTransitVehicleItems, and an EllipsisLayout view binding is
     * appended directly to bindingContext.bindings. The cast throws ClassCastException when the
     * model is not a DirectionsDetailedCardModel.
     */
    @Override
    protected final void bindViewModel(int x, ViewModel vm, Context context, BindingContext2 bindingContext) {
        DirectionsDetailedCardModel model = (DirectionsDetailedCardModel) vm;
        bindingContext.addBinder(new TransitVehicleItemLayout2(), model.getTransitVehicleItems());
        EllipsisLayout ellipsisLayout = new EllipsisLayout();
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // viewBinding pairs the new EllipsisLayout with the whole card model rather than with one
        // of its fields.
        BindingSpec spec = LayoutFactory.viewBinding(ellipsisLayout, model);
        bindingContext.bindings.add(spec);
    }
}
