/*
 * Builder for ProfileLink, given ProfileLink.DEFAULT_INSTANCE; reached through ProfileLink.a
 * builder requests.
 */
package com.google.maps.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileLinkBuilder
  extends bl<ProfileLink, ProfileLinkBuilder>
  implements dh
{
  ProfileLinkBuilder()
  {
    super(ProfileLink.DEFAULT_INSTANCE);
  }
}
