/*
 * Immutable label style values, created by decoding either a legacy style message or a newer
 * rendering proto onto the base values from defaultBuilder, then passed through
 * LabelStyleBuilder.build. Both decoders divide the same kinds of fixed-point fields by 8 and
 * replace a zero size with the default size.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.style.an;
import com.google.maps.style.ax;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.et;
import com.google.maps.rendering.ew;

public abstract class LabelStyle2 {
    /**
     * DEFAULT is built once at class load from the same base values that every decoder starts
     * from.
     */
    public static final LabelStyle2 DEFAULT = defaultBuilder().build();

    /**
     * Every setter is called here, so decoders only need to override the fields their message
     * carries.
     */
    private static LabelStyleBuilder defaultBuilder() {
        return new AppComponent2().setColor(0).setRenderer(StrokeStyle.DEFAULT).setOutlineColor(0).setMinZoom(0).setSize(2130706432).setTracking(0.0f).setLeading(0.0f).setOutlineWidth(0.0f).setMaxZoom(0).setPriority(0).setRotation(0).setAlpha(0.0f).setAttributes(en.c()).setShape(ew.RECT).setVisible(false).setCollidable(false);
    }

    public static LabelStyle2 fromLegacyProto(an anVar) {
        // Raw values are in eighths: a stored 12 becomes 1.5.
        float f = ((float) anVar.s.c) / 8.0f;
        float f2 = ((float) anVar.f.c) / 8.0f;
        float f3 = ((float) anVar.e.c) / 8.0f;
        ax axVar = anVar.i;
        // The legacy minimum-zoom value applies only when its flag is set and it is nonzero;
        // otherwise anVar.h.c is used.
        int i = (!axVar.b || axVar.c == 0) ? anVar.h.c : axVar.c;
        // A label is collidable when either of the two repeated fields holds at least one entry.
        boolean z = anVar.j.b > 0 || anVar.k.b > 0;
        eh g = en.g();
        for (int i2 = 0; i2 < anVar.p.b; i2++) {
            g.b(CalloutStyleProto.forNumber(anVar.p.a[i2]));
        }
        int i3 = anVar.g.c;
        // A size of 0 is taken as unset and replaced with the same size value that defaultBuilder
        // uses.
        if (i3 == 0) {
            i3 = 2130706432;
        }
        // Leading and outline width are stored as raw float bits in int fields and are restored
        // with Float.intBitsToFloat.
        return defaultBuilder().setColor(anVar.q.c).setRenderer(new StrokeStyle(anVar.r.c, f, new int[0], 0.0f)).setOutlineColor(anVar.h.c).setMinZoom(i).setSize(i3).setTracking(f2).setShape(ew.a(anVar.o.c)).setVisible(anVar.a.c != 0).setLeading(Float.intBitsToFloat(anVar.m.c)).setOutlineWidth(Float.intBitsToFloat(anVar.n.c)).setAttributes((en) g.a()).setMaxZoom(anVar.c.c).setPriority(anVar.d.c).setRotation(anVar.b.c).setAlpha(f3).setCollidable(z).build();
    }

    public static LabelStyle2 fromProto(et proto) {
        boolean z = true;
        float f = ((float) proto.u) / 8.0f;
        float f2 = ((float) proto.h) / 8.0f;
        float f3 = ((float) proto.g) / 8.0f;
        // proto.j is used only when bit 128 of proto.c is set and j is nonzero; otherwise the
        // value falls back to proto.k.
        int i = ((proto.c & 128) != 128 || proto.j == 0) ? proto.k : proto.j;
        if (proto.m.size() <= 0) {
            if (proto.l.size() <= 0) {
                z = false;
            }
        }
        en attributes = en.a(new com.google.ag.ca(proto.q, et.r));
        int i2 = proto.i;
        if (i2 == 0) {
            i2 = 2130706432;
        }
        LabelStyleBuilder tracking = defaultBuilder().setColor(proto.s).setRenderer(new StrokeStyle(proto.t, f, new int[0], 0.0f)).setOutlineColor(proto.k).setMinZoom(i).setSize(i2).setTracking(f2);
        ew shape = ew.a(proto.p);
        // An unknown shape number gives null from ew.a and falls back to RECT.
        if (shape == null) {
            shape = ew.RECT;
        }
        return tracking.setShape(shape).setVisible(proto.b).setLeading(proto.n).setOutlineWidth(proto.o).setAttributes(attributes).setMaxZoom(proto.f).setPriority(proto.e).setRotation(proto.d).setAlpha(f3).setCollidable(z).build();
    }

    public abstract float getAlpha();

    public abstract en<CalloutStyleProto> getAttributes();

    public abstract int getColor();

    public abstract int getMaxZoom();

    public abstract int getMinZoom();

    public abstract int getOutlineColor();

    public abstract float getOutlineWidth();

    public abstract int getPriority();

    public abstract StrokeStyle getRenderer();

    public abstract int getRotation();

    public abstract ew getShape();

    public abstract int getSize();

    public abstract float getLeading();

    public abstract float getTracking();

    public abstract boolean isCollidable();

    public abstract boolean isVisible();
}
