/*
 * Adds no code; all behaviour comes from the inherited oauth callback activity.
 */
package vip.quhuan.repayment.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
