/*
 * Builds the commute hub header as a GmmLinearLayout tree bound to CommuteHubViewModel. The top
 * bar holds a menu button, a spacer, a title that can carry a dropdown arrow, an overflow menu
 * button, a divider, and navigation and search buttons. It is followed by an item container and a
 * list that repeats CommuteHubSectionLayout over sections(). The model is looked up once into u_3
 * and then read for listeners, titles, logging params and visibility. The spacer, divider,
 * navigation and search visibilities all come from isNavigationVisible() and isSearchVisible().
 * The second method appends the model's layoutItem() to the binding context's list when that item
 * is non-null.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class CommuteHubHeaderLayout extends bs {
	
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Seven root slots: four styling entries, then the top bar, the item container and the
        // repeated section list, in that order.
        m[] rootNodes = new m[7];
        rootNodes[0] = v.J(1);
        rootNodes[1] = v.B(-1);
        rootNodes[2] = v.r(-2);
        rootNodes[3] = v.k((Boolean)true);
        // Slots 0–7 hold bar styling. Slots 8–14 hold the children in stored order: menu, spacer,
        // title, overflow, divider, navigation, search. Inserting a child shifts every later
        // index, and the array size must grow with it.
        m[] linearLayout = new m[15];
        linearLayout[0] = v.J(0);
        linearLayout[1] = v.B(-1);
        linearLayout[2] = v.r(-2);
        // A new config is made only while the static field is null, so every build after the first
        // reuses the same instance.
        if (AppStyleConfig.defaultInstance == null) {
        	AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        linearLayout[3] = v.u(AppStyleConfig.defaultInstance);
        linearLayout[4] = v.t(Dimensions.mediumSize());
        linearLayout[5] = v.q(Dimensions.mediumSize());
        linearLayout[6] = v.k(16);
        linearLayout[7] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
        // The menu, spacer, overflow, navigation and search entries all use Dimensions.fabSize()
        // for their first two values, which keeps the spacer matched to the buttons around it.
        m[] menuButton = new m[9];
        menuButton[0] = v.b((af) Dimensions.fabSize());
        menuButton[1] = v.a((af) Dimensions.fabSize());
        // This is the first model read in a(), so this block fills u_3. The raw class is unwrapped
        // from a parameterized type, looked up, and cached.
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // The click listener comes from the model, so the menu action is decided by the view
        // model, not here.
        menuButton[2] = v.b(((CommuteHubViewModel)this.u_3).menuClickListener());
        menuButton[3] = v.a(ImageView.ScaleType.CENTER);
        menuButton[4] = v.V(R.drawable.ic_qu_menu_grabber);
        menuButton[5] = v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        menuButton[6] = v.a(Typography.hintTextProperty());
        menuButton[7] = v.g(Integer.valueOf(R.string.ACCESSIBILITY_MENU));
        // Each bar button gets its own aq constant (it, ip, if__2, iq), so logged events can tell
        // the buttons apart.
        menuButton[8] = VisualElements.forType(aq.it);
        linearLayout[8] = v.h(menuButton);
        // The spacer has the same two fabSize entries as the buttons. Its visibility is computed
        // from both the navigation flag and the search flag.
        m[] spacer = new m[3];
        spacer[0] = v.b((af) Dimensions.fabSize());
        spacer[1] = v.a((af) Dimensions.fabSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // Both flags are read into locals because cm.b takes them together. A null Boolean from
        // the model is passed through as is.
        Boolean navigationVisible = ((CommuteHubViewModel)this.u_3).isNavigationVisible();
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        Boolean searchVisible = ((CommuteHubViewModel)this.u_3).isSearchVisible();
        spacer[2] = v.s(cm.b(navigationVisible, searchVisible));
        linearLayout[9] = v.r(spacer);
        // Ten entries with the title text node last. The fourth entry is an int picked by a
        // ternary: 14337 when a_2.a(56.0) is true, otherwise a rounded value packed into the upper
        // 24 bits with 0x11 in the low byte.
        m[] titleContainer = new m[10];
        titleContainer[0] = v.B(0);
        titleContainer[1] = v.c(Float.valueOf((float)1.0f));
        titleContainer[2] = v.r(-2);
        // Packed dimension value for 56 with its unit flags
        titleContainer[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        titleContainer[4] = v.i(Dimensions.mediumSize());
        titleContainer[5] = v.f(Dimensions.mediumSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // hasDropdown() is passed with two alternative nodes. The same flag picks the arrow
        // drawable at titleText[11], so the container styling and the arrow both follow one value.
        titleContainer[6] = cm.a(((CommuteHubViewModel)this.u_3).hasDropdown(),
                v.a(Typography.primaryTextProperty()), v.b((Integer)0));
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // Title taps go to the model's titleClickListener(); the logging params below are attached
        // to the same container.
        titleContainer[7] = v.a(((CommuteHubViewModel)this.u_3).titleClickListener());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // The params are stored under ViewPropertyKey.UE3_PARAMS on the title container, not on
        // the text view.
        Ue3LoggingParams loggingParams = ((CommuteHubViewModel)this.u_3).titleLoggingParams();
        titleContainer[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
        // Thirteen entries, all filled below. The order places the model's title at index 5 and
        // the static defaultBinding last.
        m[] titleText = new m[13];
        titleText[0] = v.B(-2);
        titleText[1] = v.r(-2);
        titleText[2] = v.t(17);
        titleText[3] = v.k(17);
        titleText[4] = v.X(4);
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        titleText[5] = v.d(((CommuteHubViewModel)this.u_3).title());
        titleText[6] = v.F(1);
        titleText[7] = v.a(TextUtils.TruncateAt.END);
        titleText[8] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
        // The candidate sizes are listed in ascending order and passed together with the integer 2
        // under the AUTO_SIZE_CONFIG key.
        int[] textSizes = new int[]{14, 16, 18};
        titleText[9] = cm.a(com.google.android.libraries.curvular.v7support.b_2.AUTO_SIZE_CONFIG,
                new com.google.android.libraries.curvular.v7support.textview.a_2(textSizes, 2),
                com.google.android.libraries.curvular.a_2.e);
        titleText[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // With hasDropdown() the alternatives are a grey900 arrow drawable or a null ag, so the
        // arrow's presence depends only on that flag.
        titleText[11] = cm.a(((CommuteHubViewModel)this.u_3).hasDropdown(),
                v.d(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_arrow_drop_down_black_18,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900))), v.d((ag) null));
        // CommuteHubViewModel.defaultBinding is a static field, so every header built here shares
        // it.
        titleText[12] = v.d(CommuteHubViewModel.defaultBinding);
        titleContainer[9] = v.z(titleText);
        linearLayout[10] = v.e(titleContainer);
        // Unlike the other buttons, its third entry holds OverflowMenu.menuItems(...) built from
        // the model's items rather than a click listener. The node is then wrapped by
        // OverflowMenu.button instead of v.h.
        m[] overflowButton = new m[9];
        overflowButton[0] = v.b((af) Dimensions.fabSize());
        overflowButton[1] = v.a((af) Dimensions.fabSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        overflowButton[2] = OverflowMenu.menuItems(((CommuteHubViewModel)this.u_3).overflowMenuItems());
        overflowButton[3] = v.a(ImageView.ScaleType.CENTER);
        overflowButton[4] = v.V(R.drawable.ic_qu_appbar_overflow);
        overflowButton[5] = v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        overflowButton[6] = v.a(Typography.hintTextProperty());
        overflowButton[7] = v.g(Integer.valueOf(R.string.COMMUTE_IMMERSIVE_MORE_OPTIONS));
        overflowButton[8] = VisualElements.forType(aq.ip);
        linearLayout[11] = OverflowMenu.button(overflowButton);
        // The divider's visibility depends on isNavigationVisible() alone, not on the search flag.
        m[] divider = new m[3];
        divider[0] = v.j(Dimensions.mediumSize());
        divider[1] = v.e(Dimensions.mediumSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        divider[2] = v.s(((CommuteHubViewModel)this.u_3).isNavigationVisible());
        linearLayout[12] = DividerViews.divider(divider);
        m[] navigationButton = new m[9];
        navigationButton[0] = v.b((af) Dimensions.fabSize());
        navigationButton[1] = v.a((af) Dimensions.fabSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        Boolean showNavigation = ((CommuteHubViewModel)this.u_3).isNavigationVisible();
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        navigationButton[2] = v.s(cm.a(showNavigation, cm.a(((CommuteHubViewModel)this.u_3).isSearchVisible())));
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        navigationButton[3] = v.b(((CommuteHubViewModel)this.u_3).navigationClickListener());
        // The same resource id and options are passed both inside the Object[] and as separate
        // arguments. Keep both in step when changing the icon.
        DefaultOptions iconOptions = DefaultOptions.DEFAULT;
        navigationButton[4] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_directions), iconOptions},
                R.raw.ic_mod_directions, iconOptions));
        navigationButton[5] = v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        navigationButton[6] = v.g(Integer.valueOf(R.string.NAVIGATION));
        navigationButton[7] = v.a(Typography.hintTextProperty());
        navigationButton[8] = VisualElements.forType(aq.if__2);
        linearLayout[13] = v.h(navigationButton);
        // Eight entries, one fewer than the other buttons, because there is no ScaleType entry.
        // The search icon is tinted grey800, while the navigation icon is tinted blue600.
        m[] searchButton = new m[8];
        searchButton[0] = v.b((af) Dimensions.fabSize());
        searchButton[1] = v.a((af) Dimensions.fabSize());
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        Boolean showSearch = ((CommuteHubViewModel)this.u_3).isSearchVisible();
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        searchButton[2] = v.s(cm.a(showSearch, cm.a(((CommuteHubViewModel)this.u_3).isNavigationVisible())));
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        searchButton[3] = v.b(((CommuteHubViewModel)this.u_3).searchClickListener());
        searchButton[4] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_search_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));
        searchButton[5] = v.g(Integer.valueOf(R.string.SEARCH));
        searchButton[6] = VisualElements.forType(aq.iq);
        searchButton[7] = v.a(Typography.hintTextProperty());
        linearLayout[14] = v.h(searchButton);
        // The bar is built as an f_2 of GmmLinearLayout directly rather than through v.e. The root
        // at the end is built the same way.
        rootNodes[4] = new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, linearLayout);
        m[] itemContainer = new m[3];
        itemContainer[0] = v.B(-1);
        itemContainer[1] = v.r(-2);
        // A bx is created with this layout and the integer 0.
        itemContainer[2] = v.l(new bx(this, 0));
        rootNodes[5] = v.e(itemContainer);
        // A new section layout is created on every call to a(); it is repeated once per element of
        // sections().
        CommuteHubSectionLayout binding = new CommuteHubSectionLayout();
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        rootNodes[6] = v.a(binding, ((CommuteHubViewModel)this.u_3).sections(), new m[0]);
        return new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, rootNodes);
    }
    
    /**
     * Called with a view model that is cast to CommuteHubViewModel, so passing any other di type
     * throws ClassCastException.
     */
    @Override
    protected final void a(int index, di viewModel, Context context, by bindingContext) {
        CommuteHubViewModel commuteHubViewModel = (CommuteHubViewModel)viewModel;
        // layoutItem() may be null. In that case nothing is added and the binding context's list
        // is left unchanged.
        ca bindingSpec = commuteHubViewModel.layoutItem();
        if (bindingSpec != null) {
            if (bindingSpec != null) {
                // A non-null item is appended to bindingContext.b, and the method returns straight
                // away.
                bindingContext.b.add(bindingSpec);
                return;
            }
            throw new NullPointerException(String.valueOf("Null item provided"));
        }
    }
}
