/*
 * Maps DialogModelLayout to the DialogModel interface as its view-model type; the superclass
 * resolves every other layout class.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
		// Identity comparison, so subclasses of DialogModelLayout go to the superclass.
		if (cls == DialogModelLayout.class) {
			return DialogModel.class;
		}
		return super.getViewModelTypeFromLayoutClass(cls);
	}
}
