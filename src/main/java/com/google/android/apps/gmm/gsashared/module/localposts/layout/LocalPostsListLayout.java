/*
 * Builds the node tree for a list of local posts from a PostListModel, which is held in u_3 as di
 * and cast at each read. The root array holds fixed size, shape and background entries followed by
 * three groups: the primary layout, the secondary layout and a GmmRecyclerView, each led by an ag
 * node built from a model condition. The recycler is tied to this layout through a bx binding with
 * index 0. The a(int, di, Context, by) override fills a binding context with a leading spacer,
 * LocalPostCardLayout entries for getPosts(), a ViewAllButtonLayout and a trailing spacer.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the local posts list.
 */
public class LocalPostsListLayout extends bs {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Eight root entries, indices 0 to 7; the last three are the primary, secondary and posts
        // groups.
        com.google.android.libraries.curvular.f.m[] listNodes = new com.google.android.libraries.curvular.f.m[8];
        Integer matchParent = -1;
        listNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values, and both are reused
        // by the recycler entries below.
        Integer wrapContent = -2;
        listNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        listNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        listNodes[3] = com.google.android.libraries.curvular.v.p(ShapeDimensions.mediumCornerRadius());
        // Background from the quantum_grey100 color resource.
        listNodes[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey100));
        // Two entries: an ag node built from the primary condition, then LocalPostsPrimaryLayout
        // bound to getPrimary().
        com.google.android.libraries.curvular.f.m[] primaryNodes = new com.google.android.libraries.curvular.f.m[2];
        // Resolve the bound view model from the generic type argument on first use.
        if (u_3 == null) {
            // Same lazy resolution as the other layouts, but u_3 is typed as di here, so every
            // read below casts it to PostListModel and a model of another class fails with
            // ClassCastException at the first cast.
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The condition is derived from getPrimary() through cm.a rather than from a boolean
        // accessor, so it depends on the primary value itself.
        Boolean primaryCondition = cm.a(((PostListModel) u_3).getPrimary());
        com.google.android.libraries.curvular.f.m[] primaryConditionChildren = new com.google.android.libraries.curvular.f.m[0];
        primaryNodes[0] = new ag(primaryCondition, true, primaryConditionChildren);
        LocalPostsPrimaryLayout primaryLayout = new LocalPostsPrimaryLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        primaryNodes[1] = com.google.android.libraries.curvular.v.a(primaryLayout,
                ((PostListModel) u_3).getPrimary(),
                new com.google.android.libraries.curvular.f.m[0]);
        listNodes[5] = com.google.android.libraries.curvular.v.e(primaryNodes);
        // Four entries: the condition node, two entries from quadCornerRadii, then
        // LocalPostsSecondaryLayout bound to getSecondary().
        com.google.android.libraries.curvular.f.m[] secondaryNodes = new com.google.android.libraries.curvular.f.m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary group's condition comes from isMoreAvailable, the same accessor that feeds
        // the posts group below.
        Boolean moreAvailable = ((PostListModel) u_3).isMoreAvailable();
        com.google.android.libraries.curvular.f.m[] secondaryConditionChildren = new com.google.android.libraries.curvular.f.m[0];
        Boolean secondaryCondition = cm.a(moreAvailable);
        secondaryNodes[0] = new ag(secondaryCondition, true, secondaryConditionChildren);
        secondaryNodes[1] = com.google.android.libraries.curvular.v.t(ShapeDimensions.quadCornerRadii());
        secondaryNodes[2] = com.google.android.libraries.curvular.v.q(ShapeDimensions.quadCornerRadii());
        LocalPostsSecondaryLayout secondaryLayout = new LocalPostsSecondaryLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryNodes[3] = com.google.android.libraries.curvular.v.a(secondaryLayout,
                ((PostListModel) u_3).getSecondary(),
                new com.google.android.libraries.curvular.f.m[0]);
        listNodes[6] = com.google.android.libraries.curvular.v.e(secondaryNodes);
        com.google.android.libraries.curvular.f.m[] postsNodes = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Here isMoreAvailable is used as the condition directly, while the secondary group passes
        // it through cm.a first.
        Boolean postsCondition = ((PostListModel) u_3).isMoreAvailable();
        com.google.android.libraries.curvular.f.m[] postsConditionChildren = new com.google.android.libraries.curvular.f.m[0];
        postsNodes[0] = new ag(postsCondition, true, postsConditionChildren);
        // bx holds this layout and the index 0; the override a(int, di, Context, by) below is the
        // method on this class that takes an int index and fills a binding context.
        bx recyclerBinding = new bx(this, 0);
        // Six recycler entries: matchParent, wrapContent, false, a visual element from aq.Qu, the
        // layout manager and the scroll listener.
        com.google.android.libraries.curvular.f.m[] recyclerNodes = new com.google.android.libraries.curvular.f.m[6];
        recyclerNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        recyclerNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        recyclerNodes[2] = com.google.android.libraries.curvular.v.I(Boolean.valueOf(false));
        recyclerNodes[3] = VisualElements.create(aq.Qu);
        // A new f_2 layout manager object is created on every call to a() and stored under
        // LAYOUT_MANAGER.
        com.google.android.libraries.curvular.v7support.f_2 layoutManager = new com.google.android.libraries.curvular.v7support.f_2();
        recyclerNodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The scroll listener is taken from the model, so scroll handling is supplied by
        // PostListModel.
        com.google.android.libraries.curvular.v7support.m scrollListener = ((PostListModel) u_3)
                .getScrollListener();
        recyclerNodes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, scrollListener,
                com.google.android.libraries.curvular.a_2.e);
        // GmmRecyclerView.createNode joins the binding with the recycler entries to form the
        // second entry of the posts group.
        postsNodes[1] = GmmRecyclerView.createNode(recyclerBinding, recyclerNodes);
        listNodes[7] = com.google.android.libraries.curvular.v.e(postsNodes);
        // Root node built from all eight entries.
        return com.google.android.libraries.curvular.v.j(listNodes);
    }

    @Override
    protected final void a(int i, di model, Context context, by bindingContext) {
        // The model arrives as di and is cast; a model of another class throws ClassCastException
        // here.
        PostListModel postListModel = (PostListModel) model;
        // One spacer model built with ofLeading from quadCornerRadii is shared by both spacers
        // added below.
        PairModel spacerPairModel = SpacerPairLayout.ofLeading(ShapeDimensions.quadCornerRadii());
        ca leadingSpacer = com.google.android.libraries.curvular.v.a(new SpacerPairLayout(), spacerPairModel);
        // The calls run in a fixed order: leading spacer, posts from getPosts(), view-all button,
        // trailing spacer.
        bindingContext.b.add(leadingSpacer);
        // The posts from getPosts() go to bindingContext.a with a new LocalPostCardLayout.
        bindingContext.a(new LocalPostCardLayout(), postListModel.getPosts());
        ViewAllButtonLayout viewAllButtonLayout = new ViewAllButtonLayout();
        if (postListModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The button is bound to the whole list model, since ViewAllButtonLayout reads
        // onViewAllClick from PostListModel.
        ca viewAllButton = com.google.android.libraries.curvular.v.a(viewAllButtonLayout, postListModel);
        bindingContext.b.add(viewAllButton);
        // A second SpacerPairLayout reuses the same spacerPairModel as the leading one.
        ca trailingSpacer = com.google.android.libraries.curvular.v.a(new SpacerPairLayout(),
                spacerPairModel);
        bindingContext.b.add(trailingSpacer);
    }
}
