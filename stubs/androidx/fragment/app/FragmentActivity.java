/*
 * Stand-in for androidx's FragmentActivity: androidx is not served here. A plain Activity.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
