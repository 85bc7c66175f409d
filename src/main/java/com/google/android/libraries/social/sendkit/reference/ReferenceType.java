package com.google.android.libraries.social.sendkit.reference;

/**
 * Identifies the source of an image reference.
 */
public enum ReferenceType {

  /**
   * An image identified by an avatar reference.
   */
  avatarReference,

  /**
   * An image identified by its URL.
   */
  photoUrl,
}
