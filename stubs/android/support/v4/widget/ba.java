// Stand-in for the support library's tintable compound button interface.
package android.support.v4.widget;

public interface ba {
  void setSupportButtonTintList(android.content.res.ColorStateList tint);
}
