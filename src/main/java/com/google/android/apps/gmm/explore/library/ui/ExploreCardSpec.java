/*
 * Renders an ExploreItemModel2 as a card with the curvular node builders. a() reads the bound
 * model's logging parameters, text style, badge, icon, title, subtitle and image. It nests them
 * into a content row and an image item, then hands five top-level nodes to
 * ExploreCardLayouts.createCardLayout. The row holds a thumbnail container and a text column. The
 * helpers createItemLayout, createColumn, createLabelLayout and createCaptionLayout are public
 * static and take all their inputs as arguments. The three aw constants are built once and shared
 * by a() and createItemLayout.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ExploreCardSpec extends bs<ExploreItemModel2> {
	// Each dimension constant picks between two encodings based on a call with the same literal,
	// and uses the fallback constant when that call returns true. thumbnailSize feeds both the
	// thumbnail container in a() and the item width passed to createItemLayout.
	private static final aw thumbnailSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(140.0D)
			? ((com.google.common.o.a_2.a(17920.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 35841);
	// dividerWidth is used twice in createItemLayout: inside the combined width spec and again as
	// its own node.
	private static final aw dividerWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0D)
			? ((com.google.common.o.a_2.a(256.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 513);
	// iconSize is only read by createItemLayout, where it is paired with 0.5F.
	private static final aw iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0D)
			? ((com.google.common.o.a_2.a(5120.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 10241);

	@Override
	protected final h_2 a() {
		m[] arrayOfNode = new m[5];
		arrayOfNode[0] = v.B(Integer.valueOf(-1));
		arrayOfNode[1] = v.r(Integer.valueOf(-2));
		// u_3 holds the bound model and can be null on first use. It is filled from the raw class
		// of the type returned by b(), using getRawType when that type is a ParameterizedType. The
		// same guard precedes every model read below, and only the first one does any work once
		// the field is set.
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Logging parameters are attached under ViewPropertyKey.UE3_PARAMS.
		arrayOfNode[2] = cm.a(ViewPropertyKey.UE3_PARAMS,
				this.u_3.getLoggingParams(), com.google.android.libraries.curvular.a_2.e);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode[3] = v.b(this.u_3.getTextStyle());
		// Two children: the content row built from arrayOfNode2 and the image item returned by
		// createItemLayout.
		m[] arrayOfNode1 = new m[2];

		m[] arrayOfNode2 = new m[3];
		arrayOfNode2[0] = v.J(Integer.valueOf(1));

		// Thumbnail container with four slots: two property nodes and thumbnailSize first, then
		// the badge image view and the icon image view in that order, both center-cropped.
		m[] arrayOfNode3 = new m[4];
		arrayOfNode3[0] = v.B(Integer.valueOf(-1));
		arrayOfNode3[1] = v.a((com.google.android.libraries.curvular.j.af) thumbnailSize);

		m[] arrayOfNode4 = new m[4];
		arrayOfNode4[0] = v.B(Integer.valueOf(-1));
		arrayOfNode4[1] = v.r(Integer.valueOf(-1));
		arrayOfNode4[2] = v.a(ImageView.ScaleType.CENTER_CROP);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode4[3] = WebImageView.image(this.u_3.getBadge());
		arrayOfNode3[2] = WebImageView.webImageView(arrayOfNode4);

		m[] arrayOfNode5 = new m[4];
		arrayOfNode5[0] = v.B(Integer.valueOf(-1));
		arrayOfNode5[1] = v.r(Integer.valueOf(-1));
		arrayOfNode5[2] = v.a(ImageView.ScaleType.CENTER_CROP);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode5[3] = WebImageView.image(this.u_3.getIcon());
		arrayOfNode3[3] = WebImageView.webImageView(arrayOfNode5);
		arrayOfNode2[1] = v.e(arrayOfNode3);

		// column
		m[] arrayOfNode6 = new m[2];
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The title label gets no extra child nodes and the subtitle goes through
		// createCaptionLayout; the two become the children passed to createColumn.
		arrayOfNode6[0] = createLabelLayout(this.u_3.getTitle(), new m[0]);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		arrayOfNode6[1] = createCaptionLayout(this.u_3.getSubtitle());
		arrayOfNode2[2] = createColumn(arrayOfNode6);

		// The content row wraps arrayOfNode2: a property node, the thumbnail container and the
		// text column.
		arrayOfNode1[0] = v.j(arrayOfNode2);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExploreItemModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The image item is sized with the same thumbnailSize constant used for the thumbnail
		// container above.
		arrayOfNode1[1] = createItemLayout(thumbnailSize, this.u_3.getImage());
		arrayOfNode[4] = v.e(arrayOfNode1);
		return ExploreCardLayouts.createCardLayout(arrayOfNode);
	}

	// Builds a seven-node layout around one web image. The width spec combines itemWidth with a
	// spec made from iconSize paired with 0.5F plus dividerWidth. dividerWidth is applied again as
	// its own node, and a white background is added before the image.
	public static h_2 createItemLayout(aw itemWidth, ImageModel paramImageSpec) {
		m[] arrayOfNode = new m[7];
		arrayOfNode[0] = v.B(Integer.valueOf(-2));
		arrayOfNode[1] = v.r(Integer.valueOf(-2));
		arrayOfNode[2] = v.t(Integer.valueOf(1));

		aw[] arrayOfDimension = new aw[2];
		// Each curvular spec here receives its operands twice, once in an Object array and once as
		// separate arguments, so both copies must change together.
		arrayOfDimension[0] = new com.google.android.libraries.curvular.j.i_2(new Object[] { iconSize, Float.valueOf(0.5F) },
				iconSize, Float.valueOf(0.5F));
		arrayOfDimension[1] = dividerWidth;
		com.google.android.libraries.curvular.j.h_2 localSumFloatSpec = new com.google.android.libraries.curvular.j.h_2(
				arrayOfDimension, arrayOfDimension);

		arrayOfNode[3] = v
				.j(new com.google.android.libraries.curvular.j.j_2(new Object[] { itemWidth, localSumFloatSpec },
						itemWidth, localSumFloatSpec));
		arrayOfNode[4] = v.a((Object) dividerWidth);

		// The background uses the google_white colour resource with Paint.Style.FILL and a null
		// last argument.
		com.google.android.libraries.curvular.j.v colorSpec = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
		arrayOfNode[5] = v.a(com.google.android.libraries.curvular.j.ah.a(
				new com.google.android.libraries.curvular.j.bw(new Object[0]), colorSpec, Paint.Style.FILL, null));
		// The image gets no extra property nodes, so only the nodes above configure it.
		arrayOfNode[6] = WebImageView.imageWithProperties(paramImageSpec, new m[0]);
		return v.e(arrayOfNode);
	}

	// Builds a fixed set of property nodes, including four dimensions that follow the class
	// constants' two-branch pattern with literals 22, 14, 16 and 16. It then passes the caller's
	// nodes to a() on the result; a() in this class calls it with the title label and caption.
	public static h_2 createColumn(m... arrayOfNode) {
		return v
				.j(new m[] {
						v.r(Integer.valueOf(0)),
						v.c(Float.valueOf(1.0F)),
						v
								.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0D)
										? ((com.google.common.o.a_2.a(2816.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 5633)),
						v
								.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0D)
										? ((com.google.common.o.a_2.a(1792.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 3585)),
						v
								.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0D)
										? ((com.google.common.o.a_2.a(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 4097)),
						v
								.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0D)
										? ((com.google.common.o.a_2.a(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
												| 0x11)
										: 4097)),
						v.J(Integer.valueOf(1)), v.n(Boolean.valueOf(false)) })
				.a(arrayOfNode);
	}

	// Title label truncated with TextUtils.TruncateAt.END, using the SubtitleAlt1 text appearance
	// and the google_grey900 colour; it passes 2 to v.F where createCaptionLayout passes 1. The
	// paramVarArgs nodes go to a() on the built node, and a() passes none.
	public static h_2 createLabelLayout(String paramString, m... paramVarArgs) {
		m[] arrayOfNode = new m[9];
		arrayOfNode[0] = v.B(Integer.valueOf(-1));
		arrayOfNode[1] = v.r(Integer.valueOf(-2));

		// Rebuilt on each call from the same literal and fallback as dividerWidth instead of
		// reusing that constant.
		com.google.android.libraries.curvular.j.a_2 MDimensionvalue = new com.google.android.libraries.curvular.j.a_2(
				!com.google.common.o.a_2.a(2.0D)
				? ((com.google.common.o.a_2.a(256.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 513);
		arrayOfNode[2] = v.e(MDimensionvalue);

		arrayOfNode[3] = v.X(Integer.valueOf(4));
		arrayOfNode[4] = v.a(TextUtils.TruncateAt.END);
		arrayOfNode[5] = v.d(paramString);
		arrayOfNode[6] = v.F(Integer.valueOf(2));
		arrayOfNode[7] = v.a(
				com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
		arrayOfNode[8] = v
				.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
		return v.z(arrayOfNode).a(paramVarArgs);
	}

	// Subtitle caption built from seven fixed nodes with the Caption text appearance and the
	// mod_grey650 colour. a() passes getSubtitle's value in unchanged, and that getter carries the
	// same annotation as this parameter.
	public static h_2 createCaptionLayout(@f.a.a_2 String paramString) {
		return v.z(new m[] {
				v.B(Integer.valueOf(-1)),
				v.r(Integer.valueOf(-2)),
				v.X(Integer.valueOf(4)),
				v.F(Integer.valueOf(1)), v.d(paramString),
				v.a(com.google.android.libraries.curvular.j.b_2
						.e(R.style.TextAppearance_GoogleMaterial_Caption)),
				v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)) });
	}
}
