/*
 * Message of nine profile strings: name, phone number, given and family names, email, locale,
 * picture, nickname and subject. The constructor sets each one to the empty string, so none starts
 * out null. Method a uses the same numbered dispatch as the other messages here, with case 2
 * passing du a nine-entry array after the default instance.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class UserProfile extends bk<UserProfile, UserProfileBuilder> implements dh {
  public static final UserProfile defaultInstance;
  private static volatile dp<UserProfile> PARSER;
  public String name;
  public String phoneNumber;
  public String givenName;
  public String email;
  public String locale;
  public String picture;
  public String nickname;
  public String familyName;
  public String subject;

  private UserProfile() {
    this.name = "";
    this.phoneNumber =
                               "";
    this.givenName = "";
    this.email = "";
    this.locale = "";
    this.picture= "";
    this.nickname= "";
    this.familyName = "";
    this.subject = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
    // Method 1 selects case 0 and method 7 selects case 6. Values of 8 or more, and negative
    // values, land in default and throw UnsupportedOperationException.
    int index = method - 1;
    if (method == 0) {
      // method numbers start at 1
      throw null;
    }
    switch (index) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        object = new du(defaultInstance, "", new Object[]{"", "", "",
                                   "", "", "", "", "", ""});
        break;
      case 3:
        object = new UserProfile();
        break;
      case 4:
        object = new UserProfileBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        dp<UserProfile> parser = PARSER;
        if (parser == null) {
          synchronized (UserProfile.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(defaultInstance);
              PARSER = parser;
            }
          }
        }
        object = parser;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }

  static {
    // Registered in bk.ag_2 keyed by UserProfile.class, in the same way as the other message
    // defaults.
    defaultInstance = new UserProfile();
    bk.ag_2.put(UserProfile.class, defaultInstance);
  }
}
