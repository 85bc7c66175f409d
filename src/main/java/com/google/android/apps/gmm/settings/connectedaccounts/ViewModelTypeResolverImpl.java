/*
 * Resolves the view model type for each layout of this page: AccountRowsLayout maps to
 * AccountRowModel, ConnectedAccountsLayout maps to ConnectedAccountsModel, and every other layout
 * is left to the superclass.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the layouts of the connected accounts page to the types of their view models.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
	public ViewModelTypeResolverImpl() {
	}

	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
		Object viewModelType;
		if (layoutClass == AccountRowsLayout.class)
			viewModelType = AccountRowModel.class;
		else {
			Object otherType;
			if (layoutClass == ConnectedAccountsLayout.class)
				otherType = ConnectedAccountsModel.class;
			else
				otherType = super.getViewModelTypeFromLayoutClass(layoutClass);
			viewModelType = otherType;
		}
		return (Type) viewModelType;
	}
}
