package com.google.android.flexbox;

import android.os.Parcelable;

/** A flex item: the layout parameters of one child of a flex container. */
interface b_2 extends Parcelable {
    /** Width and height asked for. */
    int a();

    int b();

    /** Order among the children. */
    int c();

    /** Share of the free space that the item grows by, and that it shrinks by. */
    float d();

    float e();

    /** Cross-axis alignment of this item, -1 for the container's. */
    int f();

    /** Minimum and maximum width and height. */
    int g();

    int h();

    int i();

    int j();

    /** Whether the item starts a new line. */
    boolean k();

    /** Main-axis size as a fraction of the container, -1 when not set. */
    float l();

    /** Left, top, right and bottom margins. */
    int m();

    int n();

    int o();

    int p();
}
