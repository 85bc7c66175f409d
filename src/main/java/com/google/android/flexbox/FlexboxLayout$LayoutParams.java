/*
 * Holds one child's flex settings beside the margin and size fields inherited from
 * MarginLayoutParams. It exposes them through the one-letter getters of b_2 that FlexboxLayout
 * reads, and it writes them to a parcel. Parcel values carry no tags, so the parcel constructor
 * must read fields in exactly the order writeToParcel writes them. That order is: order, grow,
 * shrink, align-self, basis percent, min width, min height, max width, max height, wrap flag, then
 * the bottom, left, right and top margins, then height and width.
 */
package com.google.android.flexbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/** The layout parameters of a child of {@link FlexboxLayout}. */
public class FlexboxLayout$LayoutParams extends ViewGroup.MarginLayoutParams implements b_2 {
    /**
     * Parcelable needs a static CREATOR field to rebuild instances; it is a g_2.
     */
    public static final Parcelable.Creator<FlexboxLayout$LayoutParams> CREATOR = new g_2();
    private int order = 1;
    private float flexGrow = 0.0f;
    /**
     * FlexboxLayout grows an item only when its grow factor is above zero, so the default 0 keeps
     * items at their measured main size.
     */
    private float flexShrink = 1.0f;
    /**
     * -1 means no override: FlexboxLayout then uses the container's align-items value in its field
     * b.
     */
    private int alignSelf = -1;
    private float flexBasisPercent = -1.0f;
    private int minWidth;
    private int minHeight;
    private int maxWidth = 16777215;
    private int maxHeight = 16777215;
    /**
     * When set, FlexboxLayout closes the current line before this child, unless the line is still
     * empty.
     */
    private boolean wrapBefore;

    public FlexboxLayout$LayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexboxLayout$LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    protected FlexboxLayout$LayoutParams(Parcel parcel) {
        // Width and height start at 0 here and are overwritten by the last two reads below.
        super(0, 0);
        order = parcel.readInt();
        flexGrow = parcel.readFloat();
        flexShrink = parcel.readFloat();
        alignSelf = parcel.readInt();
        flexBasisPercent = parcel.readFloat();
        minWidth = parcel.readInt();
        minHeight = parcel.readInt();
        maxWidth = parcel.readInt();
        maxHeight = parcel.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        wrapBefore = parcel.readByte() != 0;
        bottomMargin = parcel.readInt();
        leftMargin = parcel.readInt();
        rightMargin = parcel.readInt();
        topMargin = parcel.readInt();
        height = parcel.readInt();
        width = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(order);
        parcel.writeFloat(flexGrow);
        parcel.writeFloat(flexShrink);
        parcel.writeInt(alignSelf);
        parcel.writeFloat(flexBasisPercent);
        parcel.writeInt(minWidth);
        parcel.writeInt(minHeight);
        parcel.writeInt(maxWidth);
        parcel.writeInt(maxHeight);
        parcel.writeByte((byte) (wrapBefore ? 1 : 0));
        parcel.writeInt(bottomMargin);
        parcel.writeInt(leftMargin);
        parcel.writeInt(rightMargin);
        parcel.writeInt(topMargin);
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final int a() {
        // This is the raw layout width, so it can be a negative MATCH_PARENT or WRAP_CONTENT
        // constant rather than pixels.
        return width;
    }

    @Override
    public final int b() {
        return height;
    }

    @Override
    public final int c() {
        return order;
    }

    @Override
    public final float d() {
        return flexGrow;
    }

    @Override
    public final float e() {
        return flexShrink;
    }

    @Override
    public final int f() {
        return alignSelf;
    }

    @Override
    public final int g() {
        return minWidth;
    }

    @Override
    public final int h() {
        return minHeight;
    }

    @Override
    public final int i() {
        return maxWidth;
    }

    @Override
    public final int j() {
        return maxHeight;
    }

    @Override
    public final boolean k() {
        return wrapBefore;
    }

    @Override
    public final float l() {
        return flexBasisPercent;
    }

    /**
     * The four margin getters run left, top, right, bottom, which is not the order the margins
     * take in the parcel.
     */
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
}
