/*
 * Same frame as the plain layout around an inner event binder, plus a top padding chosen by
 * whether the card's index equals 0. The condition is computed once from the view model, and
 * selectNode then picks one of two padding nodes from it. The other properties match the plain
 * layout: index binding, full width, content height and the inner binding fed with the event.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import android.view.ViewGroup;

import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardPaddedLayout<T extends CardItem> extends ViewModelBinder<MajorEventCardModel<T>> {
    private final ViewModelBinder<T> innerLayout;
    public MajorEventCardPaddedLayout(ViewModelBinder<T> innerLayout) {
        super(innerLayout);
        this.innerLayout = innerLayout;
    }
    @Override
    public final PropertyNode getLayout() {
        // Without a view model, one is created from the raw class of the resolved type. The same
        // check comes before each later read of viewModel.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (MajorEventCardModel<T>) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The index is boxed and compared as an object with 0. For example, index 0 yields true
        // and so the first padding node, and index 3 yields false and so the second.
        Boolean valueOf = Evaluators.equalsValues((Object) ((MajorEventCardModel) viewModel).getCardIndex(), (Object) 0);
        // Five slots: index binding, width, height, top padding and inner binding, in that order.
        Node[] properties = new Node[5];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (MajorEventCardModel<T>) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = HomeCardIndexes.createIndexBinding(((MajorEventCardModel) viewModel).getCardIndex());
        properties[1] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        properties[2] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top padding of 8 on the first card, 0 on the others.
        properties[3] = Evaluators.selectNode(
                valueOf,
                LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // The inner binder receives the event from the card model, so the inner layout sees only
        // the CardItem and not the card wrapper.
        ViewModelBinder binder = this.innerLayout;
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (MajorEventCardModel<T>) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[4] = LayoutFactory.bindingWithSource(binder, ((MajorEventCardModel) viewModel).getEvent(), new Node[0]);
        return LayoutFactory.frameLayout(properties);
    }
}
