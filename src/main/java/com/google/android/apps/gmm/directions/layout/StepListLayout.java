/*
 * Supplies AnimatedContentLayout's content for a DirectionsDetailedCardModel: a
 * DirectionsFooterLayout bound to the card's label, placed inside the parent's container with its
 * fade transitions.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.k_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StepListLayout extends AnimatedContentLayout<DirectionsDetailedCardModel, DirectionsLabelModel> {
    public StepListLayout() {
    }

    /**
     * Builds the content bound to the card's label model.
     */
    @Override
    protected final k_2<di, DirectionsLabelModel> buildContent() {
        DirectionsFooterLayout labelLayout = new DirectionsFooterLayout();
        // u_3 is filled here because buildContent() runs before the parent's first lazy fill in
        // a().
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A null label throws NullPointerException here, so the whole layout build fails without
        // one.
        DirectionsLabelModel label = ((DirectionsDetailedCardModel) u_3).getLabel();
        if (label == null)
            throw new NullPointerException();
        return v.a(labelLayout, label, new m[0]);
    }
}
