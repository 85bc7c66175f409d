/*
 * Builds a declarative property tree for a question prompt from a QuestionViewModel, as nested
 * arrays of entries. The root array holds its own values, three view-model flags, the shared slide
 * listener, the view model's offset, the prompt_drop_shadow_above drawable and the content array.
 * Content holds a question row, a close button and a dismiss icon; the question row in turn holds
 * an icon entry, a title/subtitle column and an OK_BUTTON entry. Each child array is filled first
 * and then wrapped into one slot of its parent, so each branch is built bottom-up. Every read of
 * the view model goes through u_3, which is null-checked and created on first use.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.logging.VeProperties;
import com.google.android.apps.gmm.place.riddler.viewmodel.OnItemStateListener;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Its single method reads the view model only through u_3, filling that field the first time it is
 * found null.
 */
public class RiddlerLayout extends bs<QuestionViewModel> {

	/**
	 * One ViewSlideAnimator shared by every instance of this layout; root[8] passes it to the view
	 * model's getAnimation.
	 */
	private static final OnItemStateListener slideAnimator =
			new ViewSlideAnimator();

	/**
	 * A single ck instance shared by all instances of this layout and placed unchanged at root[7].
	 */
	private static final ck defaultProperties =
			new ck();

	/**
	 * Rebuilds the whole tree on each call: twelve root entries, the last of which wraps the
	 * content array, returned as v.j(root).
	 */
	@Override
	protected final h_2 a() {
		// Every array in this method is sized exactly to the entries assigned to it, so adding an
		// entry means enlarging its array as well.
		m[] root = new m[12];
		root[0] = v.r(Integer.valueOf(-2));
		root[1] = v.B(Integer.valueOf(-1));
		root[2] = v.J(Integer.valueOf(1));
		root[3] = v.t(Integer.valueOf(80));
		// The view model proxy is created lazily from the bound type argument.
		if (u_3 == null) {
			// A generic bound type gives its raw class; any other Type is cast straight to Class,
			// which throws ClassCastException for kinds such as a type variable.
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Dimensions in dp: whole values are packed as (dp << 8 | 1), others as a rounded fixed-point value.
		root[4] = cm.a(u_3.hasBottomMargin(),
				v.e(new a_2(!com.google.common.o.a_2.a(56.0)
						? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
				v.e(new a_2(!com.google.common.o.a_2.a(0.0)
						? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		// Three view-model flags are gathered in a fixed order (ready, enabled, visible) and
		// passed together through cm.a as root[5].
		Boolean[] visibilityConditions = new Boolean[3];
		// Each later access repeats this check; once u_3 is non-null, creation is skipped and the
		// same view model is read.
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		visibilityConditions[0] = u_3.isReady();
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		visibilityConditions[1] = u_3.isEnabled();
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		visibilityConditions[2] = u_3.isVisible();
		root[5] = v.s(cm.a(visibilityConditions));
		root[6] = v.k(Boolean.valueOf(true));
		root[7] = v.e(defaultProperties);
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Because slideAnimator is static, every layout of this class hands the same listener
		// object to getAnimation.
		root[8] = v.a(u_3.getAnimation(slideAnimator));
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		root[9] = v.d((Number) u_3.getOffset());
		// Combines three values in one entry: v.B(-1) as in root[1], a 4 dp value (4<<8|1 = 1025
		// in the whole-number form) and the prompt_drop_shadow_above drawable.
		root[10] = v.e(v.B(Integer.valueOf(-1)),
				v.a((af) new a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
				v.a(b_2.c(R.drawable.prompt_drop_shadow_above)));

		// Content is filled in two phases: its own values in slots 0 to 4 here, then the question
		// row, close button and dismiss icon in slots 5 to 7 once each is built.
		m[] content = new m[8];
		content[0] = v.r(Integer.valueOf(-2));
		content[1] = v.B(Integer.valueOf(-1));
		// Four packed values of 48, 48, 72 and 48 dp; for example 72 dp gives 72<<8|1 = 18433,
		// matching the literal.
		content[2] = v.n(new w(new a_2(!com.google.common.o.a_2.a(48.0)
						? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
				new a_2(!com.google.common.o.a_2.a(48.0)
						? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
				new a_2(!com.google.common.o.a_2.a(72.0)
						? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
				new a_2(!com.google.common.o.a_2.a(48.0)
						? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
		content[3] = v.a(b_2.a(R.color.qu_blue_grey_500));
		content[4] = v.k(Integer.valueOf(16));

		// Slots 0 to 6 are the row's own values; slot 7 later receives the text column and slot 8
		// the OK button.
		m[] questionRow = new m[9];
		questionRow[0] = v.r(Integer.valueOf(-2));
		questionRow[1] = v.B(Integer.valueOf(0));
		questionRow[2] = v.c(Float.valueOf(1.0F));
		questionRow[3] = v.k(Integer.valueOf(16));
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The row takes its click handler from onQuestionClicked() and is tagged with VeProperties
		// type aq.TN, while both dismiss controls use aq.TO.
		questionRow[4] = v.b(u_3.onQuestionClicked());
		questionRow[5] = VeProperties.forType(aq.TN);
		// Two 24 dp values (24<<8|1 = 6145), then mediumSize, CENTER_INSIDE scaling and the
		// ic_qu_question_answer drawable paired with qu_grey_white_1000.
		questionRow[6] = v.i(v.a((af) new a_2(!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
				v.b((af) new a_2(!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
				v.i(Dimensions.mediumSize()), v.a(ImageView.ScaleType.CENTER_INSIDE),
				v.l(b_2.a(R.drawable.ic_qu_question_answer,
						b_2.a(R.color.qu_grey_white_1000))));

		// Own values fill slots 0 to 6, including 12 dp twice (3073) and 32 dp (8193); the title
		// goes into slot 7 and the subtitle into slot 8.
		m[] textColumn = new m[9];
		textColumn[0] = v.r(Integer.valueOf(-2));
		textColumn[1] = v.B(Integer.valueOf(0));
		textColumn[2] = v.c(Float.valueOf(1.0F));
		textColumn[3] = v.J(Integer.valueOf(1));
		textColumn[4] = v.j(new a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		textColumn[5] = v.e(new a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		textColumn[6] = v.i(new a_2(!com.google.common.o.a_2.a(32.0)
				? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));

		m[] title = new m[9];
		title[0] = v.r(Integer.valueOf(-2));
		title[1] = v.B(Integer.valueOf(-1));
		// Unlike every other packed value here, this one uses low byte 2 (tag 0x12, so 4<<8|2 =
		// 1026) and carries an extra true argument.
		title[2] = v.a(new a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), true);
		title[3] = Typography.body1Style();
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		title[4] = v.d(u_3.getQuestionText());
		title[5] = v.F(Integer.valueOf(2));
		// TextUtils.TruncateAt.END cuts overflowing text at its end with an ellipsis.
		title[6] = v.a(TextUtils.TruncateAt.END);
		title[7] = v.c(b_2.a(R.color.qu_grey_white_1000));
		title[8] = v.X(Integer.valueOf(5));
		textColumn[7] = v.z(title);

		m[] subtitle = new m[9];
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getSubtitle() is read twice, wrapped by cm.a here and passed directly in slot 5; unlike
		// the title, this array also has a second v.r entry in slot 1.
		subtitle[0] = v.r(cm.a(u_3.getSubtitle()));
		subtitle[1] = v.r(Integer.valueOf(-2));
		subtitle[2] = v.B(Integer.valueOf(-1));
		// 1 dp packs to 1<<8|1 = 257.
		subtitle[3] = v.j(new a_2(!com.google.common.o.a_2.a(1.0)
				? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		subtitle[4] = Typography.body2Style();
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitle[5] = v.d(u_3.getSubtitle());
		subtitle[6] = Typography.secondaryTextExtras();
		subtitle[7] = v.c(b_2.a(R.color.qu_white_alpha_66));
		subtitle[8] = v.X(Integer.valueOf(5));
		textColumn[8] = v.z(subtitle);
		questionRow[7] = v.j(textColumn);

		// The OK button, close button and dismiss icon all read isExpanded(); the two buttons pass
		// it through v.s, the icon through v.r.
		m[] okButton = new m[11];
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		okButton[0] = v.s(u_3.isExpanded());
		okButton[1] = v.a((af) Dimensions.fabSize());
		okButton[2] = v.o(Dimensions.fabSize());
		// Slots 3, 4 and 5 each get 8 dp, packed as 8<<8|1 = 2049.
		okButton[3] = v.i(new a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		okButton[4] = v.t(new a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		okButton[5] = v.q(new a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		okButton[6] = v.k(Integer.valueOf(17));
		okButton[7] = Typography.body1Style();
		okButton[8] = v.c(b_2.a(R.color.qu_grey_white_1000));
		okButton[9] = v.d(Boolean.valueOf(true));
		okButton[10] = v.W(R.string.OK_BUTTON);
		questionRow[8] = v.z(okButton);
		content[5] = v.j(questionRow);

		// Fifteen entries: the OK button's pattern plus a click handler, the aq.TO tag and
		// primaryTextProperty.
		m[] closeButton = new m[15];
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		closeButton[0] = v.s(u_3.isExpanded());
		closeButton[1] = v.a((af) Dimensions.fabSize());
		closeButton[2] = v.o(Dimensions.fabSize());
		closeButton[3] = v.i(new a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// Four packed values of 4, 4, 12 and 12 dp (1025, 1025, 3073, 3073); the dismiss icon
		// repeats the same four.
		closeButton[4] = v.f(new w(new a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
				new a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
				new a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
				new a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
		closeButton[5] = v.t(new a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Reads hasBottomMargin() as root[4] does, paired here with mediumSize and 8 dp rather
		// than 56 and 0 dp.
		closeButton[6] = cm.a(u_3.hasBottomMargin(), v.q(Dimensions.mediumSize()),
				v.q(new a_2(!com.google.common.o.a_2.a(8.0)
						? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
		closeButton[7] = v.k(Integer.valueOf(17));
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// This button and the dismiss icon both take their handler from onDismissClicked(), so the
		// two share one dismiss path.
		closeButton[8] = v.b(u_3.onDismissClicked());
		closeButton[9] = v.a(Typography.primaryTextProperty());
		closeButton[10] = VeProperties.forType(aq.TO);
		closeButton[11] = Typography.body1Style();
		closeButton[12] = v.c(b_2.a(R.color.qu_grey_white_1000));
		closeButton[13] = v.d(Boolean.valueOf(true));
		closeButton[14] = v.W(R.string.CLOSE_BUTTON);
		content[6] = v.z(closeButton);

		// Added to content[7] through v.i, whereas the close button goes into content[6] through
		// v.z.
		m[] dismissIcon = new m[11];
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dismissIcon[0] = v.r(u_3.isExpanded());
		dismissIcon[1] = v.a((af) Dimensions.fabSize());
		dismissIcon[2] = v.b((af) Dimensions.fabSize());
		dismissIcon[3] = v.i(new a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		dismissIcon[4] = v.f(new w(new a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
				new a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
				new a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
				new a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
		dismissIcon[5] = v.a(Typography.primaryTextProperty());
		dismissIcon[6] = VeProperties.forType(aq.TO);
		if (u_3 == null) {
			Type type = b();
			u_3 = (QuestionViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dismissIcon[7] = v.b(u_3.onDismissClicked());
		dismissIcon[8] = v.a(b_2.d(R.string.DISMISS));
		dismissIcon[9] = v.a(ImageView.ScaleType.CENTER);
		dismissIcon[10] = v.l(b_2.a(R.drawable.ic_qu_close,
				b_2.a(R.color.qu_grey_white_1000)));
		content[7] = v.i(dismissIcon);
		// Content is attached last, as root[11], after every nested array is complete.
		root[11] = v.j(content);
		return v.j(root);
	}
}
