/*
 * Builds the reservation form as one vertical linear layout bound to a ReservationBaseModel, in
 * this order: a title row, a row with date-time and party-size selectors, a table-selection
 * caption, an action area and a footnote. Every model-driven value is read from the inherited
 * cachedViewModel field. A null check before each read creates the model from the resolved bound
 * type the first time and falls through afterwards. The action area is a frame layout holding a
 * button, a link text and an embedded flat button, each shown or hidden by its own model flag. The
 * model's logging parameters are bound as a root property under UE3_PARAMS.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.flatbutton.FlatButtonLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationBaseModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReservationFormLayout extends ViewModelBinder<ReservationBaseModel>
{
    @Override
    public final PropertyNode getLayout()
    {
        // There are eleven root entries: five layout properties at 0 to 4, the logging binding at
        // 5, then header, selector row, table caption, action frame and footnote at 6 to 10. The
        // child order here is the top-to-bottom order of the form.
        Node[] rootNodes = new Node[11];
        // matchParent and wrapContent hold Android's MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // layout sizes, and several nodes below reuse them.
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        rootNodes[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        rootNodes[3] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        Integer vertical = 1;
        rootNodes[4] = LayoutFactory.orientation(vertical);
        // The view model is created lazily on first access
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the first model read, so the guard just above normally creates the model here.
        // The params are read once and attached to the root.
        Ue3LoggingParams loggingParams = ((ReservationBaseModel) cachedViewModel).getLoggingParams();
        rootNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        // The header row is full width with a 56dp minimum height. isMathematicalInteger(56.0) is
        // true, so the literal 14337, which is 56 << 8 | 1 = 14336 + 1, is used rather than the
        // rounded branch.
        Node[] headerNodes = new Node[3];
        headerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // 56dp, packed as (dp << 8) | 1 for whole values and as a fixed-point value otherwise
        headerNodes[1] = LayoutFactory.minHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        Node[] headerTextNodes = new Node[6];
        // center holds the gravity value 17, reused for the header text, the button and the link
        // text.
        Integer center = 17;
        headerTextNodes[0] = LayoutFactory.gravity(center);
        headerTextNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        headerTextNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        headerTextNodes[3] = Typography.subheadStyle();
        headerTextNodes[4] = LayoutFactory.textProperty(Typography.titleTextProperty);
        // The title comes from the PLACE_RESERVATION string resource and does not depend on the
        // model.
        headerTextNodes[5] = LayoutFactory.textResource(R.string.PLACE_RESERVATION);
        headerNodes[2] = LayoutFactory.textView(headerTextNodes);
        rootNodes[6] = LayoutFactory.linearLayout(headerNodes);
        // The selector row holds two columns, date-time first and party size second. Each is
        // wrap-content wide with weight 1.0, so under LinearLayout weighting each column first
        // gets its content width and only the leftover is split equally; the columns are not
        // forced to equal widths.
        Node[] selectorRowNodes = new Node[2];
        Node[] dateTimeColumnNodes = new Node[8];
        dateTimeColumnNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        Float fullWeight = 1.0F;
        dateTimeColumnNodes[1] = LayoutFactory.layoutWeight(fullWeight);
        // The 16dp end padding separates the date-time column from the party-size column. 16.0 is
        // whole, so 4097 = 16 << 8 | 1 is used.
        dateTimeColumnNodes[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        dateTimeColumnNodes[3] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        dateTimeColumnNodes[4] = LayoutFactory.orientation(vertical);
        // From here on, each null check repeats the first one. Once the field is set they fall
        // through, and they keep each read valid even if a read is moved ahead of the first guard.
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick is set on the column rather than on the spinner text, so a tap anywhere in the
        // date-time column, caption included, runs the model's date-time click handler.
        dateTimeColumnNodes[5] = LayoutFactory.onClick(((ReservationBaseModel) cachedViewModel).getDateTimeClickHandler());
        dateTimeColumnNodes[6] = LayoutFactory.textView(LayoutFactory.layoutWidth(matchParent), Typography.captionStyle(),
                Typography.horizontalPadding(),
                LayoutFactory.text(Integer.valueOf(R.string.RESERVATION_SELECT_DATE_TIME)));
        // The current date-time text is wrapped in the included
        // viewbinder_spinnerstyleframelayout_internal layout, given only a full width and one text
        // view.
        Node[] dateTimeSpinnerNodes = new Node[2];
        dateTimeSpinnerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] dateTimeTextNodes = new Node[3];
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDateTimeModel() is dereferenced directly, so the base model must return a non-null
        // DateTimeModel by the time the layout is built.
        dateTimeTextNodes[0] = LayoutFactory.text(((ReservationBaseModel) cachedViewModel).getDateTimeModel().getDateTimeText());
        dateTimeTextNodes[1] = Typography.subheadStyle();
        dateTimeTextNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        dateTimeSpinnerNodes[1] = LayoutFactory.textView(dateTimeTextNodes);
        dateTimeColumnNodes[7] = LayoutFactory.include(R.layout.viewbinder_spinnerstyleframelayout_internal,
                dateTimeSpinnerNodes);
        selectorRowNodes[0] = LayoutFactory.linearLayout(dateTimeColumnNodes);
        // The party-size column mirrors the date-time column but has a 7dp end padding: 7.0 is
        // whole, so 1793 = 7 << 8 | 1 is taken.
        Node[] partySizeColumnNodes = new Node[8];
        partySizeColumnNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        partySizeColumnNodes[1] = LayoutFactory.layoutWeight(fullWeight);
        partySizeColumnNodes[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
                ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
        partySizeColumnNodes[3] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        partySizeColumnNodes[4] = LayoutFactory.orientation(vertical);
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // As in the date-time column, the click handler covers the whole party-size column.
        partySizeColumnNodes[5] = LayoutFactory.onClick(((ReservationBaseModel) cachedViewModel).getPartySizeClickHandler());
        partySizeColumnNodes[6] = LayoutFactory.textView(LayoutFactory.layoutWidth(matchParent), Typography.captionStyle(),
                Typography.horizontalPadding(),
                LayoutFactory.text(Integer.valueOf(R.string.RESERVATION_SELECT_PARTY_SIZE)));
        Node[] partySizeSpinnerNodes = new Node[2];
        partySizeSpinnerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] partySizeTextNodes = new Node[3];
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getPartySizeModel() must likewise be non-null here, or building the layout throws.
        partySizeTextNodes[0] = LayoutFactory.text(((ReservationBaseModel) cachedViewModel).getPartySizeModel().getPartySizeText());
        partySizeTextNodes[1] = Typography.subheadStyle();
        partySizeTextNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        partySizeSpinnerNodes[1] = LayoutFactory.textView(partySizeTextNodes);
        partySizeColumnNodes[7] = LayoutFactory.include(R.layout.viewbinder_spinnerstyleframelayout_internal,
                partySizeSpinnerNodes);
        selectorRowNodes[1] = LayoutFactory.linearLayout(partySizeColumnNodes);
        rootNodes[7] = LayoutFactory.linearLayout(selectorRowNodes);
        // The caption is visible when isTableSelectionVisible is true, while the link text below
        // is hidden by the same flag. For either value of the flag, exactly one of the two is
        // shown.
        Node[] selectTableNodes = new Node[4];
        selectTableNodes[0] = Typography.captionStyle();
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        selectTableNodes[1] = LayoutFactory.visible(((ReservationBaseModel) cachedViewModel).isTableSelectionVisible());
        selectTableNodes[2] = Typography.horizontalPadding();
        selectTableNodes[3] = LayoutFactory.textResource(R.string.RESERVATION_SELECT_TABLE);
        rootNodes[8] = LayoutFactory.textView(selectTableNodes);
        // actionNodes go into a frame layout, so the button, the link text and the flat-button
        // container are layered over one another in that order, not stacked vertically; the
        // model's visibility flags decide which of them appear.
        Node[] actionNodes = new Node[3];
        // The button takes its minimum height from the large_button_height dimension and is shown
        // only when isButtonVisible is true. No text or click node is set on it here.
        Node[] buttonNodes = new Node[4];
        buttonNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        buttonNodes[1] = LayoutFactory.minHeight((Dimension) AndroidResource.cachedDimen(R.dimen.large_button_height));
        buttonNodes[2] = LayoutFactory.gravity(center);
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonNodes[3] = LayoutFactory.shown(((ReservationBaseModel) cachedViewModel).isButtonVisible());
        actionNodes[0] = LayoutFactory.button(buttonNodes);
        Node[] linkTextNodes = new Node[7];
        linkTextNodes[0] = LayoutFactory.gravity(center);
        linkTextNodes[1] = LayoutFactory.layoutGravity(center);
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        linkTextNodes[2] = LayoutFactory.hidden(((ReservationBaseModel) cachedViewModel).isTableSelectionVisible());
        // LinkMovementMethod makes link spans in the model's link text respond to taps; without it
        // the links would render but could not be clicked.
        linkTextNodes[3] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        linkTextNodes[4] = LayoutFactory.text(((ReservationBaseModel) cachedViewModel).getLinkText());
        linkTextNodes[5] = Typography.body1Style();
        linkTextNodes[6] = Typography.horizontalPadding();
        actionNodes[1] = LayoutFactory.textView(linkTextNodes);
        Node[] flatButtonContainerNodes = new Node[2];
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        flatButtonContainerNodes[0] = LayoutFactory.shown(((ReservationBaseModel) cachedViewModel).isFlatButtonVisible());
        // A new FlatButtonLayout is embedded with the model's flat-button model and no extra
        // nodes, so that button's look comes entirely from FlatButtonLayout. Its container row is
        // shown only when isFlatButtonVisible is true.
        FlatButtonLayout flatButtonLayout = new FlatButtonLayout();
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        flatButtonContainerNodes[1] = LayoutFactory.embed(flatButtonLayout,
                ((ReservationBaseModel) cachedViewModel).getFlatButtonModel(), new Node[0]);
        actionNodes[2] = LayoutFactory.linearLayout(flatButtonContainerNodes);
        rootNodes[9] = LayoutFactory.frameLayout(actionNodes);
        Node[] footnoteNodes = new Node[4];
        // The footnote text comes from the model, with padding_main padding and the
        // ItalicMicroTertiaryText appearance.
        footnoteNodes[0] = LayoutFactory.padding(AndroidResource.cachedDimen(R.dimen.padding_main));
        if (cachedViewModel == null)
        {
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footnoteNodes[1] = LayoutFactory.text(((ReservationBaseModel) cachedViewModel).getFootnote());
        footnoteNodes[2] = LayoutFactory.textAppearance(R.style.ItalicMicroTertiaryText);
        footnoteNodes[3] = Typography.horizontalPadding();
        rootNodes[10] = LayoutFactory.textView(footnoteNodes);
        // The root is a linear layout; its vertical orientation was set at index 4.
        return LayoutFactory.linearLayout(rootNodes);
    }
}
