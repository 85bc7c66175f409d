/*
 * Applies layout attributes, matched by ordinal, to an ArrowViewPager. Ordinal 8 builds a new
 * adapter and installs it on the inner pager. Ordinal 9 selects the page holding a given item,
 * ordinal 10 hands a new list to the existing adapter, and ordinal 11 toggles arrow visibility.
 * Ordinal 77 sets the page-change listener. Cases 9 and 10 do nothing useful until case 8 has
 * created an adapter, so that binding must run first.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.support.v4.view.v;
import android.view.View;

import com.google.android.apps.gmm.base.layout.attributes.GmmAttribute;
import com.google.android.libraries.curvular.a.j_2;
import com.google.android.libraries.curvular.bb;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import java.util.List;

public final class ArrowViewPagerBinder implements ec {
    @f.b.a_2
    public ArrowViewPagerBinder() {
    }

    /**
     * The form of the call with no value is never handled here; it always returns false.
     */
    public final boolean a(dz viewToken, cy<?> viewProperties) {
        return false;
    }

    @SuppressWarnings("unchecked")
	public final boolean a(dz viewToken, Object obj, cy<?> viewProperties) {
        View view = viewProperties.g;
        if (viewToken instanceof GmmAttribute) {
            // Cases are chosen by the enum constant's ordinal, so reordering GmmAttribute's
            // constants would change which case runs.
            switch (((GmmAttribute) viewToken).ordinal()) {
                case 8:
                    if ((view instanceof ArrowViewPager) && (obj instanceof bs)) {
                        ArrowViewPager arrowViewPager = (ArrowViewPager) view;
                        bs viewModelBinder = (bs) obj;
                        bb viewBinderBase = viewProperties.a;
                        // Field d is created once on first use and cached on viewBinderBase, so
                        // later bindings reuse the same instance.
                        if (viewBinderBase.d == null) {
                            viewBinderBase.d = viewBinderBase.d();
                        }
                        dh binder = viewBinderBase.d;
                        // Each binding replaces any earlier adapter, and the arrows are refreshed
                        // for the current item because the page count may have changed.
                        arrowViewPager.adapter = new j_2<>(binder, viewModelBinder);
                        arrowViewPager.viewPager.setAdapter(arrowViewPager.adapter);
                        arrowViewPager.updateArrows(arrowViewPager.viewPager.b());
                        return true;
                    }
                    break;
                case 9:
                    // The test passes for any value, including null, so this case applies whenever
                    // the view is an ArrowViewPager.
                    if ((view instanceof ArrowViewPager) && (obj == null || (obj instanceof Object))) {
                        ArrowViewPager arrowViewPager2 = (ArrowViewPager) view;
                        v adapter = arrowViewPager2.adapter;
                        // With no adapter yet or a null item nothing moves, but true is still
                        // returned.
                        if (!(adapter == null || obj == null)) {
                            int position = adapter.a(obj);
                            // A result of -2 is skipped, and so is the page already shown, so
                            // arrows are only refreshed on a real jump.
                            if (position != -2 && position != arrowViewPager2.viewPager.b()) {
                                arrowViewPager2.viewPager.setCurrentItem(position);
                                arrowViewPager2.updateArrows(position);
                            }
                        }
                        return true;
                    }
                    break;
                case 10:
                    if ((view instanceof ArrowViewPager) && (obj instanceof List)) {
                        ArrowViewPager arrowViewPager3 = (ArrowViewPager) view;
                        List list = (List) obj;
                        v adapter2 = arrowViewPager3.adapter;
                        // The list is dropped if case 8 has not yet set an adapter; the cast
                        // relies on the adapter being the one built there.
                        if (adapter2 != null) {
                            ((j_2) adapter2).a(list);
                        }
                        return true;
                    }
                    break;
                case 11:
                    if ((view instanceof ArrowViewPager) && (obj instanceof Boolean)) {
                        ArrowViewPager arrowViewPager4 = (ArrowViewPager) view;
                        // The new flag is applied at once by redrawing the arrows for the current
                        // item.
                        arrowViewPager4.showArrows = ((Boolean) obj).booleanValue();
                        arrowViewPager4.updateArrows(arrowViewPager4.viewPager.b());
                        return true;
                    }
                    break;
                case 77:
                    // Null is accepted and clears the listener.
                    if ((view instanceof ArrowViewPager) && (obj == null || (obj instanceof PageChangeListener))) {
                        ((ArrowViewPager) view).pageChangeListener = (PageChangeListener) obj;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // False means the attribute was not applied: the token is not a GmmAttribute, the ordinal
        // is not handled, or the view or value has the wrong type.
        return false;
    }
}
