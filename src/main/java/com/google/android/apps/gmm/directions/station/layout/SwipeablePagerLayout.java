/*
 * Builds a swipe-refreshable view pager for StationTabs. Its pages come from getSections(), and
 * its page-change listener and current item come from the same model. The expanded flag fixed at
 * construction is passed only to the StationSectionLayout created in a(), so a single pager
 * instance always uses one mode. The properties go to
 * SwipeRefreshableViewPager.swipeRefreshableViewPager, not to a v factory.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableViewPager;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SwipeablePagerLayout extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.station.view.StationTabs> {
	/**
	 * Set once by the package-private constructor and never changed afterwards.
	 */
	private final boolean expanded;

	SwipeablePagerLayout(final boolean expanded_) {
		expanded = expanded_;
	}

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
		// Marks the pager with SwipeRefreshContainer.SCROLLABLE_CHILD.
		properties[0] = com.google.android.libraries.curvular.v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
		Integer matchParent = -1;
		properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
		properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
		properties[3] = com.google.android.apps.gmm.base.bindings.VisualElements.loggingType(com.google.common.logging.aq.ahY);
		properties[4] = com.google.android.libraries.curvular.v.a(new StationSectionLayout(expanded));
		// Uses the same packing as AlertEntryLayout's row spacing, with different inputs. When
		// a_2.a(1.0) is false, the low 24 bits of the rounded a_2.a(128.0, HALF_EVEN) are shifted
		// left by 8 with 0x11 as the low byte. When it is true, the constant 257 is used.
		properties[5] = com.google.android.libraries.curvular.v.d((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
				? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		// Lazily resolves the view model proxy from the bound type.
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.station.view.StationTabs) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Sections, the page-change listener and the current item are all read from the one cached
		// u_3, so they describe the same StationTabs instance.
		properties[6] = com.google.android.libraries.curvular.v.b(((com.google.android.apps.gmm.directions.station.view.StationTabs) u_3).getSections());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.station.view.StationTabs) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[7] = com.google.android.libraries.curvular.v.ab(u_3.getPageChangeListener());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.station.view.StationTabs) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[8] = com.google.android.libraries.curvular.v.a(u_3.getCurrentItem());
		return SwipeRefreshableViewPager.swipeRefreshableViewPager(properties);
	}
}
