/*
 * Carries per-item flex values alongside the margins and size that RecyclerView.LayoutParams
 * already holds, and exposes all of them through the b_2 accessor methods. The Context constructor
 * lets the superclass read size and margins from the XML attributes, then gives every flex field a
 * fixed default. writeToParcel and the Parcel constructor read the fields back by position, so
 * both must keep the same order; h_2 is the creator that calls that constructor.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FlexboxLayoutManager$LayoutParams extends RecyclerView.LayoutParams implements b_2 {
    public static final Parcelable.Creator<FlexboxLayoutManager$LayoutParams> CREATOR = new h_2();
    private float g;
    private float h;
    private int a;
    private float b;
    private int j;
    private int i;
    private int l;
    private int k;
    private boolean m;

    @Override
    public final int a() {
        return width;
    }

    @Override
    public final int b() {
        return height;
    }

    @Override
    public final float d() {
        return g;
    }

    @Override
    public final float e() {
        return h;
    }

    @Override
    public final int f() {
        return a;
    }

    @Override
    public final int g() {
        return l;
    }

    @Override
    public final int h() {
        return k;
    }

    /**
     * The names cross over: i() returns field j and j() returns field i, just as g() and h()
     * return l and k.
     */
    @Override
    public final int i() {
        return j;
    }

    @Override
    public final int j() {
        return i;
    }

    @Override
    public final boolean k() {
        return m;
    }

    @Override
    public final float l() {
        return b;
    }

    @Override
    public final int m() {
        return leftMargin;
    }

    @Override
    public final int n() {
        return topMargin;
    }

    @Override
    public final int o() {
        return rightMargin;
    }

    @Override
    public final int p() {
        return bottomMargin;
    }

    /**
     * Only the superclass reads the attribute set; the eight flex fields get the same defaults as
     * in the Parcel constructor, and m stays false.
     */
    public FlexboxLayoutManager$LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        g = 0.0f;
        h = 1.0f;
        a = -1;
        b = -1.0f;
        l = 0;
        k = 0;
        j = 16777215;
        i = 16777215;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(g);
        parcel.writeFloat(h);
        parcel.writeInt(a);
        parcel.writeFloat(b);
        parcel.writeInt(l);
        parcel.writeInt(k);
        parcel.writeInt(j);
        // The parameter i hides the field i, so this.i is needed to write the field rather than
        // the flags argument.
        parcel.writeInt(this.i);
        // The boolean is written as one byte, 1 or 0, and the Parcel constructor turns it back
        // with != 0.
        parcel.writeByte((byte) (m ? 1 : 0));
        parcel.writeInt(bottomMargin);
        parcel.writeInt(leftMargin);
        parcel.writeInt(rightMargin);
        parcel.writeInt(topMargin);
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

    protected FlexboxLayoutManager$LayoutParams(Parcel parcel) {
        // The -2, -2 size is replaced by the last two reads, and the defaults below are replaced
        // as well, so every field ends up holding the parcel's value.
        super(-2, -2);
        g = 0.0f;
        h = 1.0f;
        a = -1;
        b = -1.0f;
        l = 0;
        k = 0;
        j = 16777215;
        i = 16777215;
        g = parcel.readFloat();
        h = parcel.readFloat();
        a = parcel.readInt();
        b = parcel.readFloat();
        l = parcel.readInt();
        k = parcel.readInt();
        j = parcel.readInt();
        i = parcel.readInt();
        m = parcel.readByte() != 0;
        bottomMargin = parcel.readInt();
        leftMargin = parcel.readInt();
        rightMargin = parcel.readInt();
        topMargin = parcel.readInt();
        height = parcel.readInt();
        width = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
