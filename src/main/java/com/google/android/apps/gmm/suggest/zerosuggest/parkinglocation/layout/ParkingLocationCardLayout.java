/*
 * Builds the full-size parking-location card. It is a fixed-height row with a parking icon, a
 * title/subtitle block that fills the remaining width, and an assistive edit chip labelled with
 * the card title. The card body and the chip both use the view model's onClick, but each gets its
 * own UE3 params with a distinct client leaf event code. View-model reads go through the lazily
 * created cachedViewModel. The finished content is wrapped first by buildCardContent, which
 * carries the card click and logging params, and then by buildCard.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api.ParkingLocationCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ParkingLocationCardLayout extends ViewModelBinder<ParkingLocationCard> {
	@Override
	protected final PropertyNode getLayout() {
		Node[] cardNodes = new Node[1];
		// Same lazy creation as in the other layouts: resolve the view-model type, reduce a
		// parameterized type to its raw class, then create the instance through ViewModelFactory.
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		DefaultInstanceHolder cardClick = this.cachedViewModel.onClick();
		EventCode cardEventCode = EventCode.PARKING_LOCATION_CARD;
		// Card-level logging params. Only the client leaf event is set here; server ei and ved
		// keep whatever values the builder leaves them.
		ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
		cardParamsBuilder.clientLeafVe = cardEventCode;
		Ue3LoggingParams cardParams = cardParamsBuilder.build();
		// Params with no server ei, no server ved and no client leaf event are only reported
		// through Logger.logMessage. Building continues and the params are still used.
		if (Strings.isNullOrEmpty(cardParams.serverEi) && Strings.isNullOrEmpty(cardParams.serverVed) && cardParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		// Four entries, in this order: the row height, then the icon, the text block and the edit
		// chip.
		Node[] contentNodes = new Node[4];
		// 72dp packed as a complex dimension value
		contentNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
				? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
		Node[] iconNodes = new Node[6];
		// The parking icon's size and side padding come from ModSpacing helpers, and its drawable
		// uses DEFAULT picture options.
		iconNodes[0] = LayoutFactory.layoutHeight((Sizeable) ModSpacing.createIcon32());
		iconNodes[1] = LayoutFactory.layoutWidth((Sizeable) ModSpacing.createNestedLayout());
		iconNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
		iconNodes[3] = LayoutFactory.paddingStart(ModSpacing.createInset16());
		iconNodes[4] = LayoutFactory.paddingEnd(ModSpacing.createInset16());
		DefaultOptions parkingIconOptions = DefaultOptions.DEFAULT;
		iconNodes[5] = LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_parking_large), parkingIconOptions}, R.raw.ic_mod_parking_large, parkingIconOptions));
		contentNodes[1] = LayoutFactory.imageViewBinder(iconNodes);
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence title = this.cachedViewModel.getTitle();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence subtitle = this.cachedViewModel.getSubtitle();
		// Text block layout: an end margin packed from 16.0, the same way as the row height. Zero
		// width with weight 1 makes it take whatever width the icon and chip leave.
		Node[] textNodes = {LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0F))};
		contentNodes[2] = SuggestViewLayouts.titleAndSubtitle(title, Boolean.valueOf(false), subtitle, textNodes);
		DefaultOptions editIconOptions = DefaultOptions.DEFAULT;
		// The chip's edit icon is tinted with a cached color resource rather than drawn in its own
		// colors.
		DrawableValue editIcon = AndroidResource.tintedDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_edit), editIconOptions}, R.raw.ic_mod_edit, editIconOptions), AndroidResource.cachedColor(R.color.google_blue600));
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The chip reuses the view model's onClick, so tapping the chip or the card body leads to
		// the same action; only the logging params differ.
		DefaultInstanceHolder chipClick = this.cachedViewModel.onClick();
		EventCode chipEventCode = EventCode.PARKING_LOCATION_EDIT_CHIP;
		ParamsBuilder2 chipParamsBuilder = Ue3LoggingParams.builder();
		chipParamsBuilder.clientLeafVe = chipEventCode;
		Ue3LoggingParams chipParams = chipParamsBuilder.build();
		// Same validity check as for the card params, again only logging.
		if (Strings.isNullOrEmpty(chipParams.serverEi) && Strings.isNullOrEmpty(chipParams.serverVed) && chipParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The chip label is the card title, with an end margin packed from 14.0 and a layout
		// gravity passed as extra properties.
		contentNodes[3] = ChipComponentFactory.assistiveChipWithDefaultFlags(editIcon, chipClick, chipParams, this.cachedViewModel.getTitle(),
				LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
				LayoutFactory.layoutGravity(Integer.valueOf(16)));
		// The card-level click and logging params apply to the whole content row; buildCard then
		// wraps that row as the outer card.
		cardNodes[0] = SuggestViewLayouts.buildCardContent(cardClick, cardParams, contentNodes);
		return SuggestViewLayouts.buildCard(cardNodes);
	}
}
