/*
 * Turns an AccountId into a CollaboratorEntity proto. It writes the cover image URL, account id
 * and display name into a builder, marks bits 1, 4 and 2 of the bit field, and returns the
 * builder's L() result.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bf;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.proto.entity.CollaboratorEntityBuilder;

/**
 * Helper for converting to proto objects.
 */
public final class PlanProtoHelper {

  /**
   * Builds a CollaboratorEntity proto from AccountId
   */
  public static CollaboratorEntity toProto(AccountId accountId) {
    CollaboratorEntityBuilder builder =
        (CollaboratorEntityBuilder) CollaboratorEntity.DEFAULT_INSTANCE.a(br.e, null);
    String coverImageUrl = bf.b(accountId.coverImageUrl);
    builder.G();
    CollaboratorEntity withCoverImage = (CollaboratorEntity) builder.b_3;
    if (coverImageUrl == null) {
      throw new NullPointerException();
    }
    withCoverImage.bitField |= 1;
    withCoverImage.coverImageUrl = coverImageUrl;
    String rawId = accountId.rawId;
    // A null rawId stops the conversion with UnsupportedOperationException before any account id
    // is written.
    if (rawId == null) {
      throw new UnsupportedOperationException();
    }
    String id;
    // Placeholder ids are not copied. id stays null and is handed to bf.b in place of a real
    // value.
    if (!AccountId.isPlaceholderId(rawId)) {
      id = accountId.rawId;
      if (id == null) {
        throw new UnsupportedOperationException();
      }
      // Strips the key prefix from the stored id.
      if (id.startsWith("accountId=")) {
        id = id.substring(10);
      }
    } else {
      id = null;
    }
    String accountIdValue = bf.b(id);
    builder.G();
    CollaboratorEntity withAccountId = (CollaboratorEntity) builder.b_3;
    if (accountIdValue == null) {
      throw new NullPointerException();
    }
    withAccountId.bitField |= 4;
    withAccountId.accountId = accountIdValue;
    String displayName = bf.b(accountId.displayName);
    builder.G();
    CollaboratorEntity withDisplayName = (CollaboratorEntity) builder.b_3;
    if (displayName == null) {
      throw new NullPointerException();
    }
    withDisplayName.bitField |= 2;
    withDisplayName.displayName = displayName;
    return (CollaboratorEntity) builder.L();
  }
}
