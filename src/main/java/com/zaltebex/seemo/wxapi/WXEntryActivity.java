/*
 * Receives WeChat OAuth callbacks; all behavior comes from AbsWXCallbackActivity.
 */
package com.zaltebex.seemo.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
    
}
