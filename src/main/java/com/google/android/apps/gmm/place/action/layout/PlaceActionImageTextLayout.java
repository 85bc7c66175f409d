/*
 * Builds the row for one action item of an ActionItemViewModel as a six-entry tree. The first four
 * entries are an icon-size entry, the UE3 logging parameters, the click action and a ripple; an
 * image subtree and a title subtree follow. The model comes from the u_3 field, which is filled on
 * first use and reused by every later getter call. PlaceActionContainerLayout passes the items of
 * an ActionsViewModel along with new instances of this layout.
 */
package com.google.android.apps.gmm.place.action.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.action.api.ActionItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a single place action item with an image and a title.
 */
public class PlaceActionImageTextLayout extends bs<ActionItemViewModel>
{

	@Override
	protected final h_2 a()
	{
		m[] children = new m[6];
		children[0] = v.e(Dimensions.mediumIconSize());
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionItemViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams ueParams = u_3.getUeParams();
		children[1] = cm.a(ViewPropertyKey.UE3_PARAMS, ueParams,
				com.google.android.libraries.curvular.a_2.e);
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionItemViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The action and the ripple sit on the outer tree, not on the image or text subtree.
		children[2] = v.b(u_3.getAction());
		children[3] = v.a(RippleFactory.createRipple());
		m[] imageChildren = new m[5];
		imageChildren[0] = v.a((af) Dimensions.fabSize());
		imageChildren[1] = v.b((af) Dimensions.compactSize());
		// The image and text subtrees share this one Integer, so changing it here changes both.
		Integer gravity = 16;
		imageChildren[2] = v.t(gravity);
		imageChildren[3] = v.f(Dimensions.mediumIconSize());
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionItemViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The image entry comes last in its subtree and is built from getImage. The subtree is
		// wrapped by WebImageView.webImageView rather than by v.
		imageChildren[4] = WebImageView.webImage(u_3.getImage());
		children[4] = WebImageView.webImageView(imageChildren);
		m[] textChildren = new m[3];
		textChildren[0] = v.t(gravity);
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionItemViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The title comes from the model, but the subhead style resource after it is fixed.
		textChildren[1] = v.d(u_3.getTitle());
		textChildren[2] = v.Y(R.style.quantum_text_subhead_black);
		children[5] = v.z(textChildren);

		// Entries are passed in assignment order, so the image subtree comes before the title
		// subtree.
		return v.j(children);
	}
}
