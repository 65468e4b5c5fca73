/*
 * Stand-in for the permissions library's PermissionFragment, which no registry here serves:
 * a plain android.app.Fragment.
 */
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
