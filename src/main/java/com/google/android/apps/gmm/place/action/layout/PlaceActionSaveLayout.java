/*
 * Builds the save row for an ActionToggleViewModel: a single outer entry wraps a six-entry row,
 * and in that row the cell from PrimaryTextLayout.createCell sits between two horizontal dividers.
 * The row reads the model's checked state, then its visibility, action, label and UE3 logging
 * parameters. All of these come through the u_3 field, which is filled on first use and reused
 * afterward. The icon, text style and text color are fixed resources, not model values.
 */
package com.google.android.apps.gmm.place.action.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.place.action.api.ActionToggleViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the save action row, framed by horizontal dividers.
 */
public class PlaceActionSaveLayout extends bs<ActionToggleViewModel>
{
	@Override
	protected final h_2 a()
	{
		// There is only one outer entry, so the row at index 0 is the whole content passed to v.e.
		m[] children = new m[1];
		m[] rowChildren = new m[6];
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionToggleViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// isChecked is read first and applied to the row itself, apart from the cell below.
		rowChildren[0] = v.s(u_3.isChecked());
		rowChildren[1] = v.J(Integer.valueOf(1));
		rowChildren[2] = v.a(b_2.a(R.color.qu_grey_50));
		// The dividers at index 3 and 5 frame the cell at index 4, so reordering the array moves
		// them.
		rowChildren[3] = DividerViews.horizontalDivider();
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionToggleViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean visible = u_3.isVisible();
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionToggleViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dk action = u_3.getAction();
		// The icon pairs the save drawable with a grey color through b_2.a; neither depends on the
		// model.
		ag icon = b_2.a(R.drawable.ic_qu_save, b_2.a(R.color.qu_grey_800));
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionToggleViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence label = u_3.getLabel();
		l textStyle = Typography.body1Style();
		com.google.android.libraries.curvular.j.v textColor = b_2.a(R.color.qu_black_alpha_54);
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionToggleViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// createCell takes its seven arguments in a fixed order, so the locals gathered above must
		// keep their positions; getUeParams is read inline as the last argument. The single extra
		// entry passed to a uses the same a_2 rule, with 64.0, 8192.0 and the literal 16385.
		rowChildren[4] = PrimaryTextLayout
				.createCell(visible, action, icon, label, textStyle, textColor, u_3.getUeParams())
				.a(new m[] {
						v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
								? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
								: 16385))
				});
		rowChildren[5] = DividerViews.horizontalDivider();
		children[0] = v.j(rowChildren);

		return v.e(children);
	}
}
