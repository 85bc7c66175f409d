/*
 * Builder for Profile messages, created with Profile's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileBuilder extends
    bl<Profile, ProfileBuilder> implements dh {
  ProfileBuilder() {
    super(Profile.DEFAULT_INSTANCE);
  }
}
