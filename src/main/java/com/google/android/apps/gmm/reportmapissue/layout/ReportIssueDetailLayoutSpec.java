/*
 * Turns an IssueSpinnerModel into a six-entry property array whose last entry, built with v.e,
 * holds five children: two fixed sizes and three spinner nodes. The first spinner takes the
 * model's adapter, a null item listener and selection 0. It also gets one extra property chosen
 * between 4 and 8 by isOpen(). The other two spinners are bound to getFirstItem() and
 * getSecondItem(), each supplying its own listener, adapter and selection, plus the model's
 * isEnabled() flag. All these reads share u_3, which is reused once it is set.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.widget.AdapterView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSpinnerModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReportIssueDetailLayoutSpec extends bs<IssueSpinnerModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six entries; index 5 is filled last, and only after frameChildren is complete.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        Integer wrapContent = -2;
        properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer matchParent = -1;
        properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[3] = com.google.android.libraries.curvular.v.t(Dimensions.contentPaddingStart());
        properties[4] = com.google.android.libraries.curvular.v.q(Dimensions.listMarginPlus(-12));
        // Five children: indices 0 and 1 reuse the matchParent and wrapContent values of the outer
        // array, and indices 2 to 4 are the three spinner nodes in order.
        com.google.android.libraries.curvular.f.m[] frameChildren = new com.google.android.libraries.curvular.f.m[5];
        frameChildren[0] = com.google.android.libraries.curvular.v.B(matchParent);
        frameChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] spinnerProperties = new com.google.android.libraries.curvular.f.m[5];
        spinnerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        spinnerProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // The cast picks the OnItemSelectedListener overload of v.a for a null argument; a bare
        // null would be ambiguous between unrelated reference overloads such as this one and the
        // ScaleType one, and would not compile.
        spinnerProperties[2] = com.google.android.libraries.curvular.v.a((AdapterView.OnItemSelectedListener) null);
        // The view model is created lazily from the binder's generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        spinnerProperties[3] = com.google.android.libraries.curvular.v.a(u_3.getAdapter());
        // v.T receives a fixed 0 here, whereas the other two spinners pass their item's
        // getSelection().
        spinnerProperties[4] = com.google.android.libraries.curvular.v.T(0);
        com.google.android.libraries.curvular.f.j_2 spinner = com.google.android.libraries.curvular.v.s(spinnerProperties);
        // Its single entry is chosen by u_3.isOpen() between v.ad(4) and v.ad(8); both of those
        // values are built before the choice is made, because Java evaluates every argument first.
        com.google.android.libraries.curvular.f.m[] visibilityProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        visibilityProperties[0] = cm.a(u_3.isOpen(), com.google.android.libraries.curvular.v.ad(Integer.valueOf(4)),
                com.google.android.libraries.curvular.v.ad(Integer.valueOf(8)));
        frameChildren[2] = (com.google.android.libraries.curvular.f.h_2) spinner.a(visibilityProperties);
        com.google.android.libraries.curvular.f.m[] firstSpinnerProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two item spinners mirror each other: index 0 takes isEnabled(), indices 1 and 2 take
        // matchParent, and indices 3 to 5 take the item's listener, adapter and selection.
        firstSpinnerProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isEnabled());
        firstSpinnerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        firstSpinnerProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getFirstItem() is called separately for the listener, the adapter and the selection; if
        // it could return different objects between calls, these three values would not come from
        // one item.
        firstSpinnerProperties[3] = com.google.android.libraries.curvular.v.a(u_3.getFirstItem().getOnItemSelectedListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstSpinnerProperties[4] = com.google.android.libraries.curvular.v.a(u_3.getFirstItem().getAdapter());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstSpinnerProperties[5] = com.google.android.libraries.curvular.v.T(u_3.getFirstItem().getSelection());
        // The first item's spinner becomes child 3 of the frame; it goes in straight from v.s,
        // without the extra property step used for child 2.
        frameChildren[3] = com.google.android.libraries.curvular.v.s(firstSpinnerProperties);
        com.google.android.libraries.curvular.f.m[] secondSpinnerProperties = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSpinnerProperties[0] = com.google.android.libraries.curvular.v.r(u_3.isEnabled());
        secondSpinnerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        secondSpinnerProperties[2] = com.google.android.libraries.curvular.v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSpinnerProperties[3] = com.google.android.libraries.curvular.v.a(u_3.getSecondItem().getOnItemSelectedListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSpinnerProperties[4] = com.google.android.libraries.curvular.v.a(u_3.getSecondItem().getAdapter());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueSpinnerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSpinnerProperties[5] = com.google.android.libraries.curvular.v.T(u_3.getSecondItem().getSelection());
        frameChildren[4] = com.google.android.libraries.curvular.v.s(secondSpinnerProperties);
        // Built only after all five children are set, then passed to v.j together with the outer
        // entries.
        properties[5] = com.google.android.libraries.curvular.v.e(frameChildren);
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
