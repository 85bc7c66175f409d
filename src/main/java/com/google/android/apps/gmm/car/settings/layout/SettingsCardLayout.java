/*
 * Builds the declarative layout tree for a settings card: a CardView holding a vertical
 * LinearLayout with a header row, an empty-state layout and a paged list, then fills that list
 * with one child binding per settings item. The header holds a left button, a title and a right
 * close button. getLayout reads the bound SettingsListModel, creating a default instance from the
 * binder's type argument whenever none is bound. The model's isEnabled value chooses the left
 * button's icon, click handler and logging, and controls whether the right button is shown.
 * populateLayoutListAdapter maps each ListItem's itemType to a switch, row or alert-mode layout,
 * and the two public dimensions are shared with the row and switch layouts so every row has the
 * same height and start padding.
 */
package com.google.android.apps.gmm.car.settings.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.settings.viewmodel.AlertModeModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ButtonModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ListItem;
import com.google.android.apps.gmm.car.settings.viewmodel.SettingsListModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ToggleModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ChildListBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListBindingContext;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A top level layout for car settings page. */
public class SettingsCardLayout extends ViewModelBinder {

    // Dimensions are encoded as (dp << 8) | 1 for whole dp values, otherwise as
    // (round(dp * 128) << 8) | 0x11.
    public static final Dimension paddingSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    /**
     * 64dp: 64.0 is whole, so the integer branch gives 64 << 8 | 1 = 16385 (8192 would be 64 * 128
     * on the fractional branch). It is the height of every settings row and of its title, so rows
     * and their text line up.
     */
    public static final Dimension fillSize = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);

    /**
     * Builds the tree bottom-up: each Node[] is filled slot by slot and then nested into its
     * parent, so each array's length must equal the number of attributes written into it, since an
     * unwritten slot would stay null inside the tree. Every model value is read through the
     * viewModel field, and each read has its own lazy-create guard because the layout may be built
     * with no model bound.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Seven slots: id, width, margin, corner radius, clickable and focusable, with the whole
        // content LinearLayout added last at index 6.
        Node[] cardAttributes = new Node[7];
        cardAttributes[0] = LayoutFactory.id(Integer.valueOf(CarViewIds.settingsCard));
        cardAttributes[1] = LayoutFactory.layoutWidth((Sizeable) CarSizes.mediumCardStyle);
        cardAttributes[2] = LayoutFactory.layoutMargin(CarSizes.iconPadding16Dp);
        // 8dp corner radius: 8 << 8 | 1 = 2049.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardAttributes[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        // The card is clickable but not focusable, so focus can only go to focusable children such
        // as the header buttons.
        cardAttributes[4] = LayoutFactory.clickable(Boolean.valueOf(true));
        cardAttributes[5] = LayoutFactory.focusable(Boolean.valueOf(false));
        Node[] contentAttributes = new Node[7];
        // LinearLayout orientation 1 is vertical and layout param -1 is MATCH_PARENT; both locals
        // are reused for the paged list further down.
        Integer vertical = 1;
        contentAttributes[0] = LayoutFactory.orientation(vertical);
        Integer matchParent = -1;
        contentAttributes[1] = LayoutFactory.layoutWidthParam(matchParent);
        contentAttributes[2] = LayoutFactory.layoutHeightParam(matchParent);
        // Gravity 17 is Gravity.CENTER.
        contentAttributes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        Node[] headerAttributes = new Node[5];
        // Zero is used twice: as horizontal orientation for the header row, and as the paged
        // list's end padding when its scroll bar is hidden.
        Integer zero = 0;
        headerAttributes[0] = LayoutFactory.orientation(zero);
        // 8388627 is START | CENTER_VERTICAL, so header children run from the start edge and are
        // centred vertically.
        headerAttributes[1] = LayoutFactory.gravity(Integer.valueOf(8388627));
        Node[] leftButtonAttributes = new Node[8];
        leftButtonAttributes[0] = LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp);
        leftButtonAttributes[1] = LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp);
        leftButtonAttributes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // With a touchpad the button gets the focused ripple pair and becomes focusable; without
        // one it gets the touch ripple pair and cannot take focus. hasTouchpad is queried
        // separately for each of these attributes.
        Boolean leftFocusNavigation = CarApiHolder.instance.hasTouchpad();
        // Each background is a DayNightDrawable made of two ripples, one per mode; the focused and
        // touch pairs differ only in the colour argument.
        DrawableValue leftFocusedDay = CarIcons.rippleBackground(null, -1384273465, false, false);
        DrawableValue leftFocusedNight = CarIcons.rippleBackground(null, -1375731713, false, false);
        DayNightDrawable leftFocusedBackground = new DayNightDrawable(leftFocusedDay, leftFocusedNight);
        DrawableValue leftTouchDay = CarIcons.rippleBackground(null, 385875968, false, false);
        DrawableValue leftTouchNight = CarIcons.rippleBackground(null, 671088639, false, false);
        DayNightDrawable leftTouchBackground = new DayNightDrawable(leftTouchDay, leftTouchNight);
        leftButtonAttributes[3] = LayoutFactory.background(
                new ConditionalDrawable(leftFocusNavigation, leftFocusedBackground, leftTouchBackground));
        leftButtonAttributes[4] = LayoutFactory.focusable(
                Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        // Creates a default model from the binder's view-model type, using the raw class when the
        // type is parameterized, so getLayout can run before a real model is bound. Once this
        // guard has set viewModel, every later guard finds it set and creates nothing.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isEnabled decides the left button in three places. When true, the button shows the back
        // icon, calls onBack and logs as the back button. When false, it shows the close icon,
        // calls onDismiss and logs as the close button. Both branches are built up front and
        // selectExpression picks between them.
        Boolean showBackIcon = ((SettingsListModel) viewModel).isEnabled();
        // SRC_IN keeps only the tint colour inside the drawable's shape, with one tint for day and
        // another for night; the same two tints are used for every icon in these layouts.
        DrawableValue backIconDay = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_back,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue backIconNight = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_back,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        // The back icon is built here as a ready src node, while the close-icon node is built
        // inline as the other selectExpression branch.
        AttributeNode backIcon = LayoutFactory.src(new DayNightDrawable(backIconDay, backIconNight));
        DrawableValue closeIconDay = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue closeIconNight = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        leftButtonAttributes[5] = Evaluators.selectExpression(showBackIcon, backIcon,
                LayoutFactory.src(new DayNightDrawable(closeIconDay, closeIconNight)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each selection reads isEnabled again into its own Boolean instead of reusing
        // showBackIcon.
        Boolean showBackAction = ((SettingsListModel) viewModel).isEnabled();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        AttributeNode backAction = LayoutFactory.onClick(((SettingsListModel) viewModel).onBack());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        leftButtonAttributes[6] = Evaluators.selectExpression(showBackAction, backAction,
                LayoutFactory.onClick(((SettingsListModel) viewModel).onDismiss()));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showBackLogging = ((SettingsListModel) viewModel).isEnabled();
        VisualElementType backVeType = VisualElementType.CAR_SETTINGS_BACK_BUTTON;
        // The builder sets only the client leaf visual element. The check below logs an error,
        // without throwing, when the built params have no server ei, no server ved and no leaf
        // element.
        ParamsBuilder2 backParamsBuilder = Ue3LoggingParams.builder();
        backParamsBuilder.clientLeafVe = backVeType;
        Ue3LoggingParams backParams = backParamsBuilder.build();
        if (Strings.isNullOrEmpty(backParams.serverEi) && Strings.isNullOrEmpty(backParams.serverVed)
                && backParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        AttributeNode backLogging = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, backParams,
                NoOpBindingListener.noOpListener);
        VisualElementType closeVeType = VisualElementType.CAR_SETTINGS_CLOSE_BUTTON;
        ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
        closeParamsBuilder.clientLeafVe = closeVeType;
        Ue3LoggingParams closeParams = closeParamsBuilder.build();
        if (Strings.isNullOrEmpty(closeParams.serverEi) && Strings.isNullOrEmpty(closeParams.serverVed)
                && closeParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        leftButtonAttributes[7] = Evaluators.selectExpression(showBackLogging, backLogging,
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
                        NoOpBindingListener.noOpListener));
        headerAttributes[2] = LayoutFactory.imageView(leftButtonAttributes);
        Node[] titleAttributes = new Node[3];
        // Weight 1 lets the title take all the header width left over after the two 64dp buttons.
        titleAttributes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is the model's string resource id, shown in the shared rose style at 26dp, the
        // same as the row and switch titles.
        titleAttributes[1] = LayoutFactory.text(((SettingsListModel) viewModel).getTitleRes());
        titleAttributes[2] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
        headerAttributes[3] = LayoutFactory.textView(titleAttributes);
        Node[] dismissButtonAttributes = new Node[9];
        dismissButtonAttributes[0] = LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp);
        // 8388613 is Gravity.END.
        dismissButtonAttributes[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        dismissButtonAttributes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Shown only when isEnabled is true. In that state the header has a back button on the
        // left and a close button on the right. In the other state the left button already acts as
        // close and this one is not shown.
        dismissButtonAttributes[3] = LayoutFactory.visible(((SettingsListModel) viewModel).isEnabled());
        Boolean dismissFocusNavigation = CarApiHolder.instance.hasTouchpad();
        DrawableValue dismissFocusedDay = CarIcons.rippleBackground(null, -1384273465, false, false);
        DrawableValue dismissFocusedNight = CarIcons.rippleBackground(null, -1375731713, false, false);
        DayNightDrawable dismissFocusedBackground = new DayNightDrawable(dismissFocusedDay, dismissFocusedNight);
        DrawableValue dismissTouchDay = CarIcons.rippleBackground(null, 385875968, false, false);
        DrawableValue dismissTouchNight = CarIcons.rippleBackground(null, 671088639, false, false);
        DayNightDrawable dismissTouchBackground = new DayNightDrawable(dismissTouchDay, dismissTouchNight);
        dismissButtonAttributes[4] = LayoutFactory.background(
                new ConditionalDrawable(dismissFocusNavigation, dismissFocusedBackground, dismissTouchBackground));
        dismissButtonAttributes[5] = LayoutFactory.focusable(
                Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This button always dismisses, unlike the left button, whose action depends on isEnabled.
        dismissButtonAttributes[6] = LayoutFactory.onClick(((SettingsListModel) viewModel).onDismiss());
        DrawableValue dismissIconDay = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue dismissIconNight = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        dismissButtonAttributes[7] = LayoutFactory.src(new DayNightDrawable(dismissIconDay, dismissIconNight));
        // Logged under its own visual element type, separate from the close type the left button
        // uses.
        VisualElementType dismissVeType = VisualElementType.CAR_SETTINGS_DISMISS_BUTTON;
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = dismissVeType;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        if (Strings.isNullOrEmpty(dismissParams.serverEi) && Strings.isNullOrEmpty(dismissParams.serverVed)
                && dismissParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        dismissButtonAttributes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams,
                NoOpBindingListener.noOpListener);
        headerAttributes[4] = LayoutFactory.imageView(dismissButtonAttributes);
        contentAttributes[4] = LayoutFactory.linearLayout(headerAttributes);
        // Inside the content column the order is header, empty layout, then the paged list of
        // settings rows.
        contentAttributes[5] = CarBindings.emptyLayout();
        // The paged list fills the rest of the card. Its items come from a ChildListBinding on
        // this binder with index 0, and this binder turns SettingsListModel items into child
        // bindings in populateLayoutListAdapter.
        contentAttributes[6] = PagedListBindings.rhsPagedList(LayoutFactory.orientation(vertical),
                LayoutFactory.layoutWidthParam(matchParent), LayoutFactory.layoutHeightParam(matchParent),
                Evaluators.createExpression(PagedListProperty.END_PADDING_WHEN_SCROLL_BAR_HIDDEN, zero,
                        NoOpBindingListener.noOpListener),
                LayoutFactory.listItems(new ChildListBinding(this, 0)));
        cardAttributes[6] = LayoutFactory.linearLayout(contentAttributes);
        // The CardView node starts with only its background colour; withAttributes then adds the
        // seven card attributes, including the whole content tree.
        Class cardViewClass = CardView.class;
        Node[] cardStyle = new Node[1];
        DayNightColor cardBackground = CarStyles.yellowStyle;
        cardStyle[0] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardBackground,
                NoOpBindingListener.noOpListener);
        return new ViewTypeNode(cardViewClass, cardStyle).withAttributes(cardAttributes);
    }

    /**
     * Appends one LayoutBinding to bindingContext.bindings for each recognised item, in the
     * model's item order; the index and context arguments are not used. For example, items of
     * types 1, 5 and 2 add a switch binding and then a row binding, and the type-5 item is skipped
     * without error. listModel must be a SettingsListModel, or the cast throws.
     */
    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel listModel,
            Context context, ListBindingContext bindingContext) {
        for (ListItem item : ((SettingsListModel) listModel).getItems()) {
            ViewModel itemModel = item.viewModel;
            // itemType 1 pairs with ToggleModel, 2 with ButtonModel and 3 with AlertModeModel. A
            // model of any other class throws ClassCastException at the cast, and a null model
            // throws NullPointerException before anything is bound.
            switch (item.itemType) {
                case 1:
                    SettingsSwitchLayout switchLayout = new SettingsSwitchLayout();
                    ToggleModel toggleModel = (ToggleModel) itemModel;
                    if (toggleModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    // A fresh layout instance is created for each item, so each child binder is
                    // paired with its own model.
                    LayoutBinding switchBinding = LayoutFactory.bind(switchLayout, toggleModel);
                    bindingContext.bindings.add(switchBinding);
                    break;
                case 2:
                    SettingsRowLayout rowLayout = new SettingsRowLayout();
                    ButtonModel buttonModel = (ButtonModel) itemModel;
                    if (buttonModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    LayoutBinding rowBinding = LayoutFactory.bind(rowLayout, buttonModel);
                    bindingContext.bindings.add(rowBinding);
                    break;
                case 3:
                    AlertModeLayout alertModeLayout = new AlertModeLayout();
                    AlertModeModel alertModeModel = (AlertModeModel) itemModel;
                    if (alertModeModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    LayoutBinding alertModeBinding = LayoutFactory.bind(alertModeLayout, alertModeModel);
                    bindingContext.bindings.add(alertModeBinding);
                    break;
                // Any other item type produces no child binding and no error.
                default:
                    break;
            }
        }
    }
}
