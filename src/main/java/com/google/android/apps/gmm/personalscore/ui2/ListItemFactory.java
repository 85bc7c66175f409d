/*
 * Injectable holder of six providers exposed as public fields: activity, controller, default base,
 * toggleable action factory, toast manager and server parameters. Each provider is checked at
 * construction, so a null one fails there with its argument index rather than later.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ListItemFactory {
		public final Provider<BaseFragmentActivity> activityProvider;
		public final Provider<Lazy<PersonalScoreController>> controllerLazyProvider;
		public final Provider<DefaultBase> defaultBaseProvider;
		public final Provider<ToggleableActionFactory> toggleableActionFactoryProvider;
		public final Provider<ToastManager> toastManagerProvider;
		public final Provider<ServerParameters> serverParametersProvider;

		@Inject
		public ListItemFactory(
			Provider<BaseFragmentActivity> activityProvider,
			Provider<Lazy<PersonalScoreController>> controllerLazyProvider,
			Provider<DefaultBase> defaultBaseProvider,
			Provider<ToggleableActionFactory> toggleableActionFactoryProvider,
			Provider<ToastManager> toastManagerProvider,
			Provider<ServerParameters> serverParametersProvider) {
			// Indexes 1 to 6 follow the constructor's parameter order and appear in the exception
			// message.
			this.activityProvider = checkArgument(activityProvider, 1);
			this.controllerLazyProvider = checkArgument(controllerLazyProvider, 2);
			this.defaultBaseProvider = checkArgument(defaultBaseProvider, 3);
			this.toggleableActionFactoryProvider = checkArgument(toggleableActionFactoryProvider, 4);
			this.toastManagerProvider = checkArgument(toastManagerProvider, 5);
			this.serverParametersProvider = checkArgument(serverParametersProvider, 6);
		}

		/**
		 * Returns the value unchanged when it is non-null. Otherwise throws NullPointerException
		 * naming the argument index; for example, a null toastManagerProvider reports index 5.
		 */
		public static <T> T checkArgument(T value, int index) {
			if (value == null) {
				throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
			}
			else {
				return value;
			}
		}
	}
