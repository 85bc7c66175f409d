/*
 * Describes the view tree for one traffic destination card button. It binds the button's label,
 * logging params and the value of getColor4 from the action view model, plus a text color computed
 * by TrafficDestinationTextColor from the view model it is handed. Each other view-model read in
 * a() goes through actionViewModel(), which creates its instance once and caches it in u_3. Two
 * background styles are built once in the static initializer. The per-instance isDarkMode flag
 * chooses between them, and also between the blue and grey-white label colors.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.graphics.Paint;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TrafficDestinationCardLayout extends bs<TrafficDestinationAction> {

    /**
     * Background used when isDarkMode is false: four modifiers built in the static initializer
     * from the grey-white color, a corner value, zero, and a width paired with the translucent
     * blue color.
     */
    private static final ag inactiveStyle;
    /**
     * Background used when isDarkMode is true: a shape spec with four true flags, painted with
     * Paint.Style.FILL in solid blue.
     */
    private static final ag activeStyle;

    /**
     * Created in a field initializer, before the constructor assigns isDarkMode. This works
     * because TrafficDestinationTextColor reads owner.isDarkMode each time it is called, not when
     * it is constructed.
     */
    private final ad<TrafficDestinationAction, ag> textColorProvider = new TrafficDestinationTextColor(this);

    /**
     * Public so TrafficDestinationTextColor can read it; the same value is also handed boxed to
     * the superclass constructor.
     */
    public final boolean isDarkMode;

    TrafficDestinationCardLayout(boolean isDarkMode) {
        super(Boolean.valueOf(isDarkMode));
        this.isDarkMode = isDarkMode;
    }

    /** Lazily creates the proxy through which the bound view model's properties are read. */
    private TrafficDestinationAction actionViewModel() {
        if (u_3 == null) {
            // A parameterized type is reduced to its raw class before the cast to Class. The
            // result is stored in u_3, so later calls return the same object.
            Type type = b();
            u_3 = (TrafficDestinationAction) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (TrafficDestinationAction) u_3;
    }

    /**
     * For DestinationRoutesAction, getColor4 starts navigation before returning dk.a, so reading
     * that value has a side effect. getAction supplies the model's immersive params. In dark mode
     * the label is grey-white over the filled blue background and iconProperty is used. Otherwise
     * the label is blue over the stroked grey-white background and primaryTextProperty is used.
     * The label passes TextUtils.TruncateAt.END.
     */
    @Override
    protected final h_2 a() {
        // Each dimension below is picked by a ternary whose test asks whether a whole number such
        // as 48.0 is non-integral. That test is always false, so the integer after the colon is
        // the value handed to a_2.
        return v.e(
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.c(Float.valueOf(1.0F)),
                v.d(new a_2(!DoubleMath.isMathematicalInteger(3.0)
                        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                v.b(actionViewModel().getColor4()),
                cm.a(
                        ViewPropertyKey.UE3_PARAMS,
                        actionViewModel().getAction(),
                        com.google.android.libraries.curvular.a_2.e),
                v.e(
                        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(36.0)
                                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                        v.t(Integer.valueOf(16)),
                        v.a(isDarkMode ? activeStyle : inactiveStyle),
                        v.j(
                                v.J(Integer.valueOf(0)),
                                v.B(Integer.valueOf(-2)),
                                v.r(Integer.valueOf(-2)),
                                v.t(Integer.valueOf(17)),
                                v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(2.0)
                                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                v.i(
                                        v.r(textColorProvider),
                                        v.b((af) Dimensions.smallSpacing()),
                                        v.a((af) Dimensions.smallSpacing()),
                                        v.f(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
                                v.z(
                                        v.t(Integer.valueOf(16)),
                                        v.d(actionViewModel().getLabel()),
                                        Typography.buttonStyle(),
                                        v.c(!isDarkMode
                                                ? b_2.a(R.color.qu_google_blue_500)
                                                : b_2.a(R.color.qu_grey_white_1000)),
                                        v.A(new a_2(!DoubleMath.isMathematicalInteger(13.0)
                                                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
                                        v.a(Typography.mediumTypeface),
                                        v.F(Integer.valueOf(1)),
                                        v.a(TextUtils.TruncateAt.END)
                                )
                        ),
                        v.i(
                                v.l(isDarkMode ? Typography.iconProperty() : Typography.primaryTextProperty()))));
    }

    static {
        // Builds inactiveStyle from four modifiers in a fixed array order. As in a(), the
        // ternaries take the literal after the colon, because 4.0 and 1.0 are whole numbers.
        bg[] modifiers = new bg[4];
        com.google.android.libraries.curvular.j.v fillColor = b_2.a(R.color.qu_grey_white_1000);
        // Slot 0 carries the grey-white color, given both inside the Object array and as a
        // separate argument; the other slots follow the same pattern.
        modifiers[0] = new bd(new Object[]{fillColor}, fillColor);
        a_2 cornerRadius = new a_2(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        modifiers[1] = new be(new Object[]{cornerRadius}, cornerRadius);
        modifiers[2] = new az(new Object[]{0}, 0);
        a_2 strokeWidth = new a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        com.google.android.libraries.curvular.j.v strokeColor = b_2.a(R.color.qu_google_blue_alpha_26);
        // Slot 3 pairs the width value with the translucent blue color resource.
        modifiers[3] = new bc(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
        inactiveStyle = new bh(modifiers);
        com.google.android.libraries.curvular.j.v activeColor = b_2.a(R.color.qu_google_blue_500);
        // The dark-mode style reuses the same corner literal as slot 1 of inactiveStyle.
        activeStyle =
                ah.a(
                        ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(4.0)
                                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                                true, true, true, true),
                        activeColor, Paint.Style.FILL, null);
    }
}
