/*
 * Builds the node tree for a major-event page and supplies the entries of its item list. The first
 * a method fills a root argument array. Its later slots hold the event card header, the status
 * block, a progress bar and a content block holding a message row, a nested block and a divider.
 * Every bound value is read from the EventPage held in u_3. That field is filled by whichever null
 * check runs first and is then shared by every later getter call in the same build. The second a
 * method turns the page's items into list entries and puts a divider first whenever there is at
 * least one item.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.StatusLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.layouts.divider.ListDividers;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.events.MajorEventStyles;
import com.google.android.apps.gmm.majorevents.viewmodel.EventPage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Page of a major event: header card, status, progress bar, message with button and the item list. */
public class MajorEventCardLayout2 extends bs {
    @Override
    protected final h_2 a() {
        // Slots 0 to 3 hold fixed settings, and slots 4 to 7 hold the header, status, progress bar
        // and content block in that array order.
        m[] rootArgs = new m[8];
        rootArgs[0] = v.J(1);
        rootArgs[1] = v.r(-1);
        rootArgs[2] = v.B(-1);
        // Sizes use one recurring ternary. When com.google.common.o.a_2.a returns false for the
        // value, the scaled number is rounded half-even, masked to its low 24 bits, shifted left
        // by 8 and ORed with 17. Here that gives (2048 << 8) | 17 = 524305; otherwise the literal
        // 4097 is used.
        rootArgs[3] = v.p(new a_2(!com.google.common.o.a_2.a(16.0d) ? ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
        MajorEventTextLayout majorEventTextLayout = new MajorEventTextLayout();
        // The view model is created lazily from the binder's type argument.
        if (this.u_3 == null) {
            // A Type that is not a ParameterizedType is cast straight to Class, so b() must yield
            // a Class or a parameterized type; any other Type ends in ClassCastException.
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header is a nested MajorEventTextLayout bound to the page's event card, with an
        // empty extra-argument array.
        rootArgs[4] = v.a(majorEventTextLayout, ((EventPage) this.u_3).getEventCard(), new m[0]);
        StatusLayout statusLayout = new StatusLayout();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The status block is bound to getStatus(), the same object whose isShown() later feeds
        // the content block's first setting.
        rootArgs[5] = v.a(statusLayout, ((EventPage) this.u_3).getStatus(), new m[0]);
        m[] progressArgs = new m[6];
        progressArgs[0] = v.ad(0);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress bar's flag is isLoading(), the same value combined into the content block's
        // first setting, so one loading state drives both.
        progressArgs[1] = v.s(((EventPage) this.u_3).isLoading());
        progressArgs[2] = v.u(new a_2(!com.google.common.o.a_2.a(50.0d) ? ((com.google.common.o.a_2.a(6400.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 12801));
        progressArgs[3] = v.B(-1);
        progressArgs[4] = v.r(-2);
        progressArgs[5] = v.t(17);
        // Unlike the other children, the progress bar is given as the
        // viewbinder_gmmprogressbar_internal layout resource plus progressArgs.
        rootArgs[6] = v.a(R.layout.viewbinder_gmmprogressbar_internal, progressArgs);
        m[] contentArgs = new m[5];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This setting combines the loading flag with getStatus().isShown(), so getStatus() must
        // not return null when the layout is built.
        contentArgs[0] = v.r(cm.b(((EventPage) this.u_3).isLoading(), ((EventPage) this.u_3).getStatus().isShown()));
        contentArgs[1] = v.J(1);
        m[] messageArgs = new m[6];
        messageArgs[0] = v.i(Dimensions.mediumSize());
        messageArgs[1] = v.f(Dimensions.mediumSize());
        messageArgs[2] = v.t(17);
        messageArgs[3] = v.J(1);
        m[] messageTextArgs = new m[8];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The message text has its own visibility flag, isMessageVisible(), set apart from the
        // button's isButtonVisible().
        messageTextArgs[0] = v.s(((EventPage) this.u_3).isMessageVisible());
        messageTextArgs[1] = v.u(Dimensions.tinySize());
        messageTextArgs[2] = v.e(new a_2(!com.google.common.o.a_2.a(8.0d) ? ((com.google.common.o.a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049));
        messageTextArgs[3] = Typography.body1Style();
        // This size uses a low tag of 18 instead of 17: the computed branch gives (640 << 8) | 18
        // = 163858, and the literal 1282 is used otherwise.
        messageTextArgs[4] = v.a(new a_2(!com.google.common.o.a_2.a(5.0d) ? ((com.google.common.o.a_2.a(640.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 1282), false);
        messageTextArgs[5] = v.c(b_2.a(R.color.qu_black_alpha_87));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageTextArgs[6] = v.d(((EventPage) this.u_3).getMessage());
        messageTextArgs[7] = v.X(5);
        // Text and button fill slots 4 and 5 of messageArgs, so the text precedes the button in
        // the row.
        messageArgs[4] = v.z(messageTextArgs);
        m[] buttonArgs = new m[9];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonArgs[0] = v.s(((EventPage) this.u_3).isButtonVisible());
        buttonArgs[1] = v.a(Typography.BUTTON_FONT);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonArgs[2] = v.b(((EventPage) this.u_3).onButtonClick());
        buttonArgs[3] = v.u(Dimensions.tinySize());
        buttonArgs[4] = v.p(Dimensions.tinySize());
        buttonArgs[5] = v.c(MajorEventStyles.accentColor);
        buttonArgs[6] = v.d(Boolean.valueOf(true));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's logging parameters are read once and attached under
        // ViewPropertyKey.UE3_PARAMS through cm.a.
        Ue3LoggingParams ue3Params = ((EventPage) this.u_3).getButtonUe3Params();
        buttonArgs[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonArgs[8] = v.d(((EventPage) this.u_3).getButtonText());
        messageArgs[5] = v.z(buttonArgs);
        contentArgs[2] = v.j(messageArgs);
        contentArgs[3] = v.j(v.B(-1), v.r(-2), v.J(1), v.l(new bx(this, 0)));
        // A divider from ListDividers fills the content block's last slot.
        contentArgs[4] = ListDividers.buildDividerLayout(false);
        rootArgs[7] = v.j(contentArgs);
        return v.j(rootArgs);
    }

    @Override
    protected final by a(int i, di viewModel, Context context) {
        // Any view model other than an EventPage makes this cast throw ClassCastException.
        EventPage eventPage = (EventPage) viewModel;
        by items = new by();
        // A leading divider is added only when there are items to show.
        if (!eventPage.getItems().isEmpty()) {
            DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
            // The leading divider is bound to by.a; if that is null the method throws
            // NullPointerException before anything is added.
            di dividerViewModel = by.a;
            if (dividerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            items.b.add(v.a(dividerLayout, dividerViewModel));
        }
        // Every item goes through DividerUtils.addAllWithDividers with a MajorEventSheetLayout and
        // a DefaultDividerLayout. For an empty list only this call runs, so no leading divider
        // appears. With three items the result starts with the divider added above, followed by
        // what this call appends.
        DividerUtils.addAllWithDividers(items, eventPage.getItems(), new MajorEventSheetLayout(), new DefaultDividerLayout());
        return items;
    }
}
