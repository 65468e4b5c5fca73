/*
 * Stand-in for the uni-app runtime's WeChat sign-in callback activity: sign-in services are not
 * rebuilt. A plain activity that answers no sign-in and closes.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
