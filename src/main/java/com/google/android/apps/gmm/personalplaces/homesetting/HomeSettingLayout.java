/*
 * Builds the declarative view tree for a ListItem row: a root relative layout from
 * HomeSettingStyles.buildStyle that holds a minimum-height node, a vertical row with a clickable
 * title, and a row with a filled save button. The model's getters are read from a cached view
 * model instance, and their results are wrapped into binding nodes. That instance is created
 * through ViewModelFactory from the binder's resolved view model type and kept in the superclass
 * field. It is made on first need and reused by every later lookup in getLayout.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this class to ListItem, and HomeSettingPickerConfig hands it out
 * as the secondary layout.
 */
public class HomeSettingLayout extends ViewModelBinder<ListItem> {
	public HomeSettingLayout() {
		super();
	}

	@Override
	protected final PropertyNode getLayout() {
		Boolean linearboolean;
		Node[] linear = new Node[3];
		// 56.0 is a whole number, so isMathematicalInteger is true, the condition is false and the
		// constant 14337 is used. The rounding branch runs only for a fractional value. Every
		// DimensionValue below follows the same shape.
		linear[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
				? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
		Node[] horizontalLinear = new Node[8];
		// The cached view model must exist before any getter is called on it. A parameterized
		// resolved type is reduced to its raw class because ViewModelFactory.create is given a
		// Class. The later copies of this check do nothing once the first has filled the field.
		if(super.cachedViewModel == null) {
			Type viewModelType = super.resolveViewModelType();
			if(viewModelType instanceof ParameterizedType) {
				viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
			}

			super.cachedViewModel = (ListItem) ViewModelFactory.create(((Class) viewModelType));
		}

		horizontalLinear[0] = LayoutFactory.layoutHeightBinding(Evaluators.bind(super.cachedViewModel
				.getPrimaryAction()));
		horizontalLinear[1] = LayoutFactory.imageBinding(HomeSettingStyles.defaultCardStyle);
		// orientation 1 is LinearLayout.VERTICAL; width -1 is MATCH_PARENT and height -2 is
		// WRAP_CONTENT.
		horizontalLinear[2] = LayoutFactory.orientation(1);
		horizontalLinear[3] = LayoutFactory.layoutWidth(-1);
		horizontalLinear[4] = LayoutFactory.layoutHeight(-2);
		horizontalLinear[5] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(0x14), null), new Rule(AttributeIds.of(0xA), null), new Rule(AttributeIds.of(15), null));
		Node[] textView = new Node[11];
		textView[0] = LayoutFactory.layoutWidth(-1);
		textView[1] = LayoutFactory.layoutHeight(-2);
		// Top and bottom padding use 14.0, a whole number, so 3585 is chosen; start and end use
		// 20.0, which gives 5121.
		textView[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		textView[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		textView[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		textView[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		if(super.cachedViewModel == null) {
			Type viewModelType = super.resolveViewModelType();
			if(viewModelType instanceof ParameterizedType) {
				viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
			}

			super.cachedViewModel = (ListItem) ViewModelFactory.create(((Class) viewModelType));
		}

		// The title text is bound from the model's getTitle and drawn in grey800 on a grey50
		// background.
		textView[6] = LayoutFactory.textBinding(super.cachedViewModel.getTitle());
		textView[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
		textView[8] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey50));
		linearboolean = Boolean.valueOf(true);
		// Being clickable and bound to getPrimaryAction in slot 10 lets the whole title row fire
		// the model's primary action.
		textView[9] = LayoutFactory.clickable(linearboolean);

		if(super.cachedViewModel == null) {
			Type viewModelType = super.resolveViewModelType();
			if(viewModelType instanceof ParameterizedType) {
				viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
			}

			super.cachedViewModel = (ListItem) ViewModelFactory.create(((Class) viewModelType));
		}
		textView[10] = LayoutFactory.actionBinding(super.cachedViewModel.getPrimaryAction());
		horizontalLinear[6] = LayoutFactory.textViewBinder(textView);
		// The common view properties follow the text view as the row's last node.
		horizontalLinear[7] = ViewBindings.commonProperties();
		linear[1] = LayoutFactory.linearLayoutBinder(horizontalLinear);


		// The second row is a vertical container with ModSpacing horizontal padding, 3.0 vertical
		// padding (constant 769) and a white background. Its relative rules anchor it to the
		// defaultCardStyle placeholder.
		Node[] button = new Node[11];
		button[0] = LayoutFactory.orientation(1);
		button[1] = LayoutFactory.layoutHeight(-2);
		button[2] = LayoutFactory.layoutWidth(-1);
		button[3] = LayoutFactory.paddingStart(ModSpacing.horizontalPadding());
		button[4] = LayoutFactory.paddingEnd(ModSpacing.horizontalPadding());
		button[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
				? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		button[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
				? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		ValueBinding[] rules1 = new ValueBinding[2];
		rules1[0] = new Rule(AttributeIds.of(15), null);
		rules1[1] = new Rule(AttributeIds.of(3), HomeSettingStyles.defaultCardStyle);
		button[7] = LayoutFactory.relativeLayoutRules(rules1);
		button[8] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white));
		linearboolean = Boolean.valueOf(true);
		button[9] = LayoutFactory.clickable(linearboolean);
		// For the inner save button, min height 48.0 gives 12289 and corner radius 6.0 gives 1537.
		// Gravity 17 is Gravity.CENTER and textAlignment 4 is TEXT_ALIGNMENT_CENTER, so the label
		// is centred both ways.
		Node[] button2 = new Node[11];
		button2[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
				? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		button2[1] = LayoutFactory.layoutWidth(-1);
		button2[2] = LayoutFactory.layoutHeight(-2);
		button2[3] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
				? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		button2[4] = LayoutFactory.paddingTop(ModSpacing.verticalPadding());
		button2[5] = LayoutFactory.paddingBottom(ModSpacing.verticalPadding());
		button2[6] = LayoutFactory.gravity(Integer.valueOf(17));
		button2[7] = LayoutFactory.text(R.string.GENERIC_SAVE_BUTTON);
		button2[8] = LayoutFactory.textAlignment(4);
		if(super.cachedViewModel == null) {
			Type viewModelType = this.resolveViewModelType();
			if(viewModelType instanceof ParameterizedType) {
				viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
			}

			super.cachedViewModel = (ListItem) ViewModelFactory.create(((Class) viewModelType));
		}
		// The click binding is obtained by calling onSaveClick on the cached model with
		// ViewModelFactory.anyArgument().
		button2[9] = LayoutFactory.onClick(super.cachedViewModel.onSaveClick(ViewModelFactory.anyArgument()));

		if(super.cachedViewModel == null) {
			Type viewModelType = super.resolveViewModelType();
			if(viewModelType instanceof ParameterizedType) {
				viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
			}

			super.cachedViewModel = (ListItem) ViewModelFactory.create(((Class) viewModelType));
		}

		// The model's UE3 logging params are attached under ViewPropertyKey.UE3_PARAMS with a
		// no-op listener, so applying the property triggers no callback.
		Ue3LoggingParams ue3LoggingParams = super.cachedViewModel.getUe3Params();
		ViewPropertyKey ue3KeyGetter = ViewPropertyKey.UE3_PARAMS;
		button2[10] = Evaluators.property(ue3KeyGetter, ue3LoggingParams,
				NoOpBindingListener.noOpListener);

		// filledButton wraps the eleven button2 nodes and becomes the final child of the button
		// row.
		button[10] = ButtonStyles.filledButton(button2);
		linear[2] = LayoutFactory.linearLayoutBinder(button);
		// Passes the three root children to the shared root style.
		return HomeSettingStyles.buildStyle(linear);
	}
}
