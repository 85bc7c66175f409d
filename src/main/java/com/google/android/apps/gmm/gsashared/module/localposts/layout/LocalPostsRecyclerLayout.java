/*
 * Builds the view tree for a scrolling strip of local posts and fills it with one child layout per
 * entry each time the layout is bound. The tree-building method makes a root that holds a single
 * recycler view. That recycler gets its attach and scroll listeners from the bound
 * PostCollectionModel. The binding method then adds children in a fixed order: a leading spacer,
 * the selected post's card if there is one, one card per item, a progress bar for the header if
 * there is one, and a trailing spacer. The bound model is resolved once and cached in the
 * inherited field u_3, and every later read reuses it.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.logging.LoggingAttributes;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCollectionModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.x;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout containing the local posts RecyclerView.
 */
public class LocalPostsRecyclerLayout extends bs {

    /**
     * One static instance shared by every LocalPostsRecyclerLayout; it is placed first in the
     * recycler's property list.
     */
    public static final ck BINDER = new ck();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six slots: five root properties plus the recycler itself in the last slot, all filled
        // before v.e is called.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
        // -1 is the Android value for MATCH_PARENT, reused across several properties of both the
        // root and the recycler.
        Integer matchParent = -1;
        rootProperties[0] = v.r(matchParent);
        rootProperties[1] = v.B(matchParent);
        // Packed complex dimension values (8dp here, 344dp below).
        rootProperties[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 8.0 is a whole number, so this ternary always yields 2049 and its rounding branch never
        // runs.
        rootProperties[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        rootProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey100));
        bx layoutContext = new bx(this, 0);
        // Nine slots, all filled below before the recycler is built.
        com.google.android.libraries.curvular.f.m[] recyclerProperties = new com.google.android.libraries.curvular.f.m[9];
        recyclerProperties[0] = v.d(BINDER);
        recyclerProperties[1] = v.r(matchParent);
        // Same pattern for 344.0: it is a whole number, so 88065 is the value used.
        recyclerProperties[2] = cm.a(cm.b(cm.a(bs.r_3, bs.q_3), cm.a(bs.t_3, bs.s_3)),
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(344.0)
                        ? (DoubleMath.roundToInt(44032.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 88065)),
                v.B(matchParent));
        recyclerProperties[3] = v.t(Integer.valueOf(1));
        // A new layout manager is created on each build of the tree, so no two recycler instances
        // share one.
        com.google.android.libraries.curvular.v7support.e_2 layoutManager = new com.google.android.libraries.curvular.v7support.e_2();
        recyclerProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        recyclerProperties[5] = LoggingAttributes.logImpression(aq.RC);
        // This is the first read of the bound model here and may trigger its lazy resolution.
        x attachListener = boundViewModel().getListener();
        recyclerProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_VIEW_ATTACHED_TO_WINDOW, attachListener,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.v7support.m scrollListener = boundViewModel().getScrollListener();
        recyclerProperties[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER, scrollListener,
                com.google.android.libraries.curvular.a_2.e);
        recyclerProperties[8] = v.I(Boolean.valueOf(false));
        // Built only after all nine recycler properties are set, then stored as the root's last
        // property.
        rootProperties[5] = GmmRecyclerView.gmmRecyclerView(layoutContext, recyclerProperties);
        return v.e(rootProperties);
    }

    @Override
    protected final void a(int pos, di cast, Context context, by bindingContext) {
        PostCollectionModel collectionModel = (PostCollectionModel) cast;
        // The same spacer pair model is reused for both the leading and the trailing spacer, so
        // both ends get the same 8dp gap.
        PairModel trailingEdgeSpacerPairModel = SpacerPairLayout.ofTrailing(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        ca leadingSpacerBinding = v.a(new SpacerPairLayout(), trailingEdgeSpacerPairModel);
        bindingContext.b.add(leadingSpacerBinding);

        // When nothing is selected, no extra card is added and the strip begins directly with the
        // items.
        PostEntryModel localPostModel = collectionModel.getSelected();
        if (localPostModel != null) {
            LocalPostCardLayout layout2 = new LocalPostCardLayout();
            if (localPostModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca selectedBinding = v.a(layout2, localPostModel);
            bindingContext.b.add(selectedBinding);
        }

        // Every item in the collection gets its own LocalPostCardLayout; an empty list adds no
        // cards between the spacers.
        bindingContext.a(new LocalPostCardLayout(), collectionModel.getItems());

        // The header is typed only as di and is bound to a ProgressBarLayout; a null header means
        // no progress bar is shown.
        di progressModel = collectionModel.getHeader();
        if (progressModel != null) {
            ProgressBarLayout progressLayout = new ProgressBarLayout();
            if (progressModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca progressBinding = v.a(progressLayout, progressModel);
            bindingContext.b.add(progressBinding);
        }

        // Added last so the trailing gap follows the progress bar when one is present.
        ca trailingSpacerBinding = v.a(new SpacerPairLayout(), trailingEdgeSpacerPairModel);
        bindingContext.b.add(trailingSpacerBinding);
    }

    /** Resolves the bound view model lazily from the layout's type argument. */
    private PostCollectionModel boundViewModel() {
        // Cached after the first call. If b() returns a parameterized type such as Foo<Bar>, its
        // raw class Foo is used for the lookup.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A ClassCastException is thrown here if the resolved object is not a PostCollectionModel.
        return (PostCollectionModel) u_3;
    }
}
