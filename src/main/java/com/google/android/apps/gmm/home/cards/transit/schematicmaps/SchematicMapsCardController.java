/*
 * Connects the schematic maps card to passive-assist cache data and turns the shared
 * SchematicMapsCardModel into the card shown. TRANSIT_SCHEMATIC_MAPS is its only required data
 * type, and each state change passes the cached ViewportInfo to the model's updateFromResponse,
 * which merges it into the existing rows. forceUpdate first resets the model's map, logging params
 * and items, so that merge starts from the reset state. getCards yields a binding only while the
 * model has rows, and picks the layout from an experiment flag read at construction.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.ViewportInfo;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.List;
import java.util.Set;

public final class SchematicMapsCardController implements CardContent<SchematicMapsCardGroup> {

    private final SchematicMapsCardModel cardModel;
    /**
     * Captured once from ModExperiments at construction; later changes to the flag are not seen by
     * getCards.
     */
    private final boolean enabled;

    @f.b.a_2
    public SchematicMapsCardController(SchematicMapsCardModel cardModel, ModExperiments experiments) {
        this.cardModel = cardModel;
        this.enabled = experiments.expandedModeEnabled;
    }

    @Override
    public final Set<DataType<?>> getOptionalTypes() {
        return (Set<DataType<?>>) (Set) ob.a;
    }

    @Override
    public final Set<DataType<?>> getRequiredTypes() {
        return new ou(DataType.TRANSIT_SCHEMATIC_MAPS);
    }

    @Override
    public final boolean blocksNextCard() {
        return false;
    }

    @Override
    public final boolean allowsOverlap() {
        return false;
    }

    @Override
    public final boolean isLoadable() {
        return true;
    }

    @Override
    public final boolean isPreWrapped() {
        return false;
    }

    @Override
    public final boolean supportsSurveys() {
        return true;
    }

    @Override
    public final void onStateChanged(CacheView cacheView) {
        SchematicMapsCardModel cardModel = this.cardModel;
        // The cached value is cast to ViewportInfo; a null value reaches updateFromResponse, which
        // then leaves the model unchanged.
        cardModel.updateFromResponse((ViewportInfo) cacheView.getAndCheck(DataType.TRANSIT_SCHEMATIC_MAPS).getValue());
    }

    @Override
    public final void forceUpdate(CacheView cacheView) {
        SchematicMapsCardModel cardModel = this.cardModel;
        ViewportInfo response = (ViewportInfo) cacheView.getAndCheck(DataType.TRANSIT_SCHEMATIC_MAPS).getValue();
        // These resets must run before updateFromResponse, because the merge inside it starts from
        // the current items and params.
        cardModel.schematicMap = null;
        cardModel.ue3Params = Ue3LoggingParams.EMPTY;
        cardModel.items = en.c();
        cardModel.updateFromResponse(response);
    }

    @Override
    public final List<BindingSpec<SchematicMapsCardGroup>> getCards(List<BindingSpec<?>> cards) {
        // Uses TransitSchematicMapsCardLayout when expanded mode is on, otherwise
        // SchematicMapsCardBinder, both bound to the same card model.
        return !cardModel.items.isEmpty()
                ? en.a(LayoutFactory.viewBinding(this.enabled ? new TransitSchematicMapsCardLayout() : new SchematicMapsCardBinder(), cardModel))
                : en.c();
    }

}
