/*
 * Final class with an empty body, so it carries no state or behavior.
 */
package com.google.proto.account.storage.profiles;

public final class ProfilesUtil {

}
