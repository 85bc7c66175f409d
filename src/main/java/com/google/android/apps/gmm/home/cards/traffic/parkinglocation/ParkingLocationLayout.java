/*
 * Builds the curvular view tree for the parking location card through
 * HomeCardLayouts2.buildTextCard. It assembles two assistive chips, clear and show on map. Each
 * chip has a blue-tinted icon, a string resource label, the view model's action, and UE3 logging
 * parameters carrying a fixed client leaf value. It then adds the title, the large parking icon,
 * the view model's primary and secondary text and its card style. Every view model read goes
 * through cachedViewModel, which is created once through ViewModelFactory when nothing is bound.
 */
package com.google.android.apps.gmm.home.cards.traffic.parkinglocation;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParkingLocationLayout extends ViewModelBinder<ParkingLocationViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Both chip icons share the google_blue600 tint through tintedDrawableSrcIn.
        DrawableValue tintedDrawableSrcIn = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_close, AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_CLEAR_LOCATION));
        // With no bound view model, the declared type is resolved, reduced to its raw class when
        // it is parameterized, and instantiated through ViewModelFactory. The instance is cached,
        // so the repeated checks below find it already set.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The action value is read here, while the tree is built, and handed to the clear chip
        // with its label and logging parameters.
        DefaultInstanceHolder clearAction = this.cachedViewModel.getClearAction();
        // Each chip gets its own fixed client leaf value: aaK for clear and aaL for show on map,
        // while the card itself uses aak from ParkingLocationCard.
        aq clearEventCode = aq.aaK;
        ParamsBuilder2 clearBuilder = Ue3LoggingParams.builder();
        clearBuilder.clientLeafVe = clearEventCode;
        Ue3LoggingParams clearParams = clearBuilder.build();
        // This is the same check as in ParkingLocationCard.getCardStyle: a message is logged only
        // when both server fields and the client leaf value are all unset.
        if (bf.a(clearParams.serverEi) && bf.a(clearParams.serverVed) && clearParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        PropertyNode assistiveChipWithLabel = ChipComponentFactory.assistiveChipWithLabel(tintedDrawableSrcIn, resolveString, clearAction, clearParams);
        DrawableValue tintedDrawableSrcIn2 = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_map, AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence resolveString2 = Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_SHOW_ON_MAP));
        if (this.cachedViewModel == null) {
            Type type2 = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        DefaultInstanceHolder showOnMapAction = this.cachedViewModel.getShowOnMapAction();
        aq showOnMapEventCode = aq.aaL;
        ParamsBuilder2 showOnMapBuilder = Ue3LoggingParams.builder();
        showOnMapBuilder.clientLeafVe = showOnMapEventCode;
        Ue3LoggingParams showOnMapParams = showOnMapBuilder.build();
        if (bf.a(showOnMapParams.serverEi) && bf.a(showOnMapParams.serverVed) && showOnMapParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        PropertyNode assistiveChipWithLabel2 = ChipComponentFactory.assistiveChipWithLabel(tintedDrawableSrcIn2, resolveString2, showOnMapAction, showOnMapParams);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Kept as the card view model that is passed first to buildTextCard.
        CardViewModel cardViewModel = this.cachedViewModel;
        CharSequence resolveString3 = Evaluators.resolveString(Integer.valueOf(R.string.PARKING_LOCATION_TITLE));
        DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
        // The icon resource is given both in the key array and as its own argument, each time with
        // the default picture options.
        IconDrawable iconDrawable = new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_parking_large), defaultOptions}, R.raw.ic_mod_parking_large, defaultOptions);
        if (this.cachedViewModel == null) {
            Type type3 = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        String primaryText = this.cachedViewModel.getPrimaryText();
        if (this.cachedViewModel == null) {
            Type type4 = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        String secondaryText = this.cachedViewModel.getSecondaryText();
        if (this.cachedViewModel == null) {
            Type type5 = resolveViewModelType();
            this.cachedViewModel = (ParkingLocationViewModel) ViewModelFactory.create(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        // The argument order puts the show-on-map chip ahead of the clear chip; swapping them
        // changes which chip buildTextCard receives in each position.
        return HomeCardLayouts2.buildTextCard(cardViewModel, resolveString3, iconDrawable, primaryText, secondaryText, assistiveChipWithLabel2, assistiveChipWithLabel, this.cachedViewModel.getCardStyle());
    }
}
