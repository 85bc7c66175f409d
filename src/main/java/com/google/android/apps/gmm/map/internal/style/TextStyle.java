/*
 * Immutable text style values, with factory methods that turn two kinds of text proto into the
 * eight arguments of create. create fills a BubbleStyleBuilder and builds the concrete instance.
 * The class initializer checks four ao attribute constants plus ao.a before building DEFAULT, so a
 * zero constant makes class loading fail.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.maps.style.w;
import com.google.maps.rendering.am;
import com.google.maps.rendering.ao;
import com.google.maps.rendering.bp;

public abstract class TextStyle {
    public static final int FIRST_ATTRIBUTE;
    public static final int SECOND_ATTRIBUTE;
    public static final int THIRD_ATTRIBUTE;
    public static final int FOURTH_ATTRIBUTE;
    public static final TextStyle DEFAULT;

    static {
        // Each constant must be nonzero. A zero value throws NullPointerException during class
        // initialization, and the class then fails to initialize.
        int first = ao.b;
        if (first == 0) {
            throw new NullPointerException();
        }
        FIRST_ATTRIBUTE = first;
        int second = ao.c;
        if (second == 0) {
            throw new NullPointerException();
        }
        SECOND_ATTRIBUTE = second;
        int third = ao.d;
        if (third == 0) {
            throw new NullPointerException();
        }
        THIRD_ATTRIBUTE = third;
        int fourth = ao.e;
        if (fourth == 0) {
            throw new NullPointerException();
        }
        FOURTH_ATTRIBUTE = fourth;
        // ao.a is checked the same way but is not stored.
        if (ao.a == 0) {
            throw new NullPointerException();
        }
        DEFAULT = create(-16777216, Integer.MAX_VALUE, 12, 2.8f, 1.0f, 0.0f, 0, false);
    }

    /**
     * The arguments are positional: the first goes straight into the builder's color field, the
     * second is passed to setColor and the third to setOutlineColor. Callers must keep this order.
     */
    public static TextStyle create(int i, int i2, int i3, float f, float f2, float f3, int i4, boolean z) {
        BubbleStyleBuilder bubbleStyleBuilder = new BubbleStyleBuilder();
        bubbleStyleBuilder.color = i;
        return bubbleStyleBuilder.setColor(i2).setOutlineColor(i3).setOutlineWidth(f).setLeadingRatio(f2).setTrackingRatio(f3).setAttributes(i4).setOff(z).build();
    }

    public static TextStyle fromProto(w wVar) {
        // Fixed-point fields are scaled: outline width in eighths, leading in hundredths and
        // tracking in thousandths, so raw values 20, 120 and 50 give 2.5, 1.2 and 0.05. Any
        // nonzero wVar.g.c marks the style as off.
        return create(wVar.k.c, wVar.l.c, wVar.b().d.c, ((float) wVar.b().a.c) / 8.0f, ((float) wVar.b().c.c) / 100.0f, ((float) wVar.b().e.c) / 1000.0f, wVar.b().b.c, wVar.g.c != 0);
    }

    public static TextStyle fromTextProto(bp proto) {
        // Each read of proto.g substitutes am.a when the nested message is absent, so a proto
        // without one takes the values of am.a.
        int i = proto.p;
        int i2 = proto.q;
        am style = proto.g;
        if (style == null) {
            style = am.a;
        }
        int i3 = style.g;
        am style2 = proto.g;
        if (style2 == null) {
            style2 = am.a;
        }
        float f = ((float) style2.d) / 8.0f;
        am style3 = proto.g;
        if (style3 == null) {
            style3 = am.a;
        }
        float f2 = ((float) style3.f) / 100.0f;
        am style4 = proto.g;
        if (style4 == null) {
            style4 = am.a;
        }
        float f3 = ((float) style4.h) / 1000.0f;
        am style5 = proto.g;
        if (style5 == null) {
            style5 = am.a;
        }
        // proto.k supplies the off flag directly.
        return create(i, i2, i3, f, f2, f3, style5.e, proto.k);
    }

    public abstract int getAttributes();

    public abstract int getColor();

    public abstract float getLeadingRatio();

    public abstract int getOutlineColor();

    public abstract float getOutlineWidth();

    public abstract int getSize();

    public abstract float getTrackingRatio();

    public abstract boolean isOff();

    public abstract TextStyleBuilder toBuilder();

    public final String toString() {
        String hexString = Integer.toHexString(getColor());
        String hexString2 = Integer.toHexString(getOutlineColor());
        int size = getSize();
        float outlineWidth = getOutlineWidth();
        float leadingRatio = getLeadingRatio();
        float trackingRatio = getTrackingRatio();
        int attributes = getAttributes();
        boolean isOff = isOff();
        // Colors print as unsigned hex. The capacity hint only sizes the builder and does not
        // limit the output.
        StringBuilder sb = new StringBuilder(160 + String.valueOf(hexString).length() + String.valueOf(hexString2).length());
        sb.append("TextStyle{color=");
        sb.append(hexString);
        sb.append(", outlineColor=");
        sb.append(hexString2);
        sb.append(", size=");
        sb.append(size);
        sb.append(", outlineWidth=");
        sb.append(outlineWidth);
        sb.append(", leadingRatio=");
        sb.append(leadingRatio);
        sb.append(", trackingRatio=");
        sb.append(trackingRatio);
        sb.append(", attributes=");
        sb.append(attributes);
        sb.append(", off=");
        sb.append(isOff);
        sb.append("}");
        return sb.toString();
    }
}
