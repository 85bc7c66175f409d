/*
 * Builds the layout description of a CardView card for one ExpandableItem. The card holds a
 * container, a collapsed block, an expanded block and a navigation title. Several properties are
 * bound to the item's state checks, such as STATE_FOCUSED and STATE_DEFAULT, and to isLast.
 * Subclasses supply the styles, the collapsed block's height function and the expanded block's
 * padding. ExpandAnimationController finds the container and both blocks through the three static
 * ids declared here, then animates the container's height and the blocks' alpha.
 */
package com.google.android.apps.gmm.car.views.expandable;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public abstract class CardLayoutSpec<E extends di, C extends di, V extends ExpandableItem<E, C>> extends bs<V> {
    /**
     * These ids link this class to ExpandAnimationController. That class calls findViewById with
     * CONTAINER_ID on the holder's view, then with SECONDARY_ID and PRIMARY_ID inside that
     * container.
     */
    public static final int CONTAINER_ID = bq.a();
    public static final int SECONDARY_ID = bq.a();
    /**
     * Assigned in the static block at the end. Static initializers run in textual order, so
     * PRIMARY_ID is assigned after CONTAINER_ID and SECONDARY_ID.
     */
    public static final int PRIMARY_ID;

    public CardLayoutSpec() {
    }

    @Override
    protected final h_2 a() {
        // The eight top-level properties are filled in slots 0 to 7 and passed to the final
        // a(properties) call on the CardView node.
        m[] properties = new m[8];
        properties[0] = v.m(Integer.valueOf(CONTAINER_ID));
        properties[1] = v.b((af) CarSizes.wideCardStyle);
        properties[2] = v.r(Integer.valueOf(-2));
        // This null check repeats before every read of u_3. When u_3 is unset, it is filled from
        // e_2.a, given the class that b() returns, or that type's raw class if it is
        // parameterized. Only the first check that finds it null does the work.
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each a_2 value in this method is built the same way. Unless com.google.common.o.a_2.a(x)
        // is true, the rounded argument is masked to 24 bits, shifted left by 8 and ORed with
        // 0x11. Otherwise the literal fallback is used. For example, 1024 gives (1024 << 8) | 0x11
        // = 262161.
        properties[3] = cm.a(((ExpandableItem) u_3).isInState(ItemState.STATE_FOCUSED),
                v.e(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.e(new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isFocused = ((ExpandableItem) u_3).isInState(ItemState.STATE_FOCUSED);
        // Corner radius value built from 2.0, with 256.0 as the rounded argument and 513 as the
        // fallback. It pairs with the zero-radius value below through the item's STATE_FOCUSED
        // check.
        a_2 cornerRadius = new a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        ac focusedCorner = cm.a(b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        a_2 noCornerRadius = new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // CARD_CORNER_RADIUS takes the 2.0-based value or the 0.0-based one, chosen by whether the
        // item is in STATE_FOCUSED. ExpandEndListener sets that state when an expand animation
        // finishes.
        properties[4] = cm.a(isFocused, focusedCorner,
                cm.a(b_2.CARD_CORNER_RADIUS, noCornerRadius,
                com.google.android.libraries.curvular.a_2.e));
        // Collapsed block with four properties: the SECONDARY_ID id, an ag built from the literal
        // state 2 (STATE_DEFAULT), the subclass height and the collapsed content.
        m[] collapsedProperties = new m[4];
        collapsedProperties[0] = v.m(Integer.valueOf(SECONDARY_ID));
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean inDefaultState = ((ExpandableItem) u_3).isInState(2);
        m[] noChildren = new m[0];
        collapsedProperties[1] = new ag(inDefaultState, true, noChildren);
        // When expanding, ExpandAnimationController animates the container to this block's layout
        // height. This function therefore sets the expanded card height.
        collapsedProperties[2] = v.e(getHeightFunction());
        bs collapsedStyle = getCollapsedStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The collapsed content is drawn with the subclass's collapsed style.
        collapsedProperties[3] = v.a(collapsedStyle, ((ExpandableItem) u_3).getCollapsedContent(), new m[0]);
        properties[5] = v.e(collapsedProperties);
        bs<C> expandedStyle = getExpandedStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        di expandedContent = ((ExpandableItem) u_3).getExpandedContent();
        m[] expandedProperties = new m[3];
        // Expanded block with the PRIMARY_ID id. On collapse, the controller animates the
        // container to this block's layout height.
        expandedProperties[0] = v.m(Integer.valueOf(PRIMARY_ID));
        expandedProperties[1] = v.a((af) getPaddingProvider());
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expanded block's third property is bound to STATE_FOCUSED, the same check used for
        // the corner radius.
        expandedProperties[2] = v.r(((ExpandableItem) u_3).isInState(ItemState.STATE_FOCUSED));
        properties[6] = v.a(expandedStyle, expandedContent, expandedProperties);
        m[] titleProperties = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isDefaultState = ((ExpandableItem) u_3).isInState(ItemState.STATE_DEFAULT);
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title's first property pairs the STATE_DEFAULT check with the item's isLast value.
        titleProperties[0] = v.s(cm.a(isDefaultState, cm.a(((ExpandableItem) u_3).isLast())));
        titleProperties[1] = v.e(new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        properties[7] = CarBindings.navigationTitle(titleProperties);
        Class cardViewClass = CardView.class;
        m[] cardProperties = new m[1];
        // The card background comes from CarStyles.yellowStyle through CARD_BACKGROUND_COLOR. It
        // does not depend on state.
        DayNightColor backgroundColor = CarStyles.yellowStyle;
        cardProperties[0] = cm.a(b_2.CARD_BACKGROUND_COLOR, backgroundColor,
                com.google.android.libraries.curvular.a_2.e);
        // cardProperties is given to the CardView root node, and the eight properties above are
        // then added to it.
        return new f_2(cardViewClass, cardProperties).a(properties);
    }

    /**
     * Style for the collapsed content of type E from getCollapsedContent.
     */
    public abstract bs<E> getCollapsedStyle();

    /**
     * Style for the expanded content of type C from getExpandedContent.
     */
    public abstract bs<C> getExpandedStyle();

    /**
     * Height of the collapsed block, which also serves as the expand animation's target height.
     */
    public abstract ad<di, Integer> getHeightFunction();

    /**
     * Padding applied to the expanded block.
     */
    public abstract aw getPaddingProvider();

    static {
        PRIMARY_ID = bq.a();
    }
}
