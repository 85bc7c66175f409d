/*
 * Builder for Group; its package-private constructor passes Group.DEFAULT_INSTANCE upward.
 */
package app.messages;

public final class GroupBuilder extends com.google.ag.bl<Group, GroupBuilder>
    implements com.google.ag.dh {
  GroupBuilder() {
    super(Group.DEFAULT_INSTANCE);
  }
}
