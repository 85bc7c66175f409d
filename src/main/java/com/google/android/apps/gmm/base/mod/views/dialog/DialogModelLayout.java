/*
 * Builds the dialog's full view tree from a DialogModel. It reads the width, title, message and
 * both buttons' texts, listeners and logging params, and feeds them to the DialogLayouts builders
 * inside the frame and card shell. Before each read, cachedViewModel is filled in if still null:
 * the view-model type is resolved, reduced to its raw class when parameterized, and instantiated
 * through ViewModelFactory.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DialogModelLayout extends ViewModelBinder<DialogModel> {
	@Override
	protected final PropertyNode getLayout() {
		// With no bound model, an instance of the resolved type is created so the getters below
		// have something to read. A ParameterizedType is reduced to its raw Class first, because
		// only a Class can be passed to ViewModelFactory.create.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		// The model's getBackground value becomes the card width when it is passed to
		// createCardLayout.
		Dimension background = cachedViewModel.getBackground();
		Node[] nodes = new Node[3];
		// The same null guard runs before each getter call below.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		nodes[0] = DialogLayouts.createTitleLayout(cachedViewModel.getTitle());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		nodes[1] = DialogLayouts.createMessageLayout(cachedViewModel.getMessage());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		CharSequence negativeText = cachedViewModel.getNegativeButtonText();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		View.OnClickListener negativeListener = cachedViewModel.getNegativeClickListener();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		Ue3LoggingParams negativeIcon = cachedViewModel.getNegativeIcon();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		CharSequence positiveText = cachedViewModel.getPositiveButtonText();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		// For a DialogModelImpl this is the dismiss-then-forward wrapper, so the positive button
		// closes the dialog even without a caller listener.
		View.OnClickListener positiveListener = cachedViewModel.getPositiveClickListener();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			Class<?> cls;
			if (type instanceof ParameterizedType) {
				cls = (Class) ((ParameterizedType) type).getRawType();
			} else {
				cls = (Class) type;
			}
			cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
		}
		Ue3LoggingParams positiveIcon = cachedViewModel.getPositiveIcon();
		// The button row is the third child, below the title and message; the order of nodes is
		// the on-screen order.
		nodes[2] = DialogLayouts.createButtonsLayout(negativeText, negativeListener, negativeIcon,
				positiveText, positiveListener, positiveIcon);
		// Same frame and card as DialogLayouts.wrapInDialogFrame, but with the model's width
		// instead of a fixed 280 dp.
		return LayoutFactory.linearLayoutBinder(DialogLayouts.getBaseLayout(), DialogLayouts.createCardLayout(background, nodes));
	}
}
