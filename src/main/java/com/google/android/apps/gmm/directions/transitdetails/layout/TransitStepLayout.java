/*
 * Describes one transit leg of the transit details list as a nested tree of property arrays filled
 * from a TransitDetailsModel, and binds child layouts into that tree on request. The no-argument
 * a() fills the inherited u_3 field whenever it is null, then reads departure, vehicle, steps,
 * alert, footer, expand and arrival values to build a schematic strip beside a content column; the
 * step list and the later arrival reads go through m() instead. In a(), bx objects are constructed
 * with this and the ids 1, 2 and 3, and the four-argument a(...) turns those same ids into
 * TransitNoticesLayout, TransitDetailsFooterLayout and TransitHeaderLayout bindings. The static
 * block builds values once, and every instance shares them, including the layout change listener,
 * the height mapper and the two ck slots.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.TextStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ArrivalInfo;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsModel;
import com.google.android.apps.gmm.directions.views.BaseSchematicView;
import com.google.android.apps.gmm.directions.views.BlockTransferSchematicView;
import com.google.android.apps.gmm.directions.views.DirectionsPropertyApplier;
import com.google.android.apps.gmm.directions.views.DirectionsViewProperty;
import com.google.android.apps.gmm.directions.views.ExpandableLegSchematicView;
import com.google.android.apps.gmm.directions.views.LegSchematicView;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.gmm.directions.views.TransitVehicleItemProperties;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of a transit leg in the transit details list. */
public class TransitStepLayout extends bs {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitdetails/layout/c");
    /**
     * Built in the static block from the vehicle circle radius dimension and a factor of 2.0F. a()
     * uses it only on the headsign text, as the alternative to a zero value that is paired with
     * isEnabled().
     */
    private static final aw circleRadiusSpec;
    /**
     * Packed from 10.0 in the static block. The divider in the vehicle row reuses it, and so does
     * the arrival time text, so changing it moves both.
     */
    private static final com.google.android.libraries.curvular.j.a_2 lineStyle;
    /**
     * The only tint given to the unfold-less and unfold-more icons of the expand toggle, so both
     * icons always share one color.
     */
    private static final com.google.android.libraries.curvular.j.v blackAlpha54Color;
    /**
     * Bound as property 0 of the expandable leg schematic view. It is public and static, so one
     * instance is shared by every layout built from this class.
     */
    public static final ck firstSlot;
    /**
     * Bound as property 0 of the expanded-steps container, the one that also carries the bx id 1
     * callback for the notices layout.
     */
    public static final ck secondSlot;
    /**
     * One TransitStepLayoutChangeListener instance is set on the root of every view built from
     * this layout. Whatever it does runs for each step row, so it should not rely on per-row
     * fields of its own.
     */
    private static final View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Given to ExpandableLegSchematicView.heightProvider. Its type maps a TransitDetailsModel to
     * an Integer, and the same StepHeightProvider instance serves every row.
     */
    private static final ad<TransitDetailsModel, Integer> integerMapper;

    // Dimension literals are packed into an int together with their unit; values that are
    // not whole numbers use a fixed-point encoding instead.
    static {
        // The radius is read from a dimension resource rather than packed inline, so the resource
        // value decides the headsign offset used when the leg is not enabled.
        ae circleRadiusDimen = com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transit_vehicle_circle_radius);
        Float diameterFactor = 2.0F;
        circleRadiusSpec = new com.google.android.libraries.curvular.j.i_2(new Object[]{circleRadiusDimen, diameterFactor}, circleRadiusDimen, diameterFactor);
        // Worked packing for 10.0: when the call on 10.0 returns true, the literal 2561 is used,
        // which is (10 << 8) | 1; otherwise 1280 (10 × 128) is masked to 24 bits, shifted left 8
        // to 327680 and ORed with 0x11, giving 327697. The same two-branch pattern repeats for
        // every inline dimension in this class.
        lineStyle = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
        blackAlpha54Color = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
        firstSlot = new ck();
        secondSlot = new ck();
        // Created once here, not per call of a(), so every row shares the listener instance.
        layoutChangeListener = new TransitStepLayoutChangeListener();
        integerMapper = new StepHeightProvider();
    }

    /**
     * Runs each time the tree is described. It fills fixed-size property arrays slot by slot and
     * nests them, and the result is the root built by TransitSegmentStyles.root. Each array must
     * be sized to exactly the slots filled. Writing past the end throws
     * ArrayIndexOutOfBoundsException, and a slot left unwritten stays null inside the tree.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Four root slots: the shared layout change listener, a v.J value of 0, the schematic
        // strip, and the content column.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
        rootProperties[0] = v.a(layoutChangeListener);
        Integer zero = 0;
        rootProperties[1] = v.J(zero);
        com.google.android.libraries.curvular.f.m[] schematicChildren = new com.google.android.libraries.curvular.f.m[0];
        // All eleven schematic slots, 0 to 10, are written below before the array is handed to
        // expandableLegSchematicView.
        com.google.android.libraries.curvular.f.m[] schematicProperties = new com.google.android.libraries.curvular.f.m[11];
        schematicProperties[0] = v.d(TransitStepLayout.firstSlot);
        schematicProperties[1] = TransitSegmentStyles.centeredSegment();
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT. It is reused for the schematic
        // height, every match-parent width below, and a second BaseSchematicView.lineColor call.
        Integer matchParent = -1;
        schematicProperties[2] = v.r(matchParent);
        // This guard repeats before every u_3 read. When u_3 is null, b() supplies a Type; for a
        // ParameterizedType its raw type is used, otherwise the Type itself is cast to Class. The
        // resulting class goes to g.e_2.a, and the result is cast to di and cached in u_3. After a
        // non-null result, the later copies of this check are skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The block-transfer binding follows isEnabled(), the same flag that decides the icon
        // group below and the visibility-related properties on the more-departures button and the
        // block-transfer description.
        schematicProperties[3] = LegSchematicView.bindBlockTransfer(((TransitDetailsModel) u_3).isEnabled());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once into a local and then paired with the two icon groups in slot 4, so both
        // groups are built whatever its value.
        Boolean enabled = ((TransitDetailsModel) u_3).isEnabled();
        com.google.android.libraries.curvular.f.m[] enabledIconProperties = new com.google.android.libraries.curvular.f.m[3];
        // The enabled group passes null as the directions icon and relies on the secondary icon
        // from the model. The default group instead passes getPrimaryIcon().
        enabledIconProperties[0] = cm.a(DirectionsViewProperty.DIRECTIONS_ICON, null,
                DirectionsPropertyApplier.INSTANCE);
        // Packed 0.0: literal 1 is (0 << 8) | 1; the other branch is (0 << 8) | 0x11, which is 17.
        enabledIconProperties[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        enabledIconProperties[2] = BlockTransferSchematicView.secondaryIcon(((TransitDetailsModel) u_3).getSecondaryIcon());
        com.google.android.libraries.curvular.f.l enabledIconGroup = new com.google.android.libraries.curvular.f.l(enabledIconProperties);
        // The default group has three slots: the primary icon, a packed 2.0 and an icon offset of
        // zero.
        com.google.android.libraries.curvular.f.m[] defaultIconProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IconConfig primaryIcon = ((TransitDetailsModel) u_3).getPrimaryIcon();
        defaultIconProperties[0] = cm.a(DirectionsViewProperty.DIRECTIONS_ICON, primaryIcon,
                DirectionsPropertyApplier.INSTANCE);
        // Packed 2.0: literal 513 is (2 << 8) | 1; otherwise 256 (2 × 128) shifted left 8 and ORed
        // with 0x11 gives 65553.
        defaultIconProperties[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        defaultIconProperties[2] = BlockTransferSchematicView.iconOffset(zero);
        // The enabled flag is passed with the enabled group first and the default group second.
        schematicProperties[4] = cm.a(enabled, enabledIconGroup, new com.google.android.libraries.curvular.f.l(defaultIconProperties));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isPartOfTrip() is read twice here: once for the final-stop binding and once below to
        // pair a packed 2.0 with a packed 0.0 on v.p. It is read a third time for the arrival
        // block.
        schematicProperties[5] = LegSchematicView.bindFinalStop(((TransitDetailsModel) u_3).isPartOfTrip());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first alternative is the 2.0 literal (513) and the second is the 0.0 literal (1), in
        // the same order as the pairing with isPartOfTrip().
        schematicProperties[6] = cm.a(((TransitDetailsModel) u_3).isPartOfTrip(),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's line color feeds both the block-transfer line and the base schematic line,
        // so both segments draw from one value.
        schematicProperties[7] = BlockTransferSchematicView.transferLineColor(((TransitDetailsModel) u_3).getLineColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        schematicProperties[8] = BaseSchematicView.lineColor(((TransitDetailsModel) u_3).getLineColor());
        schematicProperties[9] = BaseSchematicView.lineColor(matchParent);
        // Uses the shared static mapper, so each row's schematic asks the same StepHeightProvider
        // instance for its height.
        schematicProperties[10] = ExpandableLegSchematicView.heightProvider(TransitStepLayout.integerMapper);
        // The schematic view gets an empty children array; everything it needs is in the eleven
        // properties.
        rootProperties[2] = (com.google.android.libraries.curvular.f.h_2) ExpandableLegSchematicView.expandableLegSchematicView(schematicProperties).a(schematicChildren);
        // Eleven content slots: v.J(1), match-parent width, wrap-content height, right margin,
        // selectable background, tap logging, tap action, details column, expand toggle,
        // expanded-steps container and arrival block.
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[11];
        Integer vertical = 1;
        contentProperties[0] = v.J(vertical);
        contentProperties[1] = v.B(matchParent);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        Integer wrapContent = -2;
        contentProperties[2] = v.r(wrapContent);
        contentProperties[3] = TransitSegmentStyles.marginRight();
        contentProperties[4] = v.a(Backgrounds.SELECTABLE_BACKGROUND);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole content column logs with the aq.lH element, while the steps row nested inside
        // it logs with aq.ahH. Taps on the steps row therefore carry different parameters from
        // taps elsewhere in the column.
        Ue3LoggingParams tapLoggingParams = ((TransitDetailsModel) u_3).buildLoggingParams(aq.lH);
        contentProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, tapLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The runnable from runOnTap() is bound next to SELECTABLE_BACKGROUND and the aq.lH
        // logging params on the same container.
        contentProperties[6] = v.b(((TransitDetailsModel) u_3).runOnTap());
        com.google.android.libraries.curvular.f.m[] detailsChildren = new com.google.android.libraries.curvular.f.m[0];
        // Nine detail slots: three sizing values, then the header row, departure subtitle, vehicle
        // row, steps row, alert row and footer row, in the order they are nested.
        com.google.android.libraries.curvular.f.m[] detailsProperties = new com.google.android.libraries.curvular.f.m[9];
        detailsProperties[0] = v.J(vertical);
        detailsProperties[1] = v.B(matchParent);
        detailsProperties[2] = v.r(wrapContent);
        // Five header slots: v.J(0), match-parent width, wrap-content height, the headsign text
        // and the more-departures button.
        com.google.android.libraries.curvular.f.m[] headerRowProperties = new com.google.android.libraries.curvular.f.m[5];
        headerRowProperties[0] = v.J(zero);
        headerRowProperties[1] = v.B(matchParent);
        headerRowProperties[2] = v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] headsignProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same getter as the earlier enabled local, read again through u_3. Both reads must agree,
        // or the icon group and the headsign offset will not match.
        Boolean headerEnabled = ((TransitDetailsModel) u_3).isEnabled();
        com.google.android.libraries.curvular.j.a_2 zeroPadding;
        zeroPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // isEnabled() is paired with a zero value first and circleRadiusSpec second. A leg that is
        // not enabled gets the circle-based value, which is built from the radius dimension and
        // the factor 2.0.
        headsignProperties[0] = cm.a(headerEnabled, v.n(zeroPadding), v.n(circleRadiusSpec));
        // The headsign gets fullWeight (1.0) while the more-departures button gets noWeight (0.0),
        // so only the headsign takes part in sharing any leftover width.
        Float fullWeight = 1.0F;
        headsignProperties[1] = v.c(fullWeight);
        // 16 is the value of Gravity.CENTER_VERTICAL; the same local is reused on the button, the
        // alert icon and the arrival expand text.
        Integer centerVertical = 16;
        headsignProperties[2] = v.k(centerVertical);
        headsignProperties[3] = TransitTextStyles.titleText();
        // 5 is the value of View.TEXT_ALIGNMENT_VIEW_START, reused on every text in this tree.
        Integer textAlignmentViewStart = 5;
        headsignProperties[4] = v.X(textAlignmentViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDepartureInfo() must return non-null, or the chained getTitle() call throws
        // NullPointerException while the tree is built.
        headsignProperties[5] = v.d(((TransitDetailsModel) u_3)
                .getDepartureInfo().getTitle());
        headerRowProperties[3] = v.z(headsignProperties);
        com.google.android.libraries.curvular.f.m[] moreDeparturesProperties = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's v.r value is isEnabled() itself, unlike the sizing slots elsewhere that use
        // -1 or -2.
        moreDeparturesProperties[0] = v.r(((TransitDetailsModel) u_3)
                .isEnabled());
        Float noWeight = 0.0F;
        moreDeparturesProperties[1] = v.c(noWeight);
        com.google.android.libraries.curvular.j.a_2 sixteenDp;
        // Packed 16.0: literal 4097 is (16 << 8) | 1; otherwise 2048 shifted left 8 and ORed with
        // 0x11 gives 524305. The same literal is reused on the alert icon.
        moreDeparturesProperties[2] = v.b((af) (sixteenDp = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
        com.google.android.libraries.curvular.j.a_2 twelveDp;
        // Packed 12.0: literal 3073 is (12 << 8) | 1; otherwise 1536 shifted left 8 and ORed with
        // 0x11 gives 393233.
        moreDeparturesProperties[3] = v.a((af) (twelveDp = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        moreDeparturesProperties[4] = v.t(centerVertical);
        com.google.android.libraries.curvular.j.a_2 tenDp;
        moreDeparturesProperties[5] = v.i(tenDp = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        moreDeparturesProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.MORE_DEPARTURES_BUTTON));
        // The button icon is tinted from the qu_grey_black_1000 color resource through
        // TravelModeIcons.tinted.
        moreDeparturesProperties[7] = v.l(TravelModeIcons.tinted(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)));
        headerRowProperties[4] = v.i(moreDeparturesProperties);
        detailsProperties[3] = v.j(headerRowProperties);
        com.google.android.libraries.curvular.f.m[] departureSubtitleProperties = new com.google.android.libraries.curvular.f.m[5];
        // The subtitle gets v.P(0) and v.L(10) as plain Integers, not packed dimensions.
        departureSubtitleProperties[0] = v.P(zero);
        departureSubtitleProperties[1] = v.L(Integer.valueOf(10));
        departureSubtitleProperties[2] = TransitTextStyles.bodyText();
        departureSubtitleProperties[3] = v.X(textAlignmentViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDepartureInfo() is called a second time here, so it must also be non-null on this
        // call and should return the same info as the title read.
        departureSubtitleProperties[4] = v.f(((TransitDetailsModel) u_3)
                .getDepartureInfo().getSubtitle());
        detailsProperties[4] = v.z(departureSubtitleProperties);
        // Five vehicle-row slots: three sizing values, the padded vehicle column, and the divider.
        com.google.android.libraries.curvular.f.m[] vehicleRowProperties = new com.google.android.libraries.curvular.f.m[5];
        vehicleRowProperties[0] = v.J(zero);
        vehicleRowProperties[1] = v.B(matchParent);
        vehicleRowProperties[2] = v.r(wrapContent);
        // Six column slots: zero width with wrap-content height and full weight, then the vehicle
        // line, the block-transfer description and the vehicle details text.
        com.google.android.libraries.curvular.f.m[] vehicleColumnProperties = new com.google.android.libraries.curvular.f.m[6];
        vehicleColumnProperties[0] = v.B(zero);
        vehicleColumnProperties[1] = v.r(wrapContent);
        vehicleColumnProperties[2] = v.c(fullWeight);
        com.google.android.libraries.curvular.f.m[] vehicleLineProperties = new com.google.android.libraries.curvular.f.m[3];
        vehicleLineProperties[0] = v.J(vertical);
        com.google.android.libraries.curvular.f.m[] vehicleItemProperties = new com.google.android.libraries.curvular.f.m[8];
        com.google.android.libraries.curvular.j.a_2 drawablePadding;
        // Packed 3.0: literal 769 is (3 << 8) | 1; otherwise 384 shifted left 8 and ORed with 0x11
        // gives 49169. The drawablePadding local holds the same object.
        com.google.android.libraries.curvular.j.a_2 drawablePaddingValue = drawablePadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        vehicleItemProperties[0] = cm.a(DirectionsViewProperty.DESIRED_COMPOUND_DRAWABLE_PADDING, drawablePaddingValue,
                DirectionsPropertyApplier.INSTANCE);
        vehicleItemProperties[1] = TextStyles.transitLineTitle();
        vehicleItemProperties[2] = TextStyles.transitLineShortName();
        com.google.android.libraries.curvular.j.a_2 iconSize;
        // Packed 20.0 with a different low byte: literal 5122 is (20 << 8) | 2, and the other
        // branch ORs with 0x12 rather than 0x11. Per the packing comment, the unit therefore
        // differs from the 0x11 values. The icon size, the line-name minimum height and the item
        // minimum height all use this same encoding.
        com.google.android.libraries.curvular.j.a_2 iconSizeValue = iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);
        vehicleItemProperties[3] = cm.a(DirectionsViewProperty.DIRECTIONS_ICON_SIZE, iconSizeValue,
                DirectionsPropertyApplier.INSTANCE);
        com.google.android.libraries.curvular.j.a_2 lineNameMinHeight;
        com.google.android.libraries.curvular.j.a_2 lineNameMinHeightValue = lineNameMinHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);
        vehicleItemProperties[4] = cm.a(DirectionsViewProperty.TRANSIT_LINE_NAME_MIN_HEIGHT, lineNameMinHeightValue,
                DirectionsPropertyApplier.INSTANCE);
        com.google.android.libraries.curvular.j.a_2 textSize;
        // Packed 6.0 in the 0x12 form: literal 1538 is (6 << 8) | 2. It is passed to v.a together
        // with false.
        vehicleItemProperties[5] = v.a(textSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538), false);
        com.google.android.libraries.curvular.j.a_2 minHeight;
        vehicleItemProperties[6] = v.n(minHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The vehicle item node is built from this class and the eight properties above.
        Class<TransitVehicleItem> itemClass = TransitVehicleItem.class;
        // The model's getLayout() result is the only model value on the vehicle item; every other
        // item property is a fixed style or size.
        vehicleItemProperties[7] = TransitVehicleItemProperties.transitLine(((TransitDetailsModel) u_3)
                .getLayout());
        vehicleLineProperties[1] = new com.google.android.libraries.curvular.f.f_2(itemClass, vehicleItemProperties);
        // Seven label slots. Its v.s value comes from isConfidentialLabelVisible(), and its text
        // is the CONFIDENTIAL_INTERNAL_LABEL string resource.
        com.google.android.libraries.curvular.f.m[] confidentialLabelProperties = new com.google.android.libraries.curvular.f.m[7];
        confidentialLabelProperties[0] = v.X(textAlignmentViewStart);
        confidentialLabelProperties[1] = v.Y(R.style.ConfidentialRedText);
        confidentialLabelProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CONFIDENTIAL_INTERNAL_LABEL));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        confidentialLabelProperties[3] = v.s(((TransitDetailsModel) u_3)
                .isConfidentialLabelVisible());
        // 8388611 is the value of Gravity.START.
        confidentialLabelProperties[4] = v.t(Integer.valueOf(8388611));
        confidentialLabelProperties[5] = v.j(com.google.android.libraries.curvular.j.b_2.b(R.dimen.textbox_spacer_small));
        confidentialLabelProperties[6] = v.t(com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transitdetail_padding_side));
        vehicleLineProperties[2] = v.z(confidentialLabelProperties);
        vehicleColumnProperties[3] = v.j(vehicleLineProperties);
        // Four slots. The description text is a fixed string resource, so only its v.s value,
        // isEnabled(), changes from leg to leg.
        com.google.android.libraries.curvular.f.m[] blockTransferDescriptionProperties = new com.google.android.libraries.curvular.f.m[4];
        blockTransferDescriptionProperties[0] = TransitTextStyles.bodyText();
        blockTransferDescriptionProperties[1] = v.X(textAlignmentViewStart);
        blockTransferDescriptionProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRANSIT_BLOCKTRANSFER_DESCRIPTION));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        blockTransferDescriptionProperties[3] = v.s(((TransitDetailsModel) u_3)
                .isEnabled());
        vehicleColumnProperties[4] = v.z(blockTransferDescriptionProperties);
        com.google.android.libraries.curvular.f.m[] vehicleDetailsProperties = new com.google.android.libraries.curvular.f.m[3];
        vehicleDetailsProperties[0] = TransitTextStyles.bodyText();
        vehicleDetailsProperties[1] = v.X(textAlignmentViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getVehicleDetails() is passed through v.f, the same method the departure subtitle and
        // footer text use for their model strings.
        vehicleDetailsProperties[2] = v.f(((TransitDetailsModel) u_3)
                .getVehicleDetails());
        vehicleColumnProperties[5] = v.z(vehicleDetailsProperties);
        // The column is wrapped by wrapWithPadding, which puts the column properties after its own
        // four.
        vehicleRowProperties[3] = wrapWithPadding(vehicleColumnProperties);
        com.google.android.libraries.curvular.f.m[] dividerExtraProperties = {v.c(noWeight)};
        // The divider uses lineStyle and fullWeight, then noWeight is applied through a(...). Its
        // bx id 2 makes the four-argument a(...) bind TransitDetailsFooterLayout with
        // getStepList().getContent().
        vehicleRowProperties[4] = (com.google.android.libraries.curvular.f.h_2) TransitSegmentStyles.divider(v.i(lineStyle),
                v.c(fullWeight),
                v.l(new bx(this, 2))).a(dividerExtraProperties);
        detailsProperties[5] = v.j(vehicleRowProperties);
        com.google.android.libraries.curvular.f.m[] stepsChildren = new com.google.android.libraries.curvular.f.m[0];
        // Ten slots for the steps row. It is tappable through onStepsClicked(), and its bx id 3
        // makes the four-argument a(...) bind TransitHeaderLayout with getSteps().
        com.google.android.libraries.curvular.f.m[] stepsProperties = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getSteps() goes through cm.a before v.r, so the row's v.r value depends on the steps
        // list, which is also what the id 3 binding receives.
        stepsProperties[0] = v.r(cm.a(((TransitDetailsModel) u_3)
                .getSteps()));
        stepsProperties[1] = v.J(vertical);
        stepsProperties[2] = v.B(matchParent);
        // 8388627 is Gravity.START (8388611) ORed with Gravity.CENTER_VERTICAL (16); it is applied
        // twice, through v.t and v.k.
        Integer startCenterVertical = 8388627;
        stepsProperties[3] = v.t(startCenterVertical);
        stepsProperties[4] = v.k(startCenterVertical);
        stepsProperties[5] = v.n(Dimensions.mediumSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The steps row logs with aq.ahH, separately from the aq.lH params on the content column
        // that contains it.
        Ue3LoggingParams stepsLoggingParams = ((TransitDetailsModel) u_3).buildLoggingParams(aq.ahH);
        stepsProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, stepsLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        stepsProperties[7] = v.b(((TransitDetailsModel) u_3)
                .onStepsClicked());
        stepsProperties[8] = v.a(Backgrounds.SELECTABLE_BACKGROUND);
        stepsProperties[9] = v.l(new bx(this, 3));
        detailsProperties[6] = (com.google.android.libraries.curvular.f.h_2) v.j(stepsProperties).a(stepsChildren);
        com.google.android.libraries.curvular.f.m[] alertChildren = new com.google.android.libraries.curvular.f.m[0];
        // Four alert slots: v.J(0), a value derived from getAlertIcon(), the icon node and the
        // text node.
        com.google.android.libraries.curvular.f.m[] alertProperties = new com.google.android.libraries.curvular.f.m[4];
        alertProperties[0] = v.J(zero);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        alertProperties[1] = v.r(cm.a(((TransitDetailsModel) u_3)
                .getAlertIcon()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getAlertIcon() is read twice, once through cm.a for slot 1 and once as the drawable
        // here, so both reads should return the same icon.
        ag alertIcon = ((TransitDetailsModel) u_3).getAlertIcon();
        com.google.android.libraries.curvular.f.m[] alertIconProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast picks the CharSequence overload of v.a for getAlertText(). The same text is
        // also the visible alert text below.
        alertIconProperties[0] = v.a((CharSequence) ((TransitDetailsModel) u_3)
                .getAlertText());
        com.google.android.libraries.curvular.j.a_2 alertIconSize;
        // Packed 22.0: literal 5633 is (22 << 8) | 1; otherwise 2816 shifted left 8 and ORed with
        // 0x11 gives 720913.
        alertIconProperties[1] = v.b((af) (alertIconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The alert icon carries its own logging params from getAlertLoggingParams(), not the
        // content column's aq.lH params.
        Ue3LoggingParams alertLoggingParams = ((TransitDetailsModel) u_3).getAlertLoggingParams();
        alertIconProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, alertLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.a_2 alertIconPadding;
        // The icon node gets the drawable, FIT_CENTER scaling, a packed 16.0 and center-vertical
        // first, then the three alert icon properties are applied through a(...).
        alertProperties[2] = (com.google.android.libraries.curvular.f.h_2) v.i(v.l(alertIcon),
                v.a(ImageView.ScaleType.FIT_CENTER),
                v.c((af) (alertIconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
                v.t(centerVertical)).a(alertIconProperties);
        com.google.android.libraries.curvular.f.m[] alertTextProperties = new com.google.android.libraries.curvular.f.m[4];
        alertTextProperties[0] = v.X(textAlignmentViewStart);
        alertTextProperties[1] = TransitTextStyles.bodyText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        alertTextProperties[2] = v.d(((TransitDetailsModel) u_3)
                .getAlertText());
        // Both the alert text and the confidential label use the
        // directions_transitdetail_padding_side dimension, so they stay aligned when it changes.
        alertTextProperties[3] = v.t(com.google.android.libraries.curvular.j.b_2.b(R.dimen.directions_transitdetail_padding_side));
        alertProperties[3] = v.z(alertTextProperties);
        detailsProperties[7] = (com.google.android.libraries.curvular.f.h_2) v.j(alertProperties).a(alertChildren);
        com.google.android.libraries.curvular.f.m[] footerChildren = new com.google.android.libraries.curvular.f.m[0];
        // Two footer slots: the icon and the text.
        com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[2];
        com.google.android.libraries.curvular.f.m[] footerIconProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getFooterIcon() is read twice, once as the drawable and once through cm.a for v.r.
        footerIconProperties[0] = v.l(((TransitDetailsModel) u_3)
                .getFooterIcon());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerIconProperties[1] = v.r(cm.a(((TransitDetailsModel) u_3)
                .getFooterIcon()));
        // The footer logs with a fixed element built here, not with params from the model, so
        // every footer icon reports aq.ahR.
        aq footerVisualElement = aq.ahR;
        ParamsBuilder2 builder;
        ParamsBuilder2 builderRef = builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = footerVisualElement;
        Ue3LoggingParams footerLoggingParams = builderRef.build();
        // After build(), an error is reported when both server fields pass bf.a and clientLeafVe
        // is null. The report does not stop construction, and the params are bound in the next
        // step either way.
        if (bf.a(footerLoggingParams.serverEi) && bf.a(footerLoggingParams.serverVed) && footerLoggingParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        footerIconProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, footerLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // One Boolean true is shared by the footer icon, the footer text and the arrival icon.
        Boolean alwaysTrue = true;
        footerIconProperties[3] = v.i(alwaysTrue);
        com.google.android.libraries.curvular.j.a_2 footerIconPadding;
        // Packed 4.0: literal 1025 is (4 << 8) | 1; otherwise 512 shifted left 8 and ORed with
        // 0x11 gives 131089.
        footerIconProperties[4] = v.f(footerIconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        footerProperties[0] = v.i(footerIconProperties);
        com.google.android.libraries.curvular.f.m[] footerTextProperties = new com.google.android.libraries.curvular.f.m[4];
        footerTextProperties[0] = v.X(textAlignmentViewStart);
        footerTextProperties[1] = TransitTextStyles.bodyText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerTextProperties[2] = v.f(((TransitDetailsModel) u_3)
                .getFooterText());
        footerTextProperties[3] = v.u(alwaysTrue);
        footerProperties[1] = v.z(footerTextProperties);
        detailsProperties[8] = (com.google.android.libraries.curvular.f.h_2) v.j(footerProperties).a(footerChildren);
        contentProperties[7] = (com.google.android.libraries.curvular.f.h_2) v.j(detailsProperties).a(detailsChildren);
        com.google.android.libraries.curvular.f.m[] expandToggleChildren = new com.google.android.libraries.curvular.f.m[0];
        // Ten toggle slots. isExpandable() is read for the toggle, its icon and the expanded-steps
        // container, and onToggleExpanded() is bound on both the toggle and that container.
        com.google.android.libraries.curvular.f.m[] expandToggleProperties = new com.google.android.libraries.curvular.f.m[10];
        expandToggleProperties[0] = v.J(zero);
        expandToggleProperties[1] = v.n(Dimensions.mediumSize());
        expandToggleProperties[2] = v.a(Backgrounds.SELECTABLE_BACKGROUND);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandToggleProperties[3] = v.k(((TransitDetailsModel) u_3)
                .isExpandable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both the toggle and the expanded-steps container use getExpandLoggingParams(), so taps
        // on either report the same params.
        Ue3LoggingParams expandLoggingParams = ((TransitDetailsModel) u_3).getExpandLoggingParams();
        expandToggleProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, expandLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandToggleProperties[5] = v.b(((TransitDetailsModel) u_3)
                .onToggleExpanded());
        // Dimensions.tinySize() is applied through both v.u and v.p, the pair that wrapWithPadding
        // also uses with equal values.
        expandToggleProperties[6] = v.u(Dimensions.tinySize());
        expandToggleProperties[7] = v.p(Dimensions.tinySize());
        com.google.android.libraries.curvular.f.m[] expandIconProperties = new com.google.android.libraries.curvular.f.m[5];
        // 17 is the value of Gravity.CENTER.
        expandIconProperties[0] = v.t(Integer.valueOf(17));
        expandIconProperties[1] = v.f(com.google.android.libraries.curvular.j.b_2.b(R.dimen.tertiary_padding));
        // Packed -6.0: literal -1535 is (-6 << 8) | 1, that is -1536 | 1. On the other branch,
        // -768 masked with 0xffffff is 0xFFFD00, and shifting left 8 gives 0xFFFD0000, which is
        // -196608 as an int; ORing with 0x11 gives -196591. The mask keeps the value to 24 bits so
        // the shift fits it into the int.
        expandIconProperties[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-6.0)
                ? (com.google.common.o.a_2.a(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1535));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandIconProperties[3] = v.s(((TransitDetailsModel) u_3)
                .isExpandable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isStepsExpanded() is paired with the unfold-less icon first and the unfold-more icon
        // second, both tinted with blackAlpha54Color.
        expandIconProperties[4] = cm.a(((TransitDetailsModel) u_3).isStepsExpanded(),
                v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_unfold_less_black_24,
                blackAlpha54Color)),
                v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_unfold_more_black_24,
                blackAlpha54Color)));
        expandToggleProperties[8] = v.i(expandIconProperties);
        com.google.android.libraries.curvular.f.m[] expandTextProperties = new com.google.android.libraries.curvular.f.m[5];
        expandTextProperties[0] = v.t(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description comes from getExpandContentDescription(), separate from the
        // visible getExpandText() below, so the two can differ.
        expandTextProperties[1] = v.a(((TransitDetailsModel) u_3)
                .getExpandContentDescription());
        expandTextProperties[2] = v.X(textAlignmentViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandTextProperties[3] = v.d(((TransitDetailsModel) u_3)
                .getExpandText());
        expandTextProperties[4] = TransitTextStyles.expandText();
        expandToggleProperties[9] = v.z(expandTextProperties);
        contentProperties[8] = (com.google.android.libraries.curvular.f.h_2) v.j(expandToggleProperties).a(expandToggleChildren);
        com.google.android.libraries.curvular.f.m[] expandedStepsChildren = new com.google.android.libraries.curvular.f.m[0];
        // Ten slots for the expanded-steps container. Its bx id 1 binds TransitNoticesLayout with
        // getNotices() only while isStepsExpanded() is true.
        com.google.android.libraries.curvular.f.m[] expandedStepsProperties = new com.google.android.libraries.curvular.f.m[10];
        expandedStepsProperties[0] = v.d(secondSlot);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandedStepsProperties[1] = v.k(((TransitDetailsModel) u_3)
                .isExpandable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isStepsExpanded() here is the same flag that chooses the unfold icon and that the
        // four-argument a(...) checks before binding notices.
        expandedStepsProperties[2] = v.s(((TransitDetailsModel) u_3)
                .isStepsExpanded());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams expandedLoggingParams = ((TransitDetailsModel) u_3).getExpandLoggingParams();
        expandedStepsProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, expandedLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        expandedStepsProperties[4] = v.b(((TransitDetailsModel) u_3)
                .onToggleExpanded());
        expandedStepsProperties[5] = v.a(Backgrounds.SELECTABLE_BACKGROUND);
        expandedStepsProperties[6] = v.J(vertical);
        expandedStepsProperties[7] = v.B(matchParent);
        expandedStepsProperties[8] = v.r(wrapContent);
        expandedStepsProperties[9] = v.l(new bx(this, 1));
        contentProperties[9] = (com.google.android.libraries.curvular.f.h_2) v.j(expandedStepsProperties).a(expandedStepsChildren);
        // Three outer slots are applied after wrapWithPadding's own: isPartOfTrip(), a packed 0.0
        // (literal 1) and v.L(0).
        com.google.android.libraries.curvular.f.m[] arrivalOuterProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arrivalOuterProperties[0] = v.s(((TransitDetailsModel) u_3)
                .isPartOfTrip());
        arrivalOuterProperties[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        arrivalOuterProperties[2] = v.L(zero);
        // Three arrival slots: match-parent width, the time row and the description text.
        com.google.android.libraries.curvular.f.m[] arrivalProperties = new com.google.android.libraries.curvular.f.m[3];
        arrivalProperties[0] = v.B(matchParent);
        com.google.android.libraries.curvular.f.m[] arrivalRowProperties = new com.google.android.libraries.curvular.f.m[6];
        arrivalRowProperties[0] = v.J(zero);
        arrivalRowProperties[1] = v.r(wrapContent);
        arrivalRowProperties[2] = v.B(matchParent);
        // Six time slots. The time text takes fullWeight with zero width and reuses lineStyle
        // through v.f.
        com.google.android.libraries.curvular.f.m[] arrivalTimeProperties = new com.google.android.libraries.curvular.f.m[6];
        arrivalTimeProperties[0] = v.c(fullWeight);
        arrivalTimeProperties[1] = v.B(zero);
        arrivalTimeProperties[2] = v.f(lineStyle);
        arrivalTimeProperties[3] = TransitTextStyles.titleText();
        arrivalTimeProperties[4] = v.X(textAlignmentViewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getArrivalInfo() goes through cm.a twice to produce the Boolean that picks between the
        // time text and an empty string.
        Boolean hasArrivalInfo = cm.a(cm.a(((TransitDetailsModel) u_3).getArrivalInfo()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ArrivalInfo arrivalInfo = ((TransitDetailsModel) u_3)
                .getArrivalInfo();
        // getArrivalInfo() must return non-null whenever the tree is built. This explicit check
        // throws NullPointerException before the time text is read.
        if (arrivalInfo == null) {
            throw new NullPointerException();
        }
        // The model's time text is paired first and an empty string second with hasArrivalInfo.
        arrivalTimeProperties[5] = cm.a(hasArrivalInfo,
                v.f(((ArrivalInfo) arrivalInfo)
                .getTimeText()), v.f(""));
        arrivalRowProperties[3] = v.z(arrivalTimeProperties);
        // These reads use m() rather than u_3, and getStepList() is called twice here, so it must
        // return non-null. The 4.0 value comes from the static j.a_2.a factory instead of the
        // inline packing.
        arrivalRowProperties[4] = v.i(v.l(((TransitDetailsModel) m())
                .getStepList().getIcon()),
                v.r(cm.a(((TransitDetailsModel) m())
                .getStepList().getIcon())), v.i(alwaysTrue),
                v.f(com.google.android.libraries.curvular.j.a_2.a(4.0)));
        // The step list label uses noWeight and stepText(), read through m() again.
        arrivalRowProperties[5] = v.z(v.c(noWeight),
                v.d(((TransitDetailsModel) m())
                .getStepList().getLabel()), TransitTextStyles.stepText());
        arrivalProperties[1] = v.j(arrivalRowProperties);
        com.google.android.libraries.curvular.f.m[] arrivalDescriptionProperties = new com.google.android.libraries.curvular.f.m[4];
        arrivalDescriptionProperties[0] = TransitTextStyles.bodyText();
        // The 5.0 spacing is built with the same static factory as the 4.0 above.
        arrivalDescriptionProperties[1] = v.j(com.google.android.libraries.curvular.j.a_2.a(5.0));
        arrivalDescriptionProperties[2] = v.X(textAlignmentViewStart);
        // Through m(), arrival info is read twice more: once for the Boolean and once for the
        // description. Both reads must agree with the u_3 reads above.
        Boolean hasArrivalDescription = cm.a(cm.a(((TransitDetailsModel) m()).getArrivalInfo()));
        ArrivalInfo arrivalInfoForDescription = ((TransitDetailsModel) m())
                .getArrivalInfo();
        // The same non-null precondition as the time text: a null arrival info throws here.
        if (arrivalInfoForDescription == null) {
            throw new NullPointerException();
        }
        arrivalDescriptionProperties[3] = cm.a(hasArrivalDescription,
                v.f(((ArrivalInfo) arrivalInfoForDescription)
                .getDescription()), v.f(""));
        arrivalProperties[2] = v.z(arrivalDescriptionProperties);
        // The arrival block is padded like the vehicle column, with the outer arrival properties
        // applied after the wrapper's own.
        contentProperties[10] = (com.google.android.libraries.curvular.f.h_2) wrapWithPadding(arrivalProperties).a(arrivalOuterProperties);
        rootProperties[3] = v.j(contentProperties);
        // The four root properties go to TransitSegmentStyles.root, which produces the value
        // returned by a().
        return TransitSegmentStyles.root(rootProperties);
    }

    /** Vertical container with top gravity and equal top and bottom spacing. */
    private static com.google.android.libraries.curvular.f.h_2 wrapWithPadding(com.google.android.libraries.curvular.f.m... properties) {
        // The spacing passed to v.u and to v.p is the same packed 4.0 (literal 1025), and 48 is
        // the value of Gravity.TOP. The caller's properties are applied after these four through
        // a(...). The vehicle column and the arrival block both use this wrapper.
        return v.j(v.J(Integer.valueOf(1)),
                v.t(Integer.valueOf(48)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))).a(properties);
    }

    /**
     * Writes into rect the bounds of view, expressed in the coordinates of group, and overwrites
     * any earlier contents of rect. For example, a 100 by 40 view whose offset within an
     * unscrolled group is (16, 200) gives rect (16, 200, 116, 240).
     */
    static void computeRectInGroup(View view, ViewGroup group, Rect rect) {
        // Starts from the view's own local bounds, so the result covers the whole view regardless
        // of its padding.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // The Android framework adds each ancestor's position and scroll on the way up, and throws
        // IllegalArgumentException if view is not a descendant of group.
        group.offsetDescendantRectToMyCoords(view, rect);
    }

    // Binds the nested layouts requested through the bx callbacks registered in a().
    @Override
    protected final void a(int actionId, di viewModel, Context context, by binder) {
        // The cast assumes the view model is a TransitDetailsModel, which matches the type a()
        // reads from u_3 and m().
        TransitDetailsModel model = (TransitDetailsModel) viewModel;
        // isStepsExpanded() is evaluated first for every id. An id of 1 with collapsed steps
        // matches no branch, so nothing is bound; for example, collapsing the steps and rebinding
        // leaves the notices slot empty. Any id other than 1, 2 or 3 is ignored.
        if (model.isStepsExpanded() && actionId == 1) {
            binder.a(new TransitNoticesLayout(), model.getNotices());
        } else if (actionId == 2) {
            binder.a(new TransitDetailsFooterLayout(), model.getStepList().getContent());
        } else if (actionId == 3) {
            binder.a(new TransitHeaderLayout(), model.getSteps());
        }
    }
}
