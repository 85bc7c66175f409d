/*
 * Paired with Credential as its second type argument, it hands Credential.DEFAULT_INSTANCE to its
 * base; Credential's index 5 creates it.
 */
package app.messages;

public final class CredentialBuilder extends
    com.google.ag.bl<Credential, CredentialBuilder> implements com.google.ag.dh {
  CredentialBuilder() {
    super(Credential.DEFAULT_INSTANCE);
  }
}
