/*
 * Builder for ProfileSharingList; its package-private constructor hands
 * ProfileSharingList.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileSharingListBuilder extends
    bl<
        ProfileSharingList, ProfileSharingListBuilder>
    implements dh {
  ProfileSharingListBuilder() {
    super(ProfileSharingList.DEFAULT_INSTANCE);
  }

}
