/*
 * Lays out a photo gallery screen: a google_white root holding a ModGmmToolbarView fed from
 * PhotoGallery.getGallery(), and a RecyclerView carrying the gallery's UE3 params and an adapter
 * made from listHolder. The binding override takes the bound item as a PhotoGallery and installs a
 * fresh ListBinder on that same listHolder, which binds PlanPhotoLayout to getPhotos(). Both the
 * resolved view model and the bound item must be PhotoGallery instances, or the casts throw
 * ClassCastException.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PhotoGallery;
import com.google.android.apps.gmm.util.recyclerview.ChartCache;
import com.google.android.apps.gmm.util.recyclerview.ListBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class PlanningListLayout extends bs {

	/**
	 * One holder per layout instance: a() passes it to ChartCache.adapter, and the bind override
	 * assigns its binder, so both work on this same object.
	 */
	private final ChartCache<PhotoGallery> listHolder = new ChartCache<>();

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Six slots, 0 to 5; the toolbar and the RecyclerView node take the last two.
		com.google.android.libraries.curvular.f.m[] rootAttrs = new com.google.android.libraries.curvular.f.m[6];
		rootAttrs[0] = com.google.android.libraries.curvular.v.a(b_2.a(R.color.google_white));
		rootAttrs[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		// -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, reused for both the root and the
		// list.
		Integer matchParent = -1;
		rootAttrs[2] = com.google.android.libraries.curvular.v.B(matchParent);
		rootAttrs[3] = com.google.android.libraries.curvular.v.r(matchParent);
		com.google.android.libraries.curvular.f.m[] toolbarAttrs = new com.google.android.libraries.curvular.f.m[1];
		// Resolve the view model on first use
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The raw bs gives u_3 the type di, so it is cast to PhotoGallery before getGallery() is
		// called.
		toolbarAttrs[0] = ModGmmToolbarView.toolbarProperties(((PhotoGallery) u_3).getGallery());
		rootAttrs[4] = ModGmmToolbarView.toolbar(toolbarAttrs);
		// Five slots, 0 to 4, filled below.
		com.google.android.libraries.curvular.f.m[] listAttrs = new com.google.android.libraries.curvular.f.m[5];
		listAttrs[0] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Class<RecyclerView> recyclerClass = RecyclerView.class;
		Ue3LoggingParams params = ((PhotoGallery) u_3).getUe3Params();
		listAttrs[1] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
				com.google.android.libraries.curvular.a_2.e);
		listAttrs[2] = ChartCache.adapter(listHolder);
		listAttrs[3] = com.google.android.libraries.curvular.v.B(matchParent);
		listAttrs[4] = com.google.android.libraries.curvular.v.r(matchParent);
		// The RecyclerView node is built from its class together with the five list attributes.
		rootAttrs[5] = new f_2(recyclerClass, listAttrs);
		return com.google.android.libraries.curvular.v.j(rootAttrs);
	}

	@Override
	protected final void a(final int style, final di item, Context context, final by dataContext) {
		// The raw List of photos is handed unchanged to the binder below.
		List data = ((PhotoGallery) item).getPhotos();
		final ChartCache<PhotoGallery> bindingCollections = listHolder;
		// 4dp as a complex dimension value
		int spacingDimen = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025).a,
				context.getResources().getDisplayMetrics());
		// spacingDimen is the 4dp value converted to pixels with this context's display metrics,
		// for example 8 px at density 2.0. A new ListBinder overwrites the previous one on every
		// bind.
		bindingCollections.binder = new ListBinder(dataContext, 2, spacingDimen);
		// This must follow the assignment above, because the call goes through listHolder.binder;
		// PlanPhotoLayout is bound to the photo list.
		bindingCollections.binder.bind(new PlanPhotoLayout(), data);
	}

}
