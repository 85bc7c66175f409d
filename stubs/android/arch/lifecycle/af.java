// Stand-in for the architecture components' ViewModelStoreOwner (short name).
package android.arch.lifecycle;

public interface af {
  /** The owner's store. */
  ViewModelStore am_();
}
