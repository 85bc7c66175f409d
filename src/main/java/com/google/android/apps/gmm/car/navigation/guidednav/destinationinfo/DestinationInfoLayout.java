/*
 * Builds the declarative node tree for a destination card in guided navigation. The tree is a
 * CardView holding a vertical LinearLayout with three rows: a pin icon beside an included
 * place-card layout, a frame with an empty-text view and an included place-actions layout, and a
 * clickable remove-stop row. Each row reads its data from the binder's cached
 * DestinationInfoModel, which is created lazily the first time any row needs it. Touchpad
 * availability from CarApiHolder decides whether the remove-stop row is focusable, where its focus
 * effect centers and which ripple background it uses.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.GmmBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceActionsLayout;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsListLayout;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DestinationInfoLayout extends ViewModelBinder<DestinationInfoModel> {
    /**
     * Generated once per class load. It serves as the view id of the remove-stop icon and as the
     * focus-center target of that icon's parent row, so both uses must keep reading this one
     * field.
     */
    private static final int viewTypeId = IdGenerator.generateId();

    @Override
    protected final PropertyNode getLayout() {
        // starting icons
        Node[] pinFrame = new Node[6];
        // Zero height with weight 1 makes this row take whatever vertical space the other two rows
        // of the vertical layout leave over.
        pinFrame[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
        pinFrame[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // The row is clickable but not focusable, so focus navigation passes over it while touches
        // still register.
        pinFrame[2] = LayoutFactory.focusable(Boolean.valueOf(false));
        Boolean trueValue = true;
        pinFrame[3] = LayoutFactory.clickable(trueValue);

        // start Marker
        Node[] pinIcon = new Node[5];
        pinIcon[0] = LayoutFactory.layoutWidthDimen((Sizeable) CarSizes.size64Dp);
        pinIcon[1] = LayoutFactory.layoutHeightDimen((Sizeable) CarSizes.size64Dp);
        // 8388659 is Gravity.START | Gravity.TOP (0x800003 | 0x30), which pins the icon to the
        // top-start corner.
        pinIcon[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388659));
        // With PorterDuff SRC_IN, the tint color replaces the pin's pixels only where the drawable
        // is opaque.
        DrawableValue dayPin = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_pin, new ColorValue(-12369085),
                PorterDuff.Mode.SRC_IN);
        DrawableValue nightPin = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_pin, new ColorValue(-2171170),
                PorterDuff.Mode.SRC_IN);
        pinIcon[3] = LayoutFactory.src(new DayNightDrawable(dayPin, nightPin));
        pinIcon[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        pinFrame[4] = LayoutFactory.imageView(pinIcon);

        // place list
        PlaceDetailsListLayout placeDetailsLayout = new PlaceDetailsListLayout();
        // The model comes from the binder's cachedViewModel field. If that field is still null,
        // the binder's view model type is resolved, and when the type is a ParameterizedType such
        // as Foo<Bar>, its raw class is handed to ViewModelFactory. The same guard comes before
        // every model access below, so whichever access runs first creates the instance and the
        // rest reuse it.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (DestinationInfoModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Margins of 24 and 4 units, packed as dimension values.
        pinFrame[5] = LayoutFactory.include(placeDetailsLayout, cachedViewModel.getPlaceCard(),
                LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(4.0)
                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
        // In the place card's margins above, 6145 equals (24 << 8) | 1 and 1025 equals (4 << 8) |
        // 1. The other branch instead puts a HALF_EVEN-rounded value of 3072 (24 × 128) or 512 (4
        // × 128) in the upper 24 bits and 0x11 in the low byte.
        PropertyNode pinRow = LayoutFactory.frameLayout(pinFrame);

        // matching stops
        Node[] stopsFrame = new Node[4];
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT layout values.
        Integer matchParent = -1;
        stopsFrame[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        stopsFrame[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] emptyText = new Node[2];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (DestinationInfoModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from the place-actions model, which the layout included below also binds.
        emptyText[0] = LayoutFactory.text(cachedViewModel.getPlaceActions().getEmptyText());
        emptyText[1] = LayoutFactory.layoutMarginStart(CarSizes.size80Dp);
        // stopsFrame is a FrameLayout, so this empty-layout child and the place-actions frame
        // added next are stacked over the same area rather than placed side by side.
        stopsFrame[2] = CarBindings.emptyLayout(emptyText);

        // existing stops
        Node[] placeActionsFrame = new Node[3];
        placeActionsFrame[0] = LayoutFactory.layoutWidth(matchParent);
        placeActionsFrame[1] = LayoutFactory.layoutHeight(wrapContent);
        PlaceActionsLayout placeActionsLayout = new PlaceActionsLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (DestinationInfoModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The empty Node array gives this include no extra layout parameters, unlike the
        // place-card include, which receives margins.
        placeActionsFrame[2] = LayoutFactory.include(placeActionsLayout, cachedViewModel.getPlaceActions(), new Node[0]);
        stopsFrame[3] = LayoutFactory.frameLayout(placeActionsFrame);
        PropertyNode stopsRow = LayoutFactory.frameLayout(stopsFrame);

        // driver interactions
        Node[] removeStop = new Node[11];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (DestinationInfoModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        removeStop[0] = LayoutFactory.layoutHeight(cachedViewModel.getRemoveStopHeight());
        removeStop[1] = LayoutFactory.layoutWidth(matchParent);
        removeStop[2] = LayoutFactory.layoutHeightDimen((Sizeable) CarSizes.compactCardStyle);
        // The touchpad check runs here, while the tree is built, and the conditional nodes below
        // receive its Boolean result.
        Boolean focusModeEnabled = CarApiHolder.instance.hasTouchpad();
        Integer removeIconId = viewTypeId;
        // With a touchpad, FOCUS_CENTER names viewTypeId, the remove icon's id, so the focus
        // effect centers on that icon; without a touchpad it gets -1.
        removeStop[3] = Evaluators.conditional(focusModeEnabled,
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, removeIconId, NoOpBindingListener.noOpListener),
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, matchParent, NoOpBindingListener.noOpListener));
        // The row is focusable only with a touchpad, and the background below switches on the same
        // check.
        removeStop[4] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        Boolean focusBackground = CarApiHolder.instance.hasTouchpad();
        // Two day/night ripple pairs are built up front; ConditionalDrawable takes the focused
        // pair when a touchpad exists and the plain pair otherwise.
        DrawableValue focusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue focusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        DayNightDrawable focusedDrawable = new DayNightDrawable(focusedDay, focusedNight);
        DrawableValue plainDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue plainNight = CarIcons.rippleBackground(null, 671088639, true, false);
        DayNightDrawable plainDrawable = new DayNightDrawable(plainDay, plainNight);
        removeStop[5] = LayoutFactory.background(new ConditionalDrawable(focusBackground, focusedDrawable, plainDrawable));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (DestinationInfoModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Taps anywhere on the row go to the model's remove-stop listener.
        removeStop[6] = GmmBindings.onClick(cachedViewModel.getRemoveStopClickListener());
        EventCode removeStopVe = EventCode.CAR_REMOVE_STOP;
        // The logging params name CAR_REMOVE_STOP as the client leaf. If the built params still
        // fail the check, an error is only reported and the params are attached anyway, since
        // nothing here throws or returns early.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = removeStopVe;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        Class<AdjustableFocusRippleCenterFrameLayout> frameClass = AdjustableFocusRippleCenterFrameLayout.class;
        removeStop[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        removeStop[8] = CarBindings.emptyLayout(LayoutFactory.layoutMarginStart(CarSizes.size80Dp));
        Node[] removeIcon = new Node[7];
        // duplicateParentState lets the icon take the row's pressed and focused states, so its
        // look follows the clickable parent.
        removeIcon[0] = LayoutFactory.duplicateParentState(trueValue);
        // FOCUS_CENTER names this id when a touchpad is present, so changing the id on only one
        // side breaks that link.
        removeIcon[1] = LayoutFactory.id(Integer.valueOf(viewTypeId));
        removeIcon[2] = LayoutFactory.layoutWidthDimen((Sizeable) CarSizes.size64Dp);
        removeIcon[3] = LayoutFactory.layoutHeightDimen((Sizeable) CarSizes.size64Dp);
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (0x800003 | 0x10), so the icon sits
        // at the start edge, centered vertically.
        removeIcon[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        DrawableValue dayRemove = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_remove_stop,
                new ColorValue(-570425344), PorterDuff.Mode.SRC_IN);
        DrawableValue nightRemove = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_remove_stop,
                new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN);
        removeIcon[5] = LayoutFactory.src(new DayNightDrawable(dayRemove, nightRemove));
        removeIcon[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        removeStop[9] = LayoutFactory.imageView(removeIcon);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which centers the label vertically in the same
        // way as the icon beside it.
        removeStop[10] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
                LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.textResource(Integer.valueOf(R.string.REMOVE_STOP)),
                LayoutFactory.singleLine(trueValue),
                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp));
        ViewTypeNode removeStopNode = new ViewTypeNode(frameClass, removeStop);

        // The inner LinearLayout uses orientation 1 (LinearLayout.VERTICAL) and the viewIdFirst
        // id, so pinRow, stopsRow and the remove row stack from top to bottom in that order.
        Node[] card = {LayoutFactory.layoutWidthDimen((Sizeable) CarSizes.tallCompactCardStyle),
                LayoutFactory.layoutHeightDimen((Sizeable) CarSizes.smallCardStyle),
                LayoutFactory.layoutMarginStart(CarSizes.iconSize96Dp),
                LayoutFactory.linearLayout(LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst)),
                        LayoutFactory.orientation(Integer.valueOf(1)), pinRow, stopsRow, removeStopNode)};
        Class cardClass = CardView.class;
        Node[] cardBackground = new Node[1];
        DayNightColor cardColor = CarStyles.yellowStyle;
        // The color goes through CompatProperty.CARD_BACKGROUND_COLOR rather than a plain
        // background, because CardView draws its own card background.
        cardBackground[0] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardColor,
                NoOpBindingListener.noOpListener);
        // addAll appends the card's size, margin and content nodes after the background-color
        // node, which gives the root node that this method returns.
        return new ViewTypeNode(cardClass, cardBackground).addAll(card);
    }
}
