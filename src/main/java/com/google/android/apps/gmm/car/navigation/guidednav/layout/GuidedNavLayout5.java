/*
 * Builds the view tree for a car navigation card whose view model is a ContinueNavViewModel. The
 * static block prepares the shared text and step-cue sizing. a() fills nested property arrays from
 * the innermost views outward and returns the outermost container. The card holds a switcher over
 * a title text, a squeezed instruction label and a maneuver row, followed by a divider and a
 * short-option text view. The view model lives in the inherited field u_3 and is resolved on first
 * need; isVisible() drives most visibility, click, logging and height bindings, and
 * getModel().isActive() drives the switcher and the background.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.binding.color.ThemedColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.BreakpointDimension;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.ScreenMetric;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.gmm.directions.maneuver.ManeuverIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBinder;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.at;
import com.google.android.libraries.curvular.au;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout class whose only member method, a(), turns the ContinueNavViewModel in u_3 into a
 * property tree; the static fields hold ids and sizes shared across calls.
 */
public class GuidedNavLayout5 extends bs<ContinueNavViewModel> {
	/**
	 * Built once from three values and passed through the same v.a call that sets the divider's
	 * height, here for the option view.
	 */
	private static final aw LINE_STYLE = ResponsiveDimension.fromColors(36, 46, 58);
	/**
	 * Each id comes from bq.a() at class load and is used twice in a(): once as the id of a
	 * switcher child and once as the value bound to CHOOSE_VISIBLE_CHILD. Both uses must keep
	 * reading the same constant.
	 */
	private static final int TEXT_VIEW_ID = bq.a();
	private static final int IMAGE_VIEW_ID = bq.a();
	private static final int ROOT_VIEW_ID = bq.a();
	/**
	 * Assigned in the static block before STEP_CUE_STYLE is built, because the step-cue config
	 * takes it as its first argument.
	 */
	private static final aw SHARED_STYLE;
	private static final LayoutConfig STEP_CUE_STYLE;

	static {
		// The base entry is baseTextSize under ScreenMetric.DEFAULT; the next steps put a node for
		// the 420 breakpoint in front of it.
		BreakpointDimension breakpointDimension = new BreakpointDimension(ScreenMetric.DEFAULT, CarSizes.baseTextSize);
		com.google.android.libraries.curvular.j.a_2 wideTextSize = CarSizes.primaryTextSize;
		// A null primaryTextSize throws here during class initialization, so the class fails to
		// load with ExceptionInInitializerError and no chain with a null entry is built.
		if (wideTextSize == null) {
			throw new NullPointerException();
		}
		// The new node keeps the earlier chain as its tail, so the 420 entry comes first and the
		// base entry follows it.
		breakpointDimension.chain = new FlexDimensionNode((aw) wideTextSize, 420, breakpointDimension.chain);
		// Must precede the step-cue config below, which reads SHARED_STYLE.
		SHARED_STYLE = breakpointDimension;
		// Packed dp values: fractional sizes use the fixed-point form, whole sizes the precomputed one.
		STEP_CUE_STYLE = new LayoutConfig(SHARED_STYLE, CarSizes.baseTextSize, CarSizes.baseTextSize, CarSizes.baseTextSize,
				new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
						? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), 1.0F, false,
				CarStyles.translucentBlueStyle, 1.0F, 1.0F, 1.0F, aj.c, 2,
				new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
						? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
	}

	/**
	 * Builds the property tree on each call, reading texts, icons and flags from u_3 at that
	 * moment. Before each read of u_3, the same null check resolves the model from b(). For a
	 * parameterized type such as X<Y>, the raw class X is passed on; any other Type is cast
	 * straight to Class, which throws ClassCastException if it is not one.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Resolve the view model lazily from the declared type argument.
		if (u_3 == null) {
			// Whichever read comes first does this resolution, and every later check then finds
			// u_3 already set.
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Instruction text, distance text, icon, step cue and visibility flags are read from this
		// object now, while a() runs, and are captured in the bindings.
		ManeuverViewModel maneuverViewModel = u_3.getModel().getManeuverViewModel();
		// Root title text with id ROOT_VIEW_ID. Both size properties get -1 (matchParent), and its
		// text is the model's title.
		m[] rootTextProps = new m[6];
		rootTextProps[0] = v.m(Integer.valueOf(ROOT_VIEW_ID));
		Integer matchParent = -1;
		rootTextProps[1] = v.B(matchParent);
		rootTextProps[2] = v.r(matchParent);
		rootTextProps[3] = v.k(Integer.valueOf(17));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootTextProps[4] = v.d(u_3.getModel().getTitleText());
		rootTextProps[5] = TextStyles.createTextStyle(CarStyles.whiteOnWhiteStyle, CarSizes.primaryTextSize);
		com.google.android.libraries.curvular.f.h_2 rootText = v.z(rootTextProps);
		// Squeezed instruction label with twelve properties; indices 9 to 11 set SqueezedLabelView
		// keys through ViewPropertyKey entries rather than through v helpers.
		m[] labelProps = new m[12];
		labelProps[0] = v.m(Integer.valueOf(TEXT_VIEW_ID));
		Integer wrapContent = -2;
		labelProps[1] = v.B(wrapContent);
		labelProps[2] = v.r(wrapContent);
		Integer startCenterVertical = 8388627;
		labelProps[3] = v.t(startCenterVertical);
		labelProps[4] = v.i(CarSizes.defaultMargin);
		labelProps[5] = v.f(CarSizes.defaultMargin);
		// The flag from cm.a(maneuverViewModel) is paired with an empty-string text first and the
		// instruction text second. The distance text below uses the same pairing.
		labelProps[6] = cm.a(cm.a(maneuverViewModel), v.d(""), v.d(maneuverViewModel.getInstructionText()));
		labelProps[7] = TextStyles.defaultStyle;
		labelProps[8] = v.c(CarStyles.whiteOnWhiteStyle);
		// If the check on 40.0 is false, this is (5120 & 0xffffff) << 8 | 0x11 = 1310720 | 17 =
		// 1310737; otherwise the precomputed 10241 is used. The mask keeps 24 bits so the shift by
		// 8 stays inside an int. Every packed size in a() follows this two-branch pattern.
		int desiredTextSize = !com.google.common.o.a_2.a(40.0)
				? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
		com.google.android.libraries.curvular.j.a_2 desiredTextSizeDimension = new com.google.android.libraries.curvular.j.a_2(desiredTextSize);
		labelProps[9] = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextSizeDimension,
				com.google.android.libraries.curvular.a_2.e);
		// Same pattern with 28.0 and 3584.0: (3584 << 8) | 0x11 = 917504 | 17 = 917521, or else
		// 7169.
		int minTextSize = !com.google.common.o.a_2.a(28.0)
				? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
		Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
		com.google.android.libraries.curvular.j.a_2 minTextSizeDimension = new com.google.android.libraries.curvular.j.a_2(minTextSize);
		labelProps[10] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSizeDimension,
				com.google.android.libraries.curvular.a_2.e);
		// The 1.0F value is reused below for the distance view, the step cue and the content area.
		Float fullScale = 1.0F;
		labelProps[11] = cm.a(ViewPropertyKey.MIN_SCALE_X, fullScale,
				com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.f.f_2 label = new com.google.android.libraries.curvular.f.f_2(labelClass, labelProps);
		// Maneuver row with id IMAGE_VIEW_ID. Its fifth property is the icon view and its sixth is
		// the text column, which is filled in only after the column is complete.
		m[] imageFrameProps = new m[6];
		imageFrameProps[0] = v.m(Integer.valueOf(IMAGE_VIEW_ID));
		imageFrameProps[1] = v.B(wrapContent);
		imageFrameProps[2] = v.r(wrapContent);
		imageFrameProps[3] = v.t(startCenterVertical);
		m[] maneuverProps = new m[7];
		// Width and height use the same 48.0/6144.0 pair: (6144 << 8) | 0x11 = 1572864 | 17 =
		// 1572881, or else 12289.
		int maneuverWidth = !com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
		maneuverProps[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(maneuverWidth));
		int maneuverHeight = !com.google.common.o.a_2.a(48.0)
				? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
		Class<ManeuverImageView> maneuverClass = ManeuverImageView.class;
		maneuverProps[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(maneuverHeight));
		maneuverProps[2] = v.t(Integer.valueOf(8388611));
		maneuverProps[3] = v.d(CarSizes.defaultMargin);
		// Visibility is derived from the maneuver flag together with isManeuverVisible().
		maneuverProps[4] = v.s(cm.a(cm.a(cm.a(maneuverViewModel)), maneuverViewModel.isManeuverVisible()));
		Boolean maneuverMissing = cm.a(maneuverViewModel);
		// Two MANEUVER bindings are prepared, one with null and one with the current icon. They
		// are paired on the same flag as the texts, with the null binding first.
		ac emptyManeuver = cm.a(NavViewProperty.MANEUVER, null, NavViewBinder.INSTANCE);
		ManeuverIcon maneuverIcon = maneuverViewModel.getManeuverIcon();
		maneuverProps[5] = cm.a(maneuverMissing, emptyManeuver,
				cm.a(NavViewProperty.MANEUVER, maneuverIcon, NavViewBinder.INSTANCE));
		ThemedColor maneuverColor = CarStyles.whiteGreenStyle;
		maneuverProps[6] = cm.a(NavViewProperty.MANEUVER_COLOR, maneuverColor, NavViewBinder.INSTANCE);
		imageFrameProps[4] = new com.google.android.libraries.curvular.f.f_2(maneuverClass, maneuverProps);
		// Text column stacks the distance text and the step cue at a fixed packed height, with
		// startMargin on one side and defaultMargin on the other.
		m[] textColumnProps = new m[7];
		textColumnProps[0] = v.B(matchParent);
		// Using 80.0/10240.0 gives (10240 << 8) | 0x11 = 2621440 | 17 = 2621457, or else 20481.
		int textColumnHeight = !com.google.common.o.a_2.a(80.0)
				? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481;
		textColumnProps[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(textColumnHeight));
		Integer one = 1;
		textColumnProps[2] = v.J(one);
		textColumnProps[3] = v.i(CarSizes.startMargin);
		textColumnProps[4] = v.f(CarSizes.defaultMargin);
		// The distance text and the step cue get identical size, scale and alignment values (zero,
		// fullScale, centerVertical) and differ only in content and style.
		m[] distanceProps = new m[9];
		distanceProps[0] = v.B(wrapContent);
		Integer zero = 0;
		distanceProps[1] = v.r(zero);
		distanceProps[2] = v.c(fullScale);
		Integer centerVertical = 16;
		distanceProps[3] = v.t(centerVertical);
		distanceProps[4] = v.k(centerVertical);
		distanceProps[5] = v.s(cm.a(cm.a(cm.a(maneuverViewModel)), maneuverViewModel.isDistanceVisible()));
		distanceProps[6] = cm.a(cm.a(maneuverViewModel), v.d(""), v.d(maneuverViewModel.getDistanceText()));
		distanceProps[7] = TextStyles.createTextStyle(CarStyles.whiteOnWhiteStyle, CarSizes.secondaryTextSize);
		distanceProps[8] = v.A(CarSizes.primaryTextSize);
		textColumnProps[5] = v.z(distanceProps);
		Class<StepCueView> stepCueClass = StepCueView.class;
		m[] stepCueProps = new m[11];
		stepCueProps[0] = v.B(wrapContent);
		stepCueProps[1] = v.r(zero);
		stepCueProps[2] = v.c(fullScale);
		stepCueProps[3] = v.t(centerVertical);
		stepCueProps[4] = v.k(centerVertical);
		stepCueProps[5] = v.s(cm.a(cm.a(cm.a(maneuverViewModel)), maneuverViewModel.isStepCueVisible()));
		// ALLOW_TWO_LINES is derived from the maneuver flag and from isDistanceVisible(), so the
		// step cue's line allowance follows whether distance text is shown.
		Boolean allowTwoLines = cm.a(cm.a(cm.a(maneuverViewModel)), cm.a(maneuverViewModel.isDistanceVisible()));
		stepCueProps[6] = cm.a(NavViewProperty.ALLOW_TWO_LINES, allowTwoLines, NavViewBinder.INSTANCE);
		ThemedColor textColor = CarStyles.whiteOnWhiteStyle;
		stepCueProps[7] = cm.a(NavViewProperty.TEXT_COLOR, textColor, NavViewBinder.INSTANCE);
		// This plain false Boolean is reused later as the value of cardProps[0].
		Boolean includeFontPadding = false;
		stepCueProps[8] = cm.a(NavViewProperty.INCLUDE_FONT_PADDING, includeFontPadding, NavViewBinder.INSTANCE);
		// Every StepCueView this layout builds receives the single STEP_CUE_STYLE instance from
		// the static block.
		LayoutConfig stepCueStyle = STEP_CUE_STYLE;
		stepCueProps[9] = cm.a(NavViewProperty.STEP_CUE_VIEW_STYLE, stepCueStyle, NavViewBinder.INSTANCE);
		// The step cue uses the same null-versus-current pairing as the maneuver icon, keyed on
		// the same flag.
		Boolean stepCueMissing = cm.a(maneuverViewModel);
		ac emptyStepCue = cm.a(NavViewProperty.STEP_CUE, null, NavViewBinder.INSTANCE);
		StepCueModel stepCue = maneuverViewModel.getStepCue();
		stepCueProps[10] = cm.a(stepCueMissing, emptyStepCue,
				cm.a(NavViewProperty.STEP_CUE, stepCue, NavViewBinder.INSTANCE));
		textColumnProps[6] = new com.google.android.libraries.curvular.f.f_2(stepCueClass, stepCueProps);
		// The text column becomes the row's sixth property, so it must be complete before the row
		// is wrapped on the next line.
		imageFrameProps[5] = v.j(textColumnProps);
		com.google.android.libraries.curvular.f.h_2 imageFrame = v.e(imageFrameProps);
		// Content area around the switcher; its third slot is filled only after the switcher's
		// child choice is computed.
		m[] contentProps = new m[3];
		contentProps[0] = v.r(zero);
		contentProps[1] = v.c(fullScale);
		m[] switcherProps = new m[4];
		// Each add replaces conditions.a with a new node that links to the previous head, so the
		// newest entry sits at the head.
		at conditions = new at();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The first entry added pairs isActive() with the root title's id.
		Boolean active = u_3.getModel().isActive();
		int rootViewId = ROOT_VIEW_ID;
		ac showRoot = cm.a(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(rootViewId), com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.aw firstPrevious = conditions.a;
		conditions.a = new au(firstPrevious, active, showRoot);
		// The second entry pairs a cm.b result, built from the maneuver flag and prefersText(),
		// with the label's id.
		Boolean showText = cm.b(cm.a(maneuverViewModel), maneuverViewModel.prefersText());
		int textViewId = TEXT_VIEW_ID;
		ac showTextView = cm.a(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(textViewId), com.google.android.libraries.curvular.a_2.e);
		com.google.android.libraries.curvular.aw secondPrevious = conditions.a;
		conditions.a = new au(secondPrevious, showText, showTextView);
		int imageViewId = IMAGE_VIEW_ID;
		// Starting value for the loop: the CHOOSE_VISIBLE_CHILD binding for the maneuver row's id.
		ac chosenChild = cm.a(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(imageViewId), com.google.android.libraries.curvular.a_2.e);
		// Wrap the default choice in each condition, the first one added ending outermost.
		for (com.google.android.libraries.curvular.aw condition = conditions.a; condition != null; condition = condition.a) {
			// Trace: the first pass applies the label entry, the head, to the row binding. The
			// second pass applies the root-title entry to that result. The next link is then null.
			chosenChild = condition.a(chosenChild);
		}
		// Slot 0 holds the computed choice; slots 1 to 3 are the children whose ids it names, in
		// root, label, row order.
		switcherProps[0] = chosenChild;
		switcherProps[1] = rootText;
		switcherProps[2] = label;
		switcherProps[3] = imageFrame;
		contentProps[2] = v.e(switcherProps);
		com.google.android.libraries.curvular.f.h_2 content = v.e(contentProps);
		// Using 2.0/256.0 gives (256 << 8) | 0x11 = 65536 | 17 = 65553, or else 513.
		m[] dividerProps = new m[4];
		int dividerHeight = !com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
		dividerProps[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(dividerHeight));
		dividerProps[1] = v.i(CarSizes.startMargin);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The divider shows according to isVisible(), like the option, the overlay and the click
		// and logging bindings.
		dividerProps[2] = v.s(u_3.isVisible());
		dividerProps[3] = v.a(new com.google.android.libraries.curvular.j.ac(536870911));
		com.google.android.libraries.curvular.f.h_2 divider = v.B(dividerProps);
		// The option view receives both getLongText() and getShortText() as LONG_TEXT and
		// SHORT_TEXT, leaving ShortOptionTextView to work with both.
		m[] optionProps = new m[9];
		optionProps[0] = v.a((af) LINE_STYLE);
		optionProps[1] = v.i(CarSizes.startMargin);
		optionProps[2] = v.f(CarSizes.defaultMargin);
		optionProps[3] = v.k(centerVertical);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		optionProps[4] = v.s(u_3.isVisible());
		Boolean yes = true;
		optionProps[5] = v.L(yes);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence longText = u_3.getLongText();
		optionProps[6] = cm.a(CarWidgetProperty.LONG_TEXT, longText, com.google.android.libraries.curvular.a_2.e);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<ShortOptionTextView> optionClass = ShortOptionTextView.class;
		CharSequence shortText = u_3.getShortText();
		optionProps[7] = cm.a(CarWidgetProperty.SHORT_TEXT, shortText, com.google.android.libraries.curvular.a_2.e);
		optionProps[8] = TextStyles.createTextStyle(CarStyles.translucentBlueStyle, CarSizes.optionTextSize);
		com.google.android.libraries.curvular.f.f_2 option = new com.google.android.libraries.curvular.f.f_2(optionClass, optionProps);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Each background pairs isVisible() with a ripple version and a flat version of the same
		// style: navy here, dark teal next.
		ac defaultBackground = cm.a(u_3.isVisible(), v.a(CarIcons.rippleBackground(CarStyles.navyStyle, 671088639, true, false)),
				v.a((ag) CarStyles.navyStyle));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ac activeBackground = cm.a(u_3.isVisible(), v.a(CarIcons.rippleBackground(CarStyles.darkTealStyle, 671088639, true, false)),
				v.a((ag) CarStyles.darkTealStyle));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// isActive() is paired with the teal pair first and the navy pair second, giving four
		// background bindings across the isActive and isVisible cases.
		ac background = cm.a(u_3.getModel().isActive(), activeBackground, defaultBackground);
		// Card properties: index 1 holds the visual element, index 2 the UE3 params, index 3 the
		// overlay and index 4 the column.
		m[] cardProps = new m[5];
		cardProps[0] = v.u(includeFontPadding);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean cardClickable = u_3.isVisible();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// When isVisible() holds, the view model's visual element is paired here; otherwise a null
		// element is used.
		cardProps[1] = cm.a(cardClickable, VisualElements.of(u_3.getVisualElement()),
				VisualElements.of((dk) null));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean cardLogged = u_3.isVisible();
		aq cardVeType = aq.fy;
		// Only the client leaf type is set. The check after build logs through Logger.error when
		// both server fields pass bf.a and clientLeafVe is null. It does not throw, and the params
		// are still bound.
		ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
		cardParamsBuilder.clientLeafVe = cardVeType;
		Ue3LoggingParams cardParams = cardParamsBuilder.build();
		if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		cardProps[2] = cm.a(cardLogged,
				cm.a(ViewPropertyKey.UE3_PARAMS, cardParams,
						com.google.android.libraries.curvular.a_2.e),
				cm.a(ViewPropertyKey.UE3_PARAMS, null,
						com.google.android.libraries.curvular.a_2.e));
		// The overlay repeats the card's visual-element and UE3 bindings with its own separately
		// built params object. Its visibility also depends on CarApiHolder.instance.isEnabled(),
		// read once while a() runs.
		m[] overlayProps = new m[5];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		overlayProps[0] = v.s(cm.a(u_3.isVisible(), Boolean.valueOf(CarApiHolder.instance.isEnabled())));
		overlayProps[1] = v.a(CarIcons.rippleBackground(null, -1375731713, true, true));
		overlayProps[2] = v.u(yes);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean overlayClickable = u_3.isVisible();
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		overlayProps[3] = cm.a(overlayClickable, VisualElements.of(u_3.getVisualElement()),
				VisualElements.of((dk) null));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean overlayLogged = u_3.isVisible();
		aq overlayVeType = aq.fy;
		ParamsBuilder2 overlayParamsBuilder = Ue3LoggingParams.builder();
		overlayParamsBuilder.clientLeafVe = overlayVeType;
		Ue3LoggingParams overlayParams = overlayParamsBuilder.build();
		if (bf.a(overlayParams.serverEi) && bf.a(overlayParams.serverVed) && overlayParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		// When isVisible() holds, the overlay's own params are bound to UE3_PARAMS; otherwise a
		// null entry is used.
		overlayProps[4] = cm.a(overlayLogged,
				cm.a(ViewPropertyKey.UE3_PARAMS, overlayParams,
						com.google.android.libraries.curvular.a_2.e),
				cm.a(ViewPropertyKey.UE3_PARAMS, null,
						com.google.android.libraries.curvular.a_2.e));
		cardProps[3] = v.B(overlayProps);
		// The column fills the card and holds content, divider and option in that order; it is
		// placed after the overlay in cardProps.
		cardProps[4] = v.j(v.B(matchParent), v.r(matchParent), v.J(one), content, divider, option);
		com.google.android.libraries.curvular.f.h_2 card = v.e(cardProps);
		m[] outerProps = new m[3];
		// The outermost view carries GuidedNavLayoutIds.contentId and the background chosen above.
		// Its only child is the fixed-width panel that holds the card.
		outerProps[0] = v.m(Integer.valueOf(GuidedNavLayoutIds.contentId));
		outerProps[1] = background;
		m[] panelProps = new m[4];
		panelProps[0] = v.m(Integer.valueOf(CarViewIds.viewIdSecond));
		panelProps[1] = v.b((af) CarSizes.panelWidth);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ContinueNavViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Panel height pairs isVisible() with expandedHeight first and collapsedHeight second.
		panelProps[2] = cm.a(u_3.isVisible(), v.a((af) GuidedNavLayoutDimens.expandedHeight),
				v.a((af) GuidedNavLayoutDimens.collapsedHeight));
		panelProps[3] = card;
		outerProps[2] = v.e(panelProps);
		// Only the outer container is returned; every inner view is reachable through the nested
		// properties.
		return v.e(outerProps);
	}
}
