// Stand-in for the support library's AppCompatActivity under its short name; the same class.
package android.support.v7.app;

public class p extends AppCompatActivity {
  public p() {}
}
