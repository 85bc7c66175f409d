/*
 * Builds the place-info section as one list of 31 children, bound to a PlaceInfoModel. The
 * children are an hours header, per-field detail frames, attribution rows, a bike route row, an
 * expandable opening-hours block, parking, menu, delivery, reservation, inventory search, Q&A,
 * phone, website, an EV-charging reservation row and a suggest-edit panel. Nearly every child
 * reads its text, icon, click action, logging params and show/hide flags from getters on the same
 * bound model, so this layout holds no state of its own. A plus-code card is inserted at up to
 * three fixed positions by buildFlagSection, each gated by its own flag. When the model has open
 * hours, the second override also hands a HoursRowLayout to the list adapter.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleColors;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawable.MirroredDrawable;
import com.google.android.apps.gmm.base.views.drawable.MirroredDrawables;
import com.google.android.apps.gmm.gsashared.module.openhours.layout.HoursRowLayout;
import com.google.android.apps.gmm.place.attribution.model.api.AttributionViewModel;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.gmm.place.placeinfo.model.PlaceInfoFlags;
import com.google.android.apps.gmm.place.placeinfo.model.PlaceInfoModel;
import com.google.android.apps.gmm.place.placeinfosuggestedit.layout.PlaceInfoSuggestEditLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.maps.model.entity.PlaceField;

import java.math.RoundingMode;

/**
 * Layout of the place info section: detail rows, hours, parking, menu, phone, website and reservations.
 */
public class PlaceInfoLayout extends bs {
    /**
     * Assembles the full child list in a fixed order: the index each child is stored at is its
     * position in the list passed to v.j at the end. Every model lookup goes through m() cast to
     * PlaceInfoModel, so binding any other model type throws ClassCastException the first time a
     * getter is reached.
     */
    @Override
    protected final h_2 a() {
        // Indices 0 through 30 are each assigned exactly once below. Adding a row means growing
        // this array and shifting the later indices; writing past 30 throws
        // ArrayIndexOutOfBoundsException.
        m[] children = new m[31];
        // The root, the hours container, the hours tertiary text and the suggest-edit prompt each
        // attach a different Ue3LoggingParams under UE3_PARAMS. Keep each one on its own view.
        Ue3LoggingParams ue3Params = ((PlaceInfoModel) m()).getUe3Params();
        children[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Boxed constants reused by many properties below; matchParent and wrapContent hold the
        // values of Android's ViewGroup.LayoutParams.MATCH_PARENT (-1) and WRAP_CONTENT (-2).
        Integer one = 1;
        children[1] = v.J(one);
        Integer matchParent = -1;
        children[2] = v.B(matchParent);
        // Top hours header: a timeline icon, the hours title, a primary and a secondary click
        // listener, and one extra node conditioned on isHoursVisible. The null arguments leave the
        // subtitle, subtitle color and logging params slots empty.
        ag timelineIcon = b_2.a(R.drawable.quantum_ic_timeline_black_24,
                b_2.a(R.color.qu_google_blue_500));
        dk hoursClickListener = ((PlaceInfoModel) m()).getHoursClickListener();
        String hoursTitle = ((PlaceInfoModel) m()).getHoursTitle();
        dk hoursSecondaryClick = ((PlaceInfoModel) m()).getHoursSecondaryClick();
        m[] timelineRowExtras = new m[1];
        Boolean hoursVisible = ((PlaceInfoModel) m()).isHoursVisible();
        Boolean hoursCondition = cm.a(hoursVisible);
        timelineRowExtras[0] = new com.google.android.libraries.curvular.f.ag(hoursCondition, true, new m[0]);
        children[3] = SuggestEditSectionLayout.createSection(timelineIcon, hoursClickListener, hoursTitle, null, null,
                hoursSecondaryClick, null, timelineRowExtras);

        // Each detail frame pairs a PlaceInfoDetailsLayout bound to getDetailsText(field) with a
        // conditional node built from hasDetails(field) combined with isDetailsEmpty(field).
        // CLOSED, NAME, CATEGORY, ADDRESS, BUSINESS_HOURS, PHONE_NUMBER and WEBSITE all follow
        // this same two-part shape.
        m[] closedFrame = new m[2];
        PlaceInfoDetailsLayout closedLayout = new PlaceInfoDetailsLayout();
        closedFrame[0] = v.a(closedLayout, ((PlaceInfoModel) m()).getDetailsText(PlaceField.CLOSED),
                new m[0]);
        Boolean closedHasDetails = ((PlaceInfoModel) m()).hasDetails(PlaceField.CLOSED);
        Boolean closedCombined = cm.b(closedHasDetails, ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.CLOSED));
        Boolean closedCondition = cm.a(closedCombined);
        closedFrame[1] = new com.google.android.libraries.curvular.f.ag(closedCondition, true, new m[0]);
        children[4] = v.e(closedFrame);

        m[] nameFrame = new m[2];
        PlaceInfoDetailsLayout nameLayout = new PlaceInfoDetailsLayout();
        nameFrame[0] = v.a(nameLayout, ((PlaceInfoModel) m()).getDetailsText(PlaceField.NAME),
                new m[0]);
        Boolean nameHasDetails = ((PlaceInfoModel) m()).hasDetails(PlaceField.NAME);
        Boolean nameCombined = cm.b(nameHasDetails, ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.NAME));
        Boolean nameCondition = cm.a(nameCombined);
        nameFrame[1] = new com.google.android.libraries.curvular.f.ag(nameCondition, true, new m[0]);
        children[5] = v.e(nameFrame);

        m[] categoryFrame = new m[2];
        PlaceInfoDetailsLayout categoryLayout = new PlaceInfoDetailsLayout();
        categoryFrame[0] = v.a(categoryLayout, ((PlaceInfoModel) m()).getDetailsText(PlaceField.CATEGORY),
                new m[0]);
        Boolean categoryHasDetails = ((PlaceInfoModel) m()).hasDetails(PlaceField.CATEGORY);
        Boolean categoryCombined = cm.b(categoryHasDetails,
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.CATEGORY));
        Boolean categoryCondition = cm.a(categoryCombined);
        categoryFrame[1] = new com.google.android.libraries.curvular.f.ag(categoryCondition, true, new m[0]);
        children[6] = v.e(categoryFrame);
        // First of three plus-code card slots; it appears right after the category details when
        // the AFTER_CATEGORY flag is enabled.
        children[7] = buildFlagSection(PlaceInfoFlags.AFTER_CATEGORY);
        // Child 8 is a PlaceInfoLinearLayoutSpec bound to the model's own binding value, not to a
        // per-field details text.
        PlaceInfoLinearLayoutSpec linearLayoutSpec = new PlaceInfoLinearLayoutSpec();
        children[8] = v.a(linearLayoutSpec, ((PlaceInfoModel) m()).getBindingValue(),
                new m[0]);

        // Unlike the other detail frames, the POINT condition ignores hasDetails and instead
        // combines the emptiness of POINT with the emptiness of ADDRESS. Whether the point row
        // shows therefore depends on the address data too.
        m[] pointFrame = new m[2];
        PlaceInfoDetailsLayout pointLayout = new PlaceInfoDetailsLayout();
        pointFrame[0] = v.a(pointLayout, ((PlaceInfoModel) m()).getDetailsText(PlaceField.POINT),
                new m[0]);
        Boolean pointEmptyCondition = cm.a(((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.POINT));
        Boolean pointCondition = cm.b(pointEmptyCondition,
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.ADDRESS));
        pointFrame[1] = new com.google.android.libraries.curvular.f.ag(pointCondition, true, new m[0]);
        children[9] = v.e(pointFrame);

        m[] addressFrame = new m[2];
        PlaceInfoDetailsLayout addressLayout = new PlaceInfoDetailsLayout();
        addressFrame[0] = v.a(addressLayout, ((PlaceInfoModel) m()).getDetailsText(PlaceField.ADDRESS),
                new m[0]);
        Boolean addressHasDetails = ((PlaceInfoModel) m()).hasDetails(PlaceField.ADDRESS);
        Boolean addressCombined = cm.b(addressHasDetails,
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.ADDRESS));
        Boolean addressCondition = cm.a(addressCombined);
        addressFrame[1] = new com.google.android.libraries.curvular.f.ag(addressCondition, true, new m[0]);
        children[10] = v.e(addressFrame);

        // The place attribution row is built with no icon and with the divider flag true. The
        // store attribution row at index 18 is built with a store icon and the divider flag false.
        AttributionViewModel attribution = ((PlaceInfoModel) m()).getAttribution();
        Boolean trueValue = true;
        children[11] = buildActionRow(attribution, null, trueValue);
        // Second plus-code slot, placed after the attribution row and gated by AFTER_ATTRIBUTION.
        children[12] = buildFlagSection(PlaceInfoFlags.AFTER_ATTRIBUTION);
        Boolean falseValue = false;
        // Bike route row with id 2 (the phone and website rows use id 1). getBikeRoute() is called
        // three times and dereferenced each time, so the model must return a non-null route even
        // when the row is hidden.
        ag bikeIcon = b_2.a(R.drawable.quantum_ic_directions_bike_black_24,
                b_2.a(R.color.qu_google_blue_500));
        CharSequence bikeLabel = ((PlaceInfoModel) m()).getBikeRoute().getLabel();
        String bikeSubtitle = ((PlaceInfoModel) m()).getBikeRoute().getSubtitle();
        Ue3LoggingParams bikeUe3Params = ((PlaceInfoModel) m()).getBikeUe3Params();
        m[] bikeRowExtras = new m[0];
        Integer two = 2;
        j_2 bikeRow = PlaceInfoTextLayout.buildTextRowWithId(two, falseValue, null, falseValue, null, bikeIcon,
                bikeLabel, bikeSubtitle, bikeUe3Params, falseValue, trueValue, bikeRowExtras);
        // Two more properties are appended to the built bike row: a constant true and the route's
        // isVisible flag.
        m[] bikeRowProperties = new m[2];
        bikeRowProperties[0] = v.u(trueValue);
        bikeRowProperties[1] = v.s(((PlaceInfoModel) m()).getBikeRoute().isVisible());
        children[13] = bikeRow.a(bikeRowProperties);
        // Child 14 binds a PlaceInfoSectionLayout to the hours model; the expandable hours block
        // in child 15 uses the same getHoursModel().
        PlaceInfoSectionLayout sectionLayout = new PlaceInfoSectionLayout();
        children[14] = v.a(sectionLayout, ((PlaceInfoModel) m()).getHoursModel(),
                new m[0]);

        m[] hoursSection = new m[6];
        Boolean hoursExpandable = ((PlaceInfoModel) m()).isHoursExpandable();
        // The first property of the hours block combines isHoursExpandable with the hours model's
        // isOpen flag. A null getHoursModel() throws here.
        hoursSection[0] = v.r(cm.b(hoursExpandable, ((PlaceInfoModel) m()).getHoursModel().isOpen()));
        hoursSection[1] = v.J(one);
        hoursSection[2] = v.B(matchParent);
        hoursSection[3] = DefaultDividerLayout.buildDividerLayout(falseValue);
        // The hours container carries the shared text style, the model-supplied background and the
        // secondary UE3 params. It holds the clock-icon row (slot 4) and an inner group that
        // depends on hasOpenHours (slot 5).
        m[] hoursContainer = new m[6];
        hoursContainer[0] = v.B(matchParent);
        hoursContainer[1] = v.a(Typography.primaryTextProperty());
        hoursContainer[2] = v.b(((PlaceInfoModel) m()).getHoursBackground());
        Ue3LoggingParams secondaryUe3Params = ((PlaceInfoModel) m()).getUe3ParamsSecondary();
        hoursContainer[3] = cm.a(ViewPropertyKey.UE3_PARAMS, secondaryUe3Params,
                com.google.android.libraries.curvular.a_2.e);
        ag clockIcon = b_2.a(R.drawable.ic_qu_clock,
                b_2.a(R.color.qu_google_blue_500));
        CharSequence timeText = ((PlaceInfoModel) m()).getTimeText();
        CharSequence timeLabel = ((PlaceInfoModel) m()).getTimeLabel();
        CharSequence secondaryText = ((PlaceInfoModel) m()).getSecondaryText();
        CharSequence tertiaryText = ((PlaceInfoModel) m()).getTertiaryText();
        Boolean timeVisible = ((PlaceInfoModel) m()).isTimeVisible();
        Boolean secondaryHighlighted = ((PlaceInfoModel) m()).isSecondaryHighlighted();
        Boolean moreHoursVisible = ((PlaceInfoModel) m()).isMoreHoursVisible();
        // hasOpenHours drives several places: the first property of the hours row, the inner group
        // in hoursContainer[5], the suggest-edit text condition, and the adapter call in the
        // second override.
        Boolean openHours = ((PlaceInfoModel) m()).hasOpenHours();
        Ue3LoggingParams hoursUe3Params = ((PlaceInfoModel) m()).getHoursUe3Params();
        m[] clockIconProperties = new m[1];
        // Value 16 is reused for the icon property, the time text and the arrow, so changing it in
        // one place does not change the others.
        Integer sixteen = 16;
        clockIconProperties[0] = v.k(sixteen);
        h_2 clockIconView = SuggestEditRowBuilder.buildAddressRow(clockIcon, clockIconProperties);
        m[] hoursRow = new m[6];
        hoursRow[0] = v.C(openHours);
        hoursRow[1] = v.B(matchParent);
        // Dimensions in the packed dp format: whole values use the compact encoding.
        hoursRow[2] = v.u(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Same guarded expression as the previous line, passed to a different property; keep both
        // in step so the two values stay equal.
        hoursRow[3] = v.p(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The text column holds three independent text views after the fixed properties: the main
        // time text with the expand icon, the tertiary text, and the time label. A see-more-hours
        // link follows them.
        m[] hoursTexts = new m[7];
        hoursTexts[0] = v.J(one);
        hoursTexts[1] = v.B(matchParent);
        Float fullWeight = 1.0F;
        hoursTexts[2] = v.c(fullWeight);
        // The main time line shows timeText through buildTextRow, while secondaryText is supplied
        // as one of its properties; both come from the model separately.
        m[] timeTextProperties = new m[6];
        timeTextProperties[0] = v.a(secondaryText);
        timeTextProperties[1] = v.F(two);
        Integer five = 5;
        timeTextProperties[2] = v.X(five);
        timeTextProperties[3] = v.k(sixteen);
        Integer wrapContent = -2;
        timeTextProperties[4] = v.B(wrapContent);
        m[] expandDrawable = {v.b(new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.d(b_2.a(R.drawable.ic_qu_expand_more,
                b_2.a(R.color.qu_grey_700)))};
        l expandIcon = new l(expandDrawable);
        m[] noDrawable = {v.b(new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), v.d((ag) null)};
        // isTimeVisible selects which of the two drawable groups the time text receives, so the
        // expand arrow and its companion value always switch together.
        timeTextProperties[5] = cm.a(timeVisible, expandIcon, new l(noDrawable));
        hoursTexts[3] = SuggestEditRowBuilder.buildTextRow(timeText, timeTextProperties);
        // The tertiary text is passed both as the displayed text and, through cm.a, as the input
        // to v.r. It also carries its own hours UE3 params, separate from the container's
        // secondary params.
        hoursTexts[4] = v.z(v.d(tertiaryText), v.r(cm.a(tertiaryText)), v.F(two), v.X(five), v.k(sixteen),
                v.B(wrapContent),
                cm.a(ViewPropertyKey.UE3_PARAMS, hoursUe3Params,
                com.google.android.libraries.curvular.a_2.e),
                v.c(b_2.a(R.color.quantum_black_text)));
        // isSecondaryHighlighted chooses the label color: quantum_googgreen700 on one branch and
        // quantum_orange800 on the other.
        hoursTexts[5] = v.z(v.d(timeLabel), v.r(cm.a(timeLabel)),
                cm.a(secondaryHighlighted, v.c(b_2.a(R.color.quantum_googgreen700)),
                v.c(b_2.a(R.color.quantum_orange800))),
                v.a(new a_2(a_2.a(1, 5.0)), false), v.X(five));
        hoursTexts[6] = v.z(v.c(b_2.d(R.string.SEE_MORE_HOURS)), v.s(moreHoursVisible),
                Typography.body1Style(),
                v.j(new a_2(a_2.a(1, 1.0))), v.X(five));
        hoursRow[4] = v.j(hoursTexts);
        m[] moreHoursArrow = new m[4];
        moreHoursArrow[0] = v.t(sixteen);
        moreHoursArrow[1] = v.b((af) Dimensions.iconWidth());
        ag arrowIcon = b_2.a(R.drawable.ic_qu_nextarrow_right_small,
                b_2.a(R.color.qu_grey_700));
        // The arrow is wrapped in MirroredDrawable so its direction can follow the layout
        // direction, which matters in right-to-left locales.
        moreHoursArrow[2] = v.l(new MirroredDrawable(new Object[]{arrowIcon}, arrowIcon));
        moreHoursArrow[3] = v.s(moreHoursVisible);
        hoursRow[5] = v.i(moreHoursArrow);
        // The clock icon and the full hours row are combined into one edit row. The false flags
        // and null click action and logging params mean this row gets no click or logging of its
        // own from buildEditRow; the container's UE3 params apply instead.
        hoursContainer[4] = SuggestEditRowBuilder.buildEditRow(falseValue, null, falseValue, falseValue, null, null,
                clockIconView, v.j(hoursRow));
        // The inner group is driven by hasOpenHours, and isHoursEmptyState chooses between the 0.0
        // and 4.0 values for v.p. Its last property passes a bx created with this layout and 0.
        hoursContainer[5] = v.j(v.s(((PlaceInfoModel) m()).hasOpenHours()), v.B(matchParent), v.J(one),
                v.t(Dimensions.mediumSize()), v.q(Dimensions.mediumSize()),
                v.u(a_2.a(12.0)),
                cm.a(((PlaceInfoModel) m()).isHoursEmptyState(),
                v.p(a_2.a(0.0)),
                v.p(a_2.a(4.0))), v.l(new bx(this, 0)));
        hoursSection[4] = v.p(hoursContainer);
        m[] suggestEditText = new m[13];
        // The suggest-edit prompt's condition is derived from hasOpenHours together with
        // isHoursEmptyState, so the prompt reacts to both the presence and the emptiness of the
        // hours data.
        Boolean suggestEditCombined = cm.a(((PlaceInfoModel) m()).hasOpenHours(),
                ((PlaceInfoModel) m()).isHoursEmptyState());
        Boolean suggestEditCondition = cm.a(suggestEditCombined);
        suggestEditText[0] = new com.google.android.libraries.curvular.f.ag(suggestEditCondition, true, new m[0]);
        suggestEditText[1] = v.W(R.string.OPEN_HOURS_SUGGEST_AN_EDIT);
        suggestEditText[2] = v.c(b_2.a(R.color.quantum_googblue));
        suggestEditText[3] = v.n(Dimensions.fabSize());
        suggestEditText[4] = v.u(a_2.a(12.0));
        suggestEditText[5] = v.p(a_2.a(12.0));
        suggestEditText[6] = v.t(Dimensions.mediumSize());
        suggestEditText[7] = v.q(Dimensions.mediumSize());
        suggestEditText[8] = v.t(sixteen);
        suggestEditText[9] = v.X(five);
        suggestEditText[10] = v.a(Typography.primaryTextProperty());
        Ue3LoggingParams editUe3Params = ((PlaceInfoModel) m()).getEditUe3Params();
        suggestEditText[11] = cm.a(ViewPropertyKey.UE3_PARAMS, editUe3Params,
                com.google.android.libraries.curvular.a_2.e);
        // The prompt's background comes from the model, like the hours container's background at
        // hoursContainer[2], so both can be styled per place.
        suggestEditText[12] = v.b(((PlaceInfoModel) m()).getSuggestEditBackground());
        hoursSection[5] = v.z(suggestEditText);
        children[15] = v.j(hoursSection);

        // Business hours detail frame, kept separate from the expandable hours block above and
        // placed after it.
        m[] businessHoursFrame = new m[2];
        businessHoursFrame[0] = v.a(new PlaceInfoDetailsLayout(),
                ((PlaceInfoModel) m()).getDetailsText(PlaceField.BUSINESS_HOURS),
                new m[0]);
        Boolean businessHoursCombined = cm.b(((PlaceInfoModel) m()).hasDetails(PlaceField.BUSINESS_HOURS),
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.BUSINESS_HOURS));
        Boolean businessHoursCondition = cm.a(businessHoursCombined);
        businessHoursFrame[1] = new com.google.android.libraries.curvular.f.ag(businessHoursCondition, true,
                new m[0]);
        children[16] = v.e(businessHoursFrame);

        // Parking row: the title is resolved from the PLACE_PARKING string resource id, not from
        // the model. The null click listener makes the row non-clickable through createSection,
        // and isParkingVisible gates it.
        ag parkingIcon = b_2.a(R.drawable.ic_qu_local_parking,
                b_2.a(R.color.qu_google_blue_500));
        CharSequence parkingTitle = cm.a(Integer.valueOf(R.string.PLACE_PARKING));
        String parkingText = ((PlaceInfoModel) m()).getParkingText();
        Ue3LoggingParams parkingUe3Params = ((PlaceInfoModel) m()).getParkingUe3Params();
        m[] parkingRowExtras = new m[1];
        Boolean parkingVisible = ((PlaceInfoModel) m()).isParkingVisible();
        Boolean parkingCondition = cm.a(parkingVisible);
        parkingRowExtras[0] = new com.google.android.libraries.curvular.f.ag(parkingCondition, true, new m[0]);
        children[17] = SuggestEditSectionLayout.createSection(parkingIcon, null, parkingTitle, parkingText, null, null,
                parkingUe3Params, parkingRowExtras);
        // Store attribution uses the same builder as the place attribution, but with a store icon
        // and the divider flag false.
        children[18] = buildActionRow(((PlaceInfoModel) m()).getStoreAttribution(),
                b_2.a(R.drawable.quantum_ic_store_mall_directory_black_24,
                b_2.a(R.color.qu_google_blue_500)), falseValue);

        // Menu, delivery and reservation rows take their text from static binders on PlaceInfoRows
        // (menuBinder, foodOrderBinder, reservationBinder). The binders derive the text from the
        // model, while the action, logging params and visibility still come from direct getters.
        ag menuIcon = b_2.a(R.drawable.ic_qu_menu,
                b_2.a(R.color.qu_google_blue_500));
        ad<PlaceInfoModel, CharSequence> menuText = PlaceInfoRows.menuBinder;
        dk menuAction = ((PlaceInfoModel) m()).getMenuAction();
        Ue3LoggingParams menuUe3Params = ((PlaceInfoModel) m()).getMenuUe3Params();
        m[] menuRowExtras = new m[1];
        Boolean menuVisible = ((PlaceInfoModel) m()).isMenuVisible();
        Boolean menuCondition = cm.a(menuVisible);
        menuRowExtras[0] = new com.google.android.libraries.curvular.f.ag(menuCondition, true, new m[0]);
        children[19] = PlaceInfoRows.buildTextRow(menuIcon, menuText, menuAction, menuUe3Params, menuRowExtras);

        ag shippingIcon = b_2.a(R.drawable.ic_qu_local_shipping,
                b_2.a(R.color.qu_google_blue_500));
        ad<PlaceInfoModel, CharSequence> shippingText = PlaceInfoRows.foodOrderBinder;
        dk shippingAction = ((PlaceInfoModel) m()).getShippingAction();
        Ue3LoggingParams shippingUe3Params = ((PlaceInfoModel) m()).getShippingUe3Params();
        m[] shippingRowExtras = new m[1];
        Boolean shippingVisible = ((PlaceInfoModel) m()).isShippingVisible();
        Boolean shippingCondition = cm.a(shippingVisible);
        shippingRowExtras[0] = new com.google.android.libraries.curvular.f.ag(shippingCondition, true, new m[0]);
        children[20] = PlaceInfoRows.buildTextRow(shippingIcon, shippingText, shippingAction, shippingUe3Params,
                shippingRowExtras);

        ag calendarIcon = b_2.a(R.drawable.ic_qu_calendar,
                b_2.a(R.color.qu_google_blue_500));
        ad<PlaceInfoModel, CharSequence> calendarText = PlaceInfoRows.reservationBinder;
        dk calendarAction = ((PlaceInfoModel) m()).getCalendarAction();
        Ue3LoggingParams calendarUe3Params = ((PlaceInfoModel) m()).getCalendarUe3Params();
        m[] calendarRowExtras = new m[1];
        Boolean calendarVisible = ((PlaceInfoModel) m()).isCalendarVisible();
        Boolean calendarCondition = cm.a(calendarVisible);
        calendarRowExtras[0] = new com.google.android.libraries.curvular.f.ag(calendarCondition, true, new m[0]);
        children[21] = PlaceInfoRows.buildTextRow(calendarIcon, calendarText, calendarAction, calendarUe3Params,
                calendarRowExtras);

        // Inventory search and Q&A rows go through createSection, each gated by its own visibility
        // flag. Only the Q&A row passes a subtitle (the answer) and a subtitle color
        // (qu_orange_800).
        ag searchIcon = b_2.a(R.drawable.ic_qu_inventory_search,
                b_2.a(R.color.qu_google_blue_500));
        dk searchAction = ((PlaceInfoModel) m()).getSearchAction();
        CharSequence searchText = ((PlaceInfoModel) m()).getSearchText();
        Ue3LoggingParams searchUe3Params = ((PlaceInfoModel) m()).getSearchUe3Params();
        m[] searchRowExtras = new m[1];
        Boolean searchVisible = ((PlaceInfoModel) m()).isSearchVisible();
        Boolean searchCondition = cm.a(searchVisible);
        searchRowExtras[0] = new com.google.android.libraries.curvular.f.ag(searchCondition, true, new m[0]);
        children[22] = SuggestEditSectionLayout.createSection(searchIcon, searchAction, searchText, null, null, null,
                searchUe3Params, searchRowExtras);

        ag qaIcon = b_2.a(R.drawable.ic_qu_question_answer,
                b_2.a(R.color.qu_google_blue_500));
        dk qaAction = ((PlaceInfoModel) m()).getQaAction();
        CharSequence qaQuestion = ((PlaceInfoModel) m()).getQaQuestion();
        CharSequence qaAnswer = ((PlaceInfoModel) m()).getQaAnswer();
        com.google.android.libraries.curvular.j.v qaAnswerColor = b_2.a(R.color.qu_orange_800);
        Ue3LoggingParams qaUe3Params = ((PlaceInfoModel) m()).getQaUe3Params();
        m[] qaRowExtras = new m[1];
        Boolean qaVisible = ((PlaceInfoModel) m()).isQaVisible();
        Boolean qaCondition = cm.a(qaVisible);
        qaRowExtras[0] = new com.google.android.libraries.curvular.f.ag(qaCondition, true, new m[0]);
        children[23] = SuggestEditSectionLayout.createSection(qaIcon, qaAction, qaQuestion, qaAnswer, qaAnswerColor,
                null, qaUe3Params, qaRowExtras);

        // Phone row with id 1: the enabled flag, a tap action and a second (long) action, and the
        // PHONE_NUMBER emptiness flag are passed into the builder. The built row then gets one
        // extra property from isPhoneRowVisible.
        Boolean phoneEnabled = ((PlaceInfoModel) m()).isPhoneEnabled();
        dk phoneCallAction = ((PlaceInfoModel) m()).getPhoneCallAction();
        dk phoneLongAction = ((PlaceInfoModel) m()).getPhoneLongAction();
        ag phoneIcon = b_2.a(R.drawable.ic_qu_phone,
                b_2.a(R.color.qu_google_blue_500));
        CharSequence phoneLabel = ((PlaceInfoModel) m()).getPhoneLabel();
        CharSequence phoneNumberText = ((PlaceInfoModel) m()).getPhoneNumberText();
        Ue3LoggingParams phoneUe3Params = ((PlaceInfoModel) m()).getPhoneUe3Params();
        Boolean phoneDetailsEmpty = ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.PHONE_NUMBER);
        m[] phoneRowExtras = {v.L(trueValue)};
        children[24] = PlaceInfoTextLayout.buildTextRowWithId(Integer.valueOf(1), phoneEnabled, phoneCallAction,
                trueValue, phoneLongAction, phoneIcon, phoneLabel, phoneNumberText, phoneUe3Params, phoneDetailsEmpty,
                trueValue, phoneRowExtras)
                .a(v.s(((PlaceInfoModel) m()).isPhoneRowVisible()));

        // The PHONE_NUMBER detail frame sits right after the phone row, so both the compact row
        // and the details view for the field are in the list. Each has its own condition.
        m[] phoneFrame = new m[2];
        phoneFrame[0] = v.a(new PlaceInfoDetailsLayout(),
                ((PlaceInfoModel) m()).getDetailsText(PlaceField.PHONE_NUMBER),
                new m[0]);
        Boolean phoneCombined = cm.b(((PlaceInfoModel) m()).hasDetails(PlaceField.PHONE_NUMBER),
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.PHONE_NUMBER));
        Boolean phoneCondition = cm.a(phoneCombined);
        phoneFrame[1] = new com.google.android.libraries.curvular.f.ag(phoneCondition, true, new m[0]);
        children[25] = v.e(phoneFrame);

        // Website row, also id 1. Its icon and text color come from the model (getWebsiteIcon,
        // getWebsiteTextColor), unlike the fixed blue icons of the other rows.
        children[26] = PlaceInfoTextLayout.buildTextRowWithId(1, trueValue,
                ((PlaceInfoModel) m()).getWebsiteAction(), falseValue, null,
                ((PlaceInfoModel) m()).getWebsiteIcon(),
                ((PlaceInfoModel) m()).getWebsiteLabel(),
                ((PlaceInfoModel) m()).getWebsiteSubtitle(),
                ((PlaceInfoModel) m()).getWebsiteUe3Params(),
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.WEBSITE), trueValue,
                new m[]{v.L(trueValue),
                v.c(((PlaceInfoModel) m()).getWebsiteTextColor())})
                .a(v.s(((PlaceInfoModel) m()).isWebsiteRowVisible()));

        // WEBSITE detail frame, following the same row-then-details order as the phone.
        m[] websiteFrame = new m[2];
        websiteFrame[0] = v.a(new PlaceInfoDetailsLayout(),
                ((PlaceInfoModel) m()).getDetailsText(PlaceField.WEBSITE),
                new m[0]);
        Boolean websiteCombined = cm.b(((PlaceInfoModel) m()).hasDetails(PlaceField.WEBSITE),
                ((PlaceInfoModel) m()).isDetailsEmpty(PlaceField.WEBSITE));
        Boolean websiteCondition = cm.a(websiteCombined);
        websiteFrame[1] = new com.google.android.libraries.curvular.f.ag(websiteCondition, true, new m[0]);
        children[27] = v.e(websiteFrame);

        // EV-charging reservation row, driven by isReservationVisible. It has a divider, a
        // clickable edit row with its own action and logging params, an ev_station icon, a
        // one-line label truncated at the end with the model's reservation icon, and a mirrored
        // trailing arrow. The label text is appended afterwards with .a(...).
        children[28] = v.j(v.s(((PlaceInfoModel) m()).isReservationVisible()), v.J(one), v.B(matchParent),
                DefaultDividerLayout.buildDividerLayout(falseValue),
                SuggestEditRowBuilder.buildEditRow(trueValue,
                ((PlaceInfoModel) m()).getReservationAction(), falseValue, falseValue, null,
                ((PlaceInfoModel) m()).getReservationUe3Params(),
                SuggestEditRowBuilder.buildAddressRow(b_2.a(R.drawable.quantum_ic_ev_station_grey600_24,
                RippleColors.getGoogleBlue500()), v.k(sixteen)),
                v.z(v.F(one),
                l.a(v.u(a_2.a(12.0)),
                v.p(a_2.a(12.0))), v.a(TextUtils.TruncateAt.END),
                Typography.body1Style(), v.c(fullWeight), v.c(RippleColors.getBlackAlpha87()),
                v.d(((PlaceInfoModel) m()).getReservationIcon()), v.X(five))
                .a(new m[]{v.a((CharSequence) ((PlaceInfoModel) m())
                .getReservationLabel())}),
                v.i(v.t(sixteen), v.c(Float.valueOf(0.0F)), v.b((af) Dimensions.iconWidth()),
                v.f(RippleColors.getSecondaryIconColor()),
                v.l(MirroredDrawables.mirror(b_2.a(R.drawable.ic_qu_nextarrow_right_small,
                RippleColors.getSecondaryIconColor()))))));
        // Suggest-edit panel bound to getSuggestEditModel(), driven by both isSuggestEditEnabled
        // and the sub-model's own isEnabled. The sub-model must be non-null because it is
        // dereferenced for that check.
        children[29] = v.e(v.a(new PlaceInfoSuggestEditLayout(),
                ((PlaceInfoModel) m()).getSuggestEditModel(),
                new m[0]),
                v.s(cm.a(((PlaceInfoModel) m()).isSuggestEditEnabled(),
                ((PlaceInfoModel) m()).getSuggestEditModel().isEnabled())));
        // Third plus-code slot, at the very end of the list, gated by AT_END.
        children[30] = buildFlagSection(PlaceInfoFlags.AT_END);
        return v.j(children);
    }

    /**
     * Builds one attribution row from an AttributionViewModel: a conditional node on
     * hasAttribution, a divider controlled by showDivider, and an edit row with the optional icon
     * and the attribution text. The type parameter T is not referenced in the body. A null
     * attribution throws NullPointerException on the first call.
     */
    private static <T extends di> h_2 buildActionRow(AttributionViewModel attribution,
            @f.a.a_2 ag icon, Boolean showDivider) {
        m[] properties = new m[5];
        Boolean hasAttribution = attribution.hasAttribution();
        Boolean attributionCondition = cm.a(hasAttribution);
        properties[0] = new com.google.android.libraries.curvular.f.ag(attributionCondition, true, new m[0]);
        properties[1] = v.J(Integer.valueOf(1));
        Integer matchParent = -1;
        properties[2] = v.B(matchParent);
        // The divider here comes from BaseDividerLayout, while the other rows in this layout use
        // DefaultDividerLayout.
        properties[3] = BaseDividerLayout.buildDividerLayout(showDivider);
        Boolean accessibilityEnabled = attribution.isAccessibilityEnabled();
        dk attributionClick = attribution.onAttributionClick();
        Boolean falseValue = false;
        // onAttributionClick() is called twice, once for the edit row and once for the icon row,
        // so it should return the same listener each time. isAccessibilityEnabled chooses between
        // no movement method and LinkMovementMethod, which makes link spans in the attribution
        // text respond to taps. The icon row's property combines that flag with whether icon is
        // present, so a null icon, as the place attribution passes, is an expected input.
        properties[4] = SuggestEditRowBuilder.buildEditRow(accessibilityEnabled, attributionClick, falseValue,
                falseValue, null, attribution.getVeParams(),
                SuggestEditRowBuilder.buildAddressRow(icon, v.b(attribution.onAttributionClick()),
                v.k(cm.a(cm.a(attribution.isAccessibilityEnabled()), cm.a(cm.a(icon)))), v.k(Integer.valueOf(16))),
                v.z(v.a(new a_2(!com.google.common.o.a_2.a(7.0)
                ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1794), false),
                v.r(matchParent), v.a(TextUtils.TruncateAt.END), Typography.body1Style(),
                v.c(b_2.a(R.color.qu_black_alpha_87)), v.d(attribution.getAttributionText()),
                v.X(Integer.valueOf(5)),
                v.u(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                v.p(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                cm.a(attribution.isAccessibilityEnabled(), v.a((MovementMethod) null),
                v.a(LinkMovementMethod.getInstance()))));
        return v.j(properties);
    }

    /**
     * Adds the dedicated hours row to the list adapter only when the model reports open hours.
     * When it does not, nothing is added. The resource id and context are not used, and the model
     * must be a PlaceInfoModel or the cast throws.
     */
    @Override
    protected final void a(int resourceId, di model, Context context, by listAdapter) {
        PlaceInfoModel placeInfoModel = (PlaceInfoModel) model;
        if (placeInfoModel.hasOpenHours()) {
            listAdapter.a(new HoursRowLayout(), placeInfoModel.getHoursRowValue());
        }
    }

    /**
     * Wraps a fresh plus-code card, bound to getPlusCodeValue(), with a condition from
     * isFlagEnabled(section). It is called three times with different PlaceInfoFlags positions, so
     * the same card content can show at up to three points. Each point is decided only by its own
     * flag.
     */
    private final h_2 buildFlagSection(int section) {
        m[] frame = new m[2];
        bs plusCodeCard = PlaceInfoLayouts.createPlusCodeCard(true);
        frame[0] = v.a(plusCodeCard, ((PlaceInfoModel) m()).getPlusCodeValue(),
                new m[0]);
        Boolean flagEnabled = ((PlaceInfoModel) m()).isFlagEnabled(section);
        Boolean flagCondition = cm.a(flagEnabled);
        frame[1] = new com.google.android.libraries.curvular.f.ag(flagCondition, true, new m[0]);
        return v.e(frame);
    }
}
