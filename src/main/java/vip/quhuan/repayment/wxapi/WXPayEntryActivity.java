/*
 * Adds no code; all behaviour comes from the inherited payment callback activity.
 */
package vip.quhuan.repayment.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
