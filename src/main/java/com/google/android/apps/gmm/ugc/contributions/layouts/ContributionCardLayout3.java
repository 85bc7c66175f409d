/*
 * Builds, on each call to a(), a view tree for a contributions card bound to a
 * ContributionTabsModel. The tree holds two CardView branches, each with a condition node built
 * from the model's useGridLayout() value. The grid card has a header image, a title and subtitle
 * column, and a two-by-two tile grid. The strip card has an icon header row above a row of ten
 * photo frames and a more-photos overlay. Every model read goes through the inherited field u_3,
 * which is filled on first need and then reused. buildTile and buildImage create the photo views,
 * and the static block prepares the shared style and packed sizes.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.ClippingChildFrameLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds bs to ContributionTabsModel; a() is the only override and returns what v.e builds from the
 * four root entries.
 */
public class ContributionCardLayout3 extends bs<ContributionTabsModel> {
	/**
	 * Filled from Dimensions.defaultPaddings() and passed through v.q to both the strip header row
	 * and the photo strip, so changing it moves both together.
	 */
	private static final aw sharedStyle;
	// Packed dimension values: whole amounts are stored directly, fractional ones in fixed point.
	private static final com.google.android.libraries.curvular.j.a_2 mediumGap;
	/**
	 * Used through v.i and v.j on the tiles that follow the first tile in a row or column of the
	 * grid, and through v.q on the tile grid itself.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 smallGap;
	/**
	 * Width and height of each grid tile, applied in buildTile.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 largeGap;
	/**
	 * Width and height of each strip photo and of the overlay frame, so the overlay matches one
	 * photo slot.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 tinyGap;

	/**
	 * Builds children before parents, because each parent array takes finished child nodes. Root
	 * entries are matchParent, wrapContent, then the grid card and the strip card.
	 */
	@Override
	protected final h_2 a() {
		m[] rootNodes = new m[4];
		Integer matchParent = -1;
		rootNodes[0] = v.B(matchParent);
		Integer wrapContent = -2;
		rootNodes[1] = v.r(wrapContent);
		m[] gridCardCondition = new m[1];
		// b() gives the bound type. When it is parameterized, only its raw class is passed to
		// e_2.a, because a ParameterizedType is not a Class. The cast result is cached in u_3, so
		// later copies of this guard skip the lookup. The guard is repeated before each model
		// read, so reads can be moved or removed without breaking the ones left.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// First of two reads of useGridLayout(); the strip card reads it again at gridShown.
		Boolean showGrid = u_3.useGridLayout();
		m[] emptyGridNodes = new m[0];
		// A single ag with an empty child list, later attached to the grid CardView through
		// .a(gridCardCondition).
		gridCardCondition[0] = new ag(showGrid, true, emptyGridNodes);
		m[] headerImageNodes = new m[5];
		headerImageNodes[0] = v.b((af) Dimensions.thumbnailSize());
		headerImageNodes[1] = v.a((af) Dimensions.thumbnailSize());
		// Packed value: when a_2.a(16.0) returns true, the literal 4097, which is 16 << 8 | 1, is
		// used. Otherwise 2048, which is 16 × 128, is masked to 24 bits, shifted left eight and
		// OR-ed with 0x11.
		headerImageNodes[2] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		headerImageNodes[3] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(15),
				null)});
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The same iconDescription() value is used again on the strip card's icon.
		headerImageNodes[4] = v.l(u_3.iconDescription());
		// Kept in a local because the text column takes a reference to it and the grid content
		// later adds the same node as a child.
		h_2 headerImage = v.i(headerImageNodes);
		// Applied to the finished tile grid at tileGrid. The packed 8.0 here yields 2049 (8 << 8 |
		// 1) on the literal branch, or 1024 = 8 × 128 on the other.
		m[] tileGridLayoutNodes = {v.a(new as(com.google.android.libraries.curvular.f_2.a(21),
				null), new as(com.google.android.libraries.curvular.f_2.a(15), null)),
				v.B(wrapContent),
				v.r(wrapContent),
				v.t(Integer.valueOf(8388613)),
				v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				v.q(smallGap)};
		// A vertical column holding two horizontal rows: tiles 0 and 1 on top, tiles 2 and 3
		// below. These indices are the same photo indices used by the first strip photos.
		m[] tileGridNodes = new m[3];
		Integer vertical = 1;
		tileGridNodes[0] = v.J(vertical);
		m[] topTileRow = new m[3];
		Integer horizontal = 0;
		topTileRow[0] = v.J(horizontal);
		// Tile 0 gets no extra nodes. Tiles 1 and 3 get v.i(smallGap), and tiles 2 and 3 get
		// v.j(smallGap), so only a tile with a neighbour before it in its row or column carries
		// smallGap.
		topTileRow[1] = buildTile(0, new m[0]);
		topTileRow[2] = buildTile(1, v.i(smallGap));
		tileGridNodes[1] = v.j(topTileRow);
		tileGridNodes[2] = v.j(v.J(horizontal),
				buildTile(2, v.j(smallGap)),
				buildTile(3, v.i(smallGap), v.j(smallGap)));
		h_2 tileGrid = v.j(tileGridNodes).a(tileGridLayoutNodes);
		m[] textColumnNodes = new m[4];
		textColumnNodes[0] = v.J(vertical);
		ci[] textColumnRules = new ci[3];
		// j_2.a(c, d) is tried first. On null, the code falls back to headerImage.b, which c()
		// creates once and caches, so repeated lookups return the same object. This needs
		// headerImage and tileGrid to exist already, which is why the text column is built after
		// both.
		ck headerImageRef = j_2.a(headerImage.c, headerImage.d);
		if (headerImageRef == null) {
			if (headerImage.b == null) {
				headerImage.b = headerImage.c();
			}
			headerImageRef = headerImage.b;
		}
		// Pairs f_2.a(17) with the header image reference and f_2.a(16) with the tile grid
		// reference; the third rule uses f_2.a(15) with a null reference.
		textColumnRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), headerImageRef);
		ck tileGridRef = j_2.a(tileGrid.c, tileGrid.d);
		if (tileGridRef == null) {
			if (tileGrid.b == null) {
				tileGrid.b = tileGrid.c();
			}
			tileGridRef = tileGrid.b;
		}
		textColumnRules[1] = new as(com.google.android.libraries.curvular.f_2.a(16), tileGridRef);
		textColumnRules[2] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
		textColumnNodes[1] = v.a(textColumnRules);
		m[] titleNodes = new m[5];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// five goes to v.X here and in the other three title and subtitle views; the overlay text
		// passes 4 instead.
		titleNodes[0] = v.d(u_3.title());
		titleNodes[1] = v.a(Typography.mediumTypeface);
		titleNodes[2] = Typography.black87Color();
		// Text sizes use low byte 0x12, not 0x11. For 14.0 the literal branch gives 3586 (14 << 8
		// | 2), and the other branch shifts 1792, which is 14 × 128.
		titleNodes[3] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		Integer five = 5;
		titleNodes[4] = v.X(five);
		textColumnNodes[2] = v.z(titleNodes);
		m[] subtitleNodes = new m[6];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[0] = v.d(u_3.subtitle());
		subtitleNodes[1] = v.a(Typography.regularTypeface);
		subtitleNodes[2] = Typography.black70Color();
		subtitleNodes[3] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		subtitleNodes[4] = v.X(five);
		// Packs 2.0 with the 0x12 tag (514 = 2 << 8 | 2) and passes true alongside it to v.a.
		subtitleNodes[5] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
		textColumnNodes[3] = v.z(subtitleNodes);
		h_2 textColumn = v.j(textColumnNodes);
		// Nine entries: width, four packed margins of 4, 4, 8 and 8, then corner radius, elevation
		// and background through cm.a with CARD_* keys, and finally the content node. The strip
		// card repeats the first eight with the same values, so edit both together.
		m[] gridCardNodes = new m[9];
		gridCardNodes[0] = v.B(matchParent);
		gridCardNodes[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		gridCardNodes[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		gridCardNodes[3] = v.g(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		gridCardNodes[4] = v.h(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// 2.0 packs to 513 (2 << 8 | 1) and the elevation below, 1.0, packs to 257.
		com.google.android.libraries.curvular.j.a_2 gridCornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
		gridCardNodes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, gridCornerRadius,
				com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.j.a_2 gridElevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
				? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
		gridCardNodes[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, gridElevation,
				com.google.android.libraries.curvular.a_2.e);
		// The same colour resource backs both card backgrounds and the overlay text colour.
		com.google.android.libraries.curvular.j.v gridBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
		gridCardNodes[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, gridBackground,
				com.google.android.libraries.curvular.a_2.e);
		// Eleven entries; the last three are the children in display order: header image, text
		// column, tile grid.
		m[] gridCardContentNodes = new m[11];
		gridCardContentNodes[0] = v.B(matchParent);
		// Packs 72.0 to 18433, the same value as largeGap, but built inline here.
		gridCardContentNodes[1] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
				? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
		gridCardContentNodes[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		gridCardContentNodes[3] = v.k(vertical);
		gridCardContentNodes[4] = v.a(Typography.primaryTextProperty());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// In both cards, the click handler and logging params are set on the content node, not on
		// the CardView.
		gridCardContentNodes[5] = v.b(u_3.clickHandler());
		gridCardContentNodes[6] = v.k(Boolean.valueOf(true));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class gridCardClass = CardView.class;
		Ue3LoggingParams gridLoggingParams = u_3.loggingParams();
		gridCardContentNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, gridLoggingParams,
				com.google.android.libraries.curvular.a_2.e);
		gridCardContentNodes[8] = headerImage;
		gridCardContentNodes[9] = textColumn;
		gridCardContentNodes[10] = tileGrid;
		gridCardNodes[8] = v.p(gridCardContentNodes);
		// The CardView node is built through f_2, and the grid condition is then applied with .a.
		rootNodes[2] = (h_2) new com.google.android.libraries.curvular.f.f_2(gridCardClass, gridCardNodes)
				.a(gridCardCondition);
		m[] stripCardCondition = new m[1];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean gridShown = u_3.useGridLayout();
		m[] emptyStripNodes = new m[0];
		// showStrip comes from the same useGridLayout() value through cm.a, so both cards hang off
		// one model flag.
		Boolean showStrip = cm.a(gridShown);
		stripCardCondition[0] = new ag(showStrip, true, emptyStripNodes);
		m[] stripCardNodes = new m[9];
		stripCardNodes[0] = v.B(matchParent);
		stripCardNodes[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		stripCardNodes[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		stripCardNodes[3] = v.g(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		stripCardNodes[4] = v.h(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		com.google.android.libraries.curvular.j.a_2 stripCornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
		stripCardNodes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, stripCornerRadius,
				com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.j.a_2 stripElevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
				? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
		stripCardNodes[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, stripElevation,
				com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.j.v stripBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
		stripCardNodes[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, stripBackground,
				com.google.android.libraries.curvular.a_2.e);
		// Eight entries: vertical, matchParent, wrapContent, click handler, logging params,
		// primary text property, header row, then the photo strip.
		m[] stripCardContentNodes = new m[8];
		stripCardContentNodes[0] = v.J(vertical);
		stripCardContentNodes[1] = v.B(matchParent);
		stripCardContentNodes[2] = v.r(wrapContent);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		stripCardContentNodes[3] = v.b(u_3.clickHandler());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams stripLoggingParams = u_3.loggingParams();
		stripCardContentNodes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, stripLoggingParams,
				com.google.android.libraries.curvular.a_2.e);
		stripCardContentNodes[5] = v.a(Typography.primaryTextProperty());
		// A horizontal row: three packed 16.0 values, sharedStyle, then the 40-unit icon and the
		// text column.
		m[] headerRowNodes = new m[9];
		headerRowNodes[0] = v.J(horizontal);
		headerRowNodes[1] = v.B(matchParent);
		headerRowNodes[2] = v.r(wrapContent);
		headerRowNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		headerRowNodes[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		headerRowNodes[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		headerRowNodes[6] = v.q(sharedStyle);
		m[] iconLayoutNodes = new m[3];
		// 40.0 packs to 10241 (40 << 8 | 1), or 5120 = 40 × 128 on the other branch.
		iconLayoutNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
				? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
		iconLayoutNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
				? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
		Integer centerVertical = 16;
		iconLayoutNodes[2] = v.t(centerVertical);
		m[] iconNodes = new m[3];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[0] = v.a(u_3.icon());
		iconNodes[1] = v.a(ImageView.ScaleType.CENTER_INSIDE);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[2] = v.l(u_3.iconDescription());
		headerRowNodes[7] = (h_2) v.i(iconNodes).a(iconLayoutNodes);
		// A packed zero goes to v.b; on the literal branch it is 1 (0 << 8 | 1), and on the other
		// it is 0 shifted with 0x11 ORed in. v.c receives 1.0F.
		m[] stripTextLayoutNodes = {v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
				? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
				v.r(wrapContent),
				v.c(Float.valueOf(1.0F)),
				v.t(centerVertical),
				v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
				? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))};
		// Same typefaces, colours, sizes and counts as the grid title and subtitle, but the text
		// entry comes last in each array.
		m[] stripTextNodes = new m[3];
		stripTextNodes[0] = v.J(vertical);
		m[] stripTitleNodes = new m[5];
		stripTitleNodes[0] = v.a(Typography.mediumTypeface);
		stripTitleNodes[1] = Typography.black87Color();
		stripTitleNodes[2] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		stripTitleNodes[3] = v.X(five);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		stripTitleNodes[4] = v.d(u_3.title());
		stripTextNodes[1] = v.z(stripTitleNodes);
		m[] stripSubtitleNodes = new m[6];
		stripSubtitleNodes[0] = v.a(Typography.regularTypeface);
		stripSubtitleNodes[1] = Typography.black70Color();
		stripSubtitleNodes[2] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		stripSubtitleNodes[3] = v.X(five);
		stripSubtitleNodes[4] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		stripSubtitleNodes[5] = v.d(u_3.subtitle());
		stripTextNodes[2] = v.z(stripSubtitleNodes);
		headerRowNodes[8] = (h_2) v.j(stripTextNodes).a(stripTextLayoutNodes);
		stripCardContentNodes[6] = v.j(headerRowNodes);
		// Packs 72.0 to 18433 for v.t and 18.0 to 4609 (18 << 8 | 1, or 2304 = 18 × 128) for v.p,
		// with sharedStyle between them.
		m[] photoStripLayoutNodes = {v.B(matchParent),
				v.r(wrapContent),
				v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
				? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
				v.q(sharedStyle),
				v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
				? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609))};
		// Ten photo slots followed by one overlay slot.
		m[] photoStripNodes = new m[11];
		// Fills slots 0 to 9, where i is both the photo index and the array slot; slot 10 is kept
		// for the overlay. Changing the photo count means resizing photoStripNodes and moving the
		// overlay index.
		for (int i = 0; i < 10; i++) {
			m[] photoLayoutNodes = new m[2];
			photoLayoutNodes[0] = v.f(tinyGap);
			// Each photo frame sets HIDE_IF_CLIPPED to true, while the overlay frame sets
			// OVERLAY_ABOVE_LAST_UNCLIPPED_SIBLING instead.
			Boolean hideIfClipped = true;
			photoLayoutNodes[1] = cm.a(ViewPropertyKey.HIDE_IF_CLIPPED, hideIfClipped,
					com.google.android.libraries.curvular.a_2.e);
			m[] photoNodes = new m[2];
			if (u_3 == null) {
				Type type = b();
				u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
						? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
			}
			Class photoFrameClass = ClippingChildFrameLayout.class;
			// hasPhoto(i) is read here for the frame and again inside buildImage for the image.
			photoNodes[0] = v.s(u_3.hasPhoto(i));
			// Strip photos use largeGap for both sizes, where grid tiles use mediumGap.
			photoNodes[1] = buildImage(i, v.b((af) largeGap),
					v.a((af) largeGap));
			photoStripNodes[i] = (h_2) new com.google.android.libraries.curvular.f.f_2(photoFrameClass,
					photoNodes).a(photoLayoutNodes);
		}
		m[] overlayLayoutNodes = new m[1];
		Boolean overlayAbove = true;
		overlayLayoutNodes[0] = cm.a(ViewPropertyKey.OVERLAY_ABOVE_LAST_UNCLIPPED_SIBLING, overlayAbove,
				com.google.android.libraries.curvular.a_2.e);
		m[] overlayNodes = new m[4];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean firstPhotoVisible = u_3.hasPhoto(0);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Overlay visibility combines hasPhoto(0) and hasMorePhotos() through cm.a.
		overlayNodes[0] = v.s(cm.a(firstPhotoVisible, u_3.hasMorePhotos()));
		overlayNodes[1] = v.b((af) largeGap);
		overlayNodes[2] = v.a((af) largeGap);
		// Thirteen entries. overlayFill is -1, the same value as matchParent; center goes to v.t
		// and v.k, and two goes to v.o and v.F. The text is set last, from morePhotosText().
		m[] overlayTextNodes = new m[13];
		Integer overlayFill = -1;
		overlayTextNodes[0] = v.B(overlayFill);
		overlayTextNodes[1] = v.r(overlayFill);
		Integer center = 17;
		overlayTextNodes[2] = v.t(center);
		overlayTextNodes[3] = v.k(center);
		Integer two = 2;
		overlayTextNodes[4] = v.o(two);
		overlayTextNodes[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_50));
		overlayTextNodes[6] = v.a(TextUtils.TruncateAt.END);
		overlayTextNodes[7] = v.F(two);
		overlayTextNodes[8] = v.a(Typography.mediumTypeface);
		overlayTextNodes[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		overlayTextNodes[10] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		overlayTextNodes[11] = v.X(4);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// These classes are captured here and used to build the overlay frame, the photo strip and
		// the strip card.
		Class overlayFrameClass = ClippingChildFrameLayout.class;
		Class photoStripClass = ClippingLinearLayout.class;
		Class stripCardClass = CardView.class;
		overlayTextNodes[12] = v.d(u_3.morePhotosText());
		overlayNodes[3] = v.z(overlayTextNodes);
		// The overlay is stored only after the loop, in the slot left free at index 10; the full
		// array then becomes the ClippingLinearLayout's children.
		photoStripNodes[10] = (h_2) new com.google.android.libraries.curvular.f.f_2(overlayFrameClass,
				overlayNodes).a(overlayLayoutNodes);
		stripCardContentNodes[7] = (h_2) new com.google.android.libraries.curvular.f.f_2(photoStripClass,
				photoStripNodes).a(photoStripLayoutNodes);
		stripCardNodes[8] = v.j(stripCardContentNodes);
		rootNodes[3] = (h_2) new com.google.android.libraries.curvular.f.f_2(stripCardClass, stripCardNodes)
				.a(stripCardCondition);
		return v.e(rootNodes);
	}

	static {
		// Runs once when the class loads, so all five constants are set before any call to a().
		sharedStyle = Dimensions.defaultPaddings();
		// 28.0 packs to 7169 (28 << 8 | 1), or 3584 = 28 × 128; the others give 257, 18433 and
		// 1025.
		mediumGap = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
				? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
		smallGap = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
				? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
		largeGap = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
				? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
		tinyGap = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
	}

	/**
	 * Wraps buildImage with mediumGap as both sizes, then applies the caller's extra nodes;
	 * callers pass indices 0 to 3.
	 */
	private final com.google.android.libraries.curvular.node.PropertyNode buildTile(final int position, final m... nodes) {
		return buildImage(position, v.b((af) mediumGap),
				v.a((af) mediumGap)).a(nodes);
	}

	/**
	 * Builds a WebImageView from three entries for one photo index: hasPhoto, CENTER_CROP and
	 * photo, all read from the model at tileIndex. The caller's nodes are applied afterwards. The
	 * index is not checked here; callers pass 0 to 9.
	 */
	private final h_2 buildImage(final int tileIndex, final m... nodes) {
		m[] imageNodes = new m[3];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageNodes[0] = v.s(u_3.hasPhoto(tileIndex));
		imageNodes[1] = v.a(ImageView.ScaleType.CENTER_CROP);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContributionTabsModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageNodes[2] = WebImageView.a(u_3.photo(tileIndex));
		return WebImageView.a(imageNodes).a(nodes);
	}
}
