/*
 * Hooks into application creation, but its onCreate body is empty, so nothing runs there.
 */
package vip.shuashua.baidumtjplugin;

import android.app.Application;

import io.dcloud.weex.AppHookProxy;

public class BaiduMtjProxy implements AppHookProxy {
    @Override
    public void onCreate(Application application) {

    }
}
