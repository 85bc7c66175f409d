/*
 * Describes the header row of a commute board tab: a full-width horizontal linear layout with a
 * minimum height and a fixed background colour. It holds, from start to end, the tab title, a
 * fixed column title from a string resource, a right chevron, and the tab's header image. The
 * title takes the leftover width through layout weight 1 and is set to a single ellipsized line.
 * The title text and the header image are the only values read from the bound CommuteBoardTabView;
 * everything else is constant. Packed sizes follow the same ternary as elsewhere: each literal is
 * a whole number, so the precomputed constant is used.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.station.layout.StationLayout2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedWidthDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class DepartureRowLayout extends ViewModelBinder<CommuteBoardTabView> {
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 5 are row properties and slots 6 to 9 are the four children. Their array
        // order is their start-to-end order in the row.
        Node[] nodes = new Node[10];
        // -1 is MATCH_PARENT, so the row spans its parent's width.
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Packed dimension: the value shifted left by 8, with the unit in the low bits.
        nodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        // Orientation 0 is LinearLayout.HORIZONTAL, which places the four children side by side.
        nodes[3] = LayoutFactory.orientation(Integer.valueOf(0));
        nodes[4] = ModSpacing.createAccessoryLayout();
        nodes[5] = LayoutFactory.backgroundColor(AndroidResource.colorResource(R.color.qu_grey_white_1000));
        Node[] titleNodes = new Node[10];
        // Weight 1 makes the title absorb whatever width the other three children leave.
        titleNodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        titleNodes[1] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
        titleNodes[2] = LayoutFactory.layoutMarginBottom(Dimensions.tinySize());
        // Gravity 16 is Gravity.CENTER_VERTICAL. The same Integer is given to all four children so
        // they are centred vertically within the row.
        Integer centerVertical = 16;
        titleNodes[3] = LayoutFactory.layoutGravity(centerVertical);
        // Same lazy creation as the other layouts, but the field is typed CommuteBoardTabView
        // through the generic parameter, so only the newly created instance needs a cast.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (CommuteBoardTabView) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[4] = LayoutFactory.text(viewModel.getTitle());
        titleNodes[5] = LayoutFactory.textAlignment(5);
        titleNodes[6] = Typography.singleLineEllipsisStyle();
        titleNodes[7] = LayoutFactory.textAppearance(AndroidResource.themeResource(R.style.mod_overline_text_appearance));
        // The title and the column title share one letter-spacing value, and they also share the
        // overline appearance and colour, so both labels are styled alike.
        Float letterSpacing = 0.075F;
        titleNodes[8] = LayoutFactory.letterSpacing(letterSpacing);
        titleNodes[9] = LayoutFactory.textColor(AndroidResource.colorResource(R.color.mod_grey650));
        nodes[6] = LayoutFactory.textViewBinder(titleNodes);
        // The column title sits between the title and the chevron. It has a start margin and end
        // padding, but no text taken from the view model.
        nodes[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.layoutGravity(centerVertical),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.textResource(Integer.valueOf(R.string.DEPART_AT_COLUMN_TITLE)), LayoutFactory.textAlignment(Integer.valueOf(4)),
                LayoutFactory.textAppearance(AndroidResource.themeResource(R.style.mod_overline_text_appearance)), LayoutFactory.letterSpacing(letterSpacing),
                LayoutFactory.textColor(AndroidResource.colorResource(R.color.mod_grey650)));
        // The chevron gets equal start and end margins built from the same packed literal.
        Node[] chevronNodes = new Node[4];
        chevronNodes[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        chevronNodes[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        chevronNodes[2] = LayoutFactory.layoutGravity(centerVertical);
        DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
        DimensionValue chevronSize = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        // FixedWidthDrawable receives the chevron and chevronSize both directly and inside the
        // Object array passed as its first argument.
        chevronNodes[3] = LayoutFactory.src(new FixedWidthDrawable(new Object[]{chevron, chevronSize}, chevron, chevronSize));
        nodes[8] = LayoutFactory.imageViewBinder(chevronNodes);
        Node[] iconNodes = new Node[5];
        // The icon's width is the unitSize dimension exposed by StationLayout2, and its height is
        // a separate fixed literal.
        iconNodes[0] = LayoutFactory.layoutWidthDimension((Sizeable) StationLayout2.unitSize);
        iconNodes[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(19.0)
                ? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865));
        iconNodes[2] = LayoutFactory.layoutGravity(centerVertical);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (CommuteBoardTabView) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image comes from the tab's getHeader binding. FIT_CENTER scales it to fit the fixed
        // box while keeping its aspect ratio.
        iconNodes[3] = LayoutFactory.src(viewModel.getHeader());
        iconNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        nodes[9] = LayoutFactory.imageViewBinder(iconNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
