// Stand-in for the support library's FragmentTransaction: a set of fragment operations that is
// committed as one and, when added to the back stack, undone as one by a pop.
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction implements FragmentManager.BackStackEntry {
  static final int ADD = 1;
  static final int REMOVE = 2;
  static final int HIDE = 3;
  static final int SHOW = 4;
  static final int DETACH = 5;
  static final int ATTACH = 6;

  static final class Op {
    final int cmd;
    final k_2 fragment;

    Op(int cmd, k_2 fragment) {
      this.cmd = cmd;
      this.fragment = fragment;
    }
  }

  final ad manager;
  final ArrayList<Op> ops = new ArrayList<>();
  boolean addToBackStack;
  boolean committed;
  String name;
  int id = -1;

  FragmentTransaction(ad manager) {
    this.manager = manager;
  }

  // Operations.

  public be a(Fragment fragment, String tag) {
    return add(0, fragment, tag);
  }

  public be add(Fragment fragment, String tag) {
    return a(fragment, tag);
  }

  public be a(int containerId, Fragment fragment) {
    return add(containerId, fragment, null);
  }

  public be a(int containerId, Fragment fragment, String tag) {
    return add(containerId, fragment, tag);
  }

  public be add(int containerId, Fragment fragment) {
    return add(containerId, fragment, null);
  }

  public be add(int containerId, Fragment fragment, String tag) {
    k_2 f = (k_2) fragment;
    if (tag != null) {
      if (f.mTag != null && !tag.equals(f.mTag)) {
        throw new IllegalStateException("Can't change tag of fragment " + f);
      }
      f.mTag = tag;
    }
    // Overwrites any container id the fragment already has; the library throws
    // IllegalStateException when a fragment is added again under a different non-zero container
    // id.
    if (containerId != 0) {
      f.mContainerId = containerId;
    }
    ops.add(new Op(ADD, f));
    return (be) this;
  }

  /** Replaces every fragment in the container with this one. */
  public be b(int containerId, Fragment fragment, String tag) {
    // The fragments to remove are taken from the manager's list when this method is called. The
    // library resolves a replace when the transaction runs, and it throws for a zero container id,
    // which this stub does not.
    for (k_2 old : manager.f()) {
      if (old.mContainerId == containerId) {
        ops.add(new Op(REMOVE, old));
      }
    }
    return add(containerId, fragment, tag);
  }

  public be replace(int containerId, Fragment fragment, String tag) {
    return b(containerId, fragment, tag);
  }

  public be replace(int containerId, Fragment fragment) {
    return b(containerId, fragment, null);
  }

  public be a(Fragment fragment) {
    ops.add(new Op(REMOVE, (k_2) fragment));
    return (be) this;
  }

  public be remove(Fragment fragment) {
    return a(fragment);
  }

  public be b(Fragment fragment) {
    ops.add(new Op(HIDE, (k_2) fragment));
    return (be) this;
  }

  public be hide(Fragment fragment) {
    return b(fragment);
  }

  public be e(Fragment fragment) {
    ops.add(new Op(SHOW, (k_2) fragment));
    return (be) this;
  }

  public be show(Fragment fragment) {
    return e(fragment);
  }

  public be d(Fragment fragment) {
    ops.add(new Op(DETACH, (k_2) fragment));
    return (be) this;
  }

  public be detach(Fragment fragment) {
    return d(fragment);
  }

  /** Attaches a detached fragment again. */
  public be c(Fragment fragment) {
    ops.add(new Op(ATTACH, (k_2) fragment));
    return (be) this;
  }

  public be attach(Fragment fragment) {
    return c(fragment);
  }

  public be a(String name) {
    addToBackStack = true;
    this.name = name;
    return (be) this;
  }

  public be addToBackStack(String name) {
    return a(name);
  }

  // Commit.

  public int c() {
    return commit(false);
  }

  public int commit() {
    return c();
  }

  public int d() {
    return commit(true);
  }

  public int commitAllowingStateLoss() {
    return d();
  }

  /** Runs the operations now, without the back stack. */
  public void e() {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    // Ignores addToBackStack, while the library's commitNow throws IllegalStateException for a
    // transaction added to the back stack.
    committed = true;
    manager.b();
    run();
  }

  private int commit(boolean allowStateLoss) {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
    return manager.enqueue((be) this, allowStateLoss);
  }

  void run() {
    for (Op op : ops) {
      switch (op.cmd) {
        case ADD:
          manager.add(op.fragment);
          break;
        case REMOVE:
          manager.remove(op.fragment);
          break;
        case HIDE:
          manager.showHide(op.fragment, true);
          break;
        case SHOW:
          manager.showHide(op.fragment, false);
          break;
        case DETACH:
          manager.detach(op.fragment);
          break;
        default:
          manager.reattach(op.fragment);
          break;
      }
    }
  }

  void undo() {
    for (int i = ops.size() - 1; i >= 0; i--) {
      Op op = ops.get(i);
      switch (op.cmd) {
        case ADD:
          manager.remove(op.fragment);
          break;
        case REMOVE:
          op.fragment.mSavedState = null;
          manager.add(op.fragment);
          break;
        case HIDE:
          manager.showHide(op.fragment, false);
          break;
        case SHOW:
          manager.showHide(op.fragment, true);
          break;
        case DETACH:
          manager.reattach(op.fragment);
          break;
        default:
          manager.detach(op.fragment);
          break;
      }
    }
  }

  // Back stack entry.

  @Override
  public int a() {
    return id;
  }

  @Override
  public String h() {
    return name;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }
}
