/*
 * Binds the room carousel card. The injected RoomCarouselModel is registered with list mode for
 * both mode arguments, and bind appends one CarouselLayout binding spec for that model to the
 * binding context.
 */
package com.google.android.apps.gmm.place.rooms;

import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.gmm.place.api.PlaceCardBinder;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

public final class RoomCarouselBinder extends PlaceCardBinder<RoomCarouselModel> {

    @f.b.a_2
    public RoomCarouselBinder(RoomCarouselModel roomCarouselModel) {
        super(roomCarouselModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    @Override
    public final void bind(BindingContext2 bindingContext2) {
        CarouselLayout carouselLayout = new CarouselLayout();
        CarouselModel model = this.viewModel;
        if (model == null) {
            // bind requires the inherited viewModel. When it is null this throws with a fixed
            // message rather than adding a spec.
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.create(carouselLayout, model);
        bindingContext2.bindings.add(spec);
    }
}
