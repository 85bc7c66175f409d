/*
 * Assembles an outer node whose inner node holds a content view, an empty view and 300 ms fade-in
 * and fade-out AlphaAnimations. Subclasses supply only the content, through buildContent(), which
 * a() calls once while building the content view. getPlaceInfo() and its getContent() feed a
 * property of the outer node and, together with references to both child views, a property of the
 * inner node. A null getPlaceInfo() stops the build with a NullPointerException.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.k_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * T must be a RouteDetailsModel because a() calls getPlaceInfo() on u_3; U is the view model type
 * of the content a subclass returns.
 */
public abstract class AnimatedContentLayout<T extends RouteDetailsModel, U extends di> extends bs<T> {

    /**
     * Runs inside a() before a() first fills u_3, so an implementation that reads the model must
     * do the same lazy fill itself, as both subclasses here do.
     */
    protected abstract k_2<di, U> buildContent();

    @Override
    protected final h_2 a() {
        m[] contentProperties = new m[2];
        Integer wrapContent = -2;
        contentProperties[0] = v.r(wrapContent);
        contentProperties[1] = buildContent();
        // This layout's content view will be wrapped and its contents animated.
        h_2 contentView = v.j(contentProperties);
        h_2 emptyView = v.e();
        m[] frameProperties = new m[3];
        frameProperties[0] = v.t(Integer.valueOf(8388629));
        // If u_3 is null it is filled from e_2.a, given the raw class when b() returns a
        // ParameterizedType and the class itself otherwise; the guard repeats before each read, so
        // no read depends on an earlier one having run.
        if (u_3 == null) {
            Type type = b();
            u_3 = (T) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasDetails = cm.a(((RouteDetailsModel) u_3).getPlaceInfo());
        if (u_3 == null) {
            Type type = b();
            u_3 = (T) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DetailsModel details = ((RouteDetailsModel) u_3).getPlaceInfo();
        if (details == null) {
            throw new NullPointerException();
        }
        frameProperties[1] = v.r(cm.b(hasDetails, cm.a(details.getContent())));
        m[] switcherProperties = new m[9];
        switcherProperties[0] = v.B(Integer.valueOf(-1));
        switcherProperties[1] = v.r(wrapContent);
        switcherProperties[2] = v.F(Boolean.valueOf(true));
        switcherProperties[3] = v.e(Boolean.valueOf(false));
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(300L);
        fadeIn.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        switcherProperties[4] = v.a(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(300L);
        fadeOut.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        switcherProperties[5] = v.b(fadeOut);
        if (u_3 == null) {
            Type type = b();
            u_3 = (T) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same expression as the outer node's property, rebuilt from fresh model reads, for the
        // value passed to the inner node with the two view references.
        Boolean detailsPresent = cm.a(((RouteDetailsModel) u_3).getPlaceInfo());
        if (u_3 == null) {
            Type type = b();
            u_3 = (T) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DetailsModel currentDetails = ((RouteDetailsModel) u_3).getPlaceInfo();
        if (currentDetails == null) {
            throw new NullPointerException();
        }
        Boolean showContent = cm.b(detailsPresent, cm.a(currentDetails.getContent()));
        // A view's key is j_2.a over its c and d fields; when that is null the view's b field is
        // used instead, created once through c() and then kept on the view.
        ck emptyViewKey = j_2.a(emptyView.c, emptyView.d);
        if (emptyViewKey == null) {
            if (emptyView.b == null) {
                emptyView.b = emptyView.c();
            }
            emptyViewKey = emptyView.b;
        }
        ac emptyViewRef = v.c(emptyViewKey);
        ck contentViewKey = j_2.a(contentView.c, contentView.d);
        if (contentViewKey == null) {
            if (contentView.b == null) {
                contentView.b = contentView.c();
            }
            contentViewKey = contentView.b;
        }
        // Both keys must be resolved first; the arguments are showContent, then the empty view
        // reference, then the content view reference.
        switcherProperties[6] = cm.a(showContent, emptyViewRef, v.c(contentViewKey));
        switcherProperties[7] = contentView;
        switcherProperties[8] = emptyView;
        frameProperties[2] = v.E(switcherProperties);
        return v.e(frameProperties);
    }

    public AnimatedContentLayout() {
    }
}
