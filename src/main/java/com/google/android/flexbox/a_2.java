/*
 * Declares the operations over c_2 lines and indexed views that FlexboxLayoutManager implements,
 * plus six padding getters named like android.view.View's.
 */
package com.google.android.flexbox;

import android.view.View;

import java.util.List;

interface a_2 {
    View a(int i);

    void a(int i, int i2, c_2 flexLine);

    void a(c_2 flexLine);

    int a_(int i, int i2, int i3);

    int b();

    int b(int i, int i2, int i3);

    View b(int i);

    int bQ_();

    int c();

    int e(int i, int i2);

    int g();

    int h();

    int i();

    boolean j();

    int k();

    int n();

    int o();

    List<c_2> p();

    void q();

    void setFlexLines(List<c_2> list);

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();
}
