/*
 * Injection component that RenameShortlistDialog looks up and passes itself to, so its @Inject
 * fields get filled.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface RenameShortlistComponent extends FragmentComponent {
    public abstract void inject(RenameShortlistDialog renameShortlistDialog);
}
