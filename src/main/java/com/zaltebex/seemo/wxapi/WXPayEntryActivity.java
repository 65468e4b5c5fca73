/*
 * Receives WeChat Pay results; all behavior comes from AbsWXPayCallbackActivity.
 */
package com.zaltebex.seemo.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
    
}
