package com.google.android.libraries.messaging.lighter.ui.avatar;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

/** Presents a conversation's avatars on an {@link AvatarView3}. */
public interface AvatarPresenter extends Presenter<AvatarView3> {
}
