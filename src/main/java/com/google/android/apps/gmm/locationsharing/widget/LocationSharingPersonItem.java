/*
 * Row view model for one location sharer. The title is the sharer's legacy name. The avatar is
 * built once in the constructor from the sharer's legacy label, as a circle-cropped monogram with
 * a blue avatar drawable resource. The click action reports the sharer and account to the
 * selection listener.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class LocationSharingPersonItem
				implements LocationSharingItemModel {
	private final LocationSharer person;
	private final ImageModel avatar;
	@f.a.a_2
	private final AccountId account;
	private final ShortcutSelectionListener listener;

	LocationSharingPersonItem(LocationSharer person, @f.a.a_2 AccountId account,
														ShortcutSelectionListener listener) {
		this.person = person;
		this.account = account;
		this.listener = listener;
		this.avatar = new ImageModel(person.getLegacyLabel(), FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
								R.drawable.quantum_logo_avatar_circle_blue_color_144);
	}

	@Override
	public final String getTitle() {
		return this.person.getLegacyName();
	}

	@Override
	public final ImageModel getAvatar() {
		return this.avatar;
	}

	@Override
	public final DefaultInstanceHolder getClickAction() {
		// Every call to this getter runs onSelected immediately with the stored account and
		// sharer; the returned value is always the shared INSTANCE.
		this.listener.onSelected(this.account, this.person);
		return DefaultInstanceHolder.INSTANCE;
	}
}
