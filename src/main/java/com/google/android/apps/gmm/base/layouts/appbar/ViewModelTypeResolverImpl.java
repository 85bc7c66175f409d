/*
 * Maps each layout class in this package to the item type it binds: ToolbarLayout to
 * ViewHolderItem, the other three to ExtendedItem, and any other class to the superclass lookup.
 */
package com.google.android.apps.gmm.base.layouts.appbar;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
	public ViewModelTypeResolverImpl() {
	}

	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
		if (cls != TitleSubtitleLayout.class &&
				cls != LinkableTitleLayout.class) {
			if (cls == ToolbarLayout.class) {
				return ViewHolderItem.class;
			} else if (cls == AppBarContentLayout.class) {
				return ExtendedItem.class;
			}

			// Reached only for classes not matched above, so a new layout with its own item type
			// needs a case added here.
			return super.getViewModelTypeFromLayoutClass(cls);
		}

		return ExtendedItem.class;
	}
}
