/*
 * Plays the host's part for the BaiduMtj plugin under Robolectric. startPlugins reads the plugin
 * registration from the app's assets, runs each plugin's hook and builds each module with a page
 * instance. open starts an activity by component name, but only if the manifest exports it.
 * recorded polls the SDK's local stats cache file until a JSONPath value appears. run chains
 * these: it starts the plugins, drives the module through page and event calls, waits for the last
 * event, prints the cached events and header, then opens both callback activities and prints their
 * result.
 */
package vip.quhuan.repayment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXModule;

import io.dcloud.weex.AppHookProxy;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.shuashua.baidumtjplugin.BaiduMtjModule;

/** Does the uni-app host's part, which is not to be had here; surefire's default includes skip it. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** Reads the registration, calls each hook's onCreate, and creates each module on a page instance. */
    public static Map<String, WXModule> startPlugins(Application app) throws Exception {
        Map<String, WXModule> modules = new HashMap<>();
        // Reads the same asset the host reads at start; if it is missing, open throws IOException,
        // which leaves startPlugins.
        JSONObject registration = JSON.parseObject(app.getAssets().open("dcloud_uniplugins.json"), JSONObject.class);
        // Each plugin's hook gets onCreate before any of that plugin's modules is created. Every
        // entry needs a hooksClass, or Class.forName fails.
        for (JSONObject plugin : registration.getJSONArray("nativePlugins").toJavaList(JSONObject.class)) {
            ((AppHookProxy) Class.forName(plugin.getString("hooksClass")).getDeclaredConstructor().newInstance()).onCreate(app);
            for (JSONObject entry : plugin.getJSONArray("plugins").toJavaList(JSONObject.class)) {
                // The module class needs an accessible no-argument constructor, or newInstance
                // throws.
                WXModule module = (WXModule) Class.forName(entry.getString("class")).getDeclaredConstructor().newInstance();
                // Each module gets its own page instance built on the Application, so the module's
                // context is the Application itself.
                module.mWXSDKInstance = new WXSDKInstance(app);
                // Keyed by the name page scripts use; a name repeated in the registration keeps
                // only the last module built.
                modules.put(entry.getString("name"), module);
            }
        }
        return modules;
    }

    /** Opens an activity of the app by component name, as another app such as WeChat does. */
    public static Activity open(Context app, String className) throws Exception {
        // An explicit component in this app's own package, which is all an outside caller knows.
        Intent intent = new Intent().setClassName(app.getPackageName(), className);
        // resolveActivity gives null for a class the manifest does not declare, and reading
        // activityInfo then throws NullPointerException.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Robolectric would build an unexported activity anyway, so this check is what stops an
        // activity that another app could not reach.
        if (!info.exported) {
            throw new SecurityException(className + " is not exported");
        }
        // setup runs create, start and resume, so an activity that finishes in onCreate comes back
        // already finishing.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Waits up to 10 s for the SDK's own thread to record the expected value at the path; returns all recorded. */
    public static Object recorded(Context app, String path, Object expected) throws Exception {
        Object stats = null;
        // At most 100 reads, 100 ms apart, giving the 10 s limit. The sleep sits in the update
        // clause, so the first read has no delay and a match ends the loop without a further
        // sleep. expected must not be null.
        for (int i = 0; i < 100 && !expected.equals(JSONPath.eval(stats, path)); i++, Thread.sleep(100)) {
            try {
                // The file is rewritten on the SDK's thread, so each pass reads and parses it
                // again.
                stats = JSON.parse(Files.readAllBytes(new File(app.getFilesDir(), "__local_stat_cache.json").toPath()));
            } catch (IOException | JSONException notWrittenYet) {
                // A missing or half-written file counts as nothing recorded yet. On timeout the
                // caller gets whatever was read last.
                stats = null;
            }
        }
        return stats;
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cast fails if the registration maps BaiduMtj to another class.
        BaiduMtjModule mtj = (BaiduMtjModule) startPlugins(app).get("BaiduMtj");
        mtj.setDebugOn(true);
        mtj.setUserId("user-1001");
        // fastjson accepts the single quotes and unquoted keys used here.
        mtj.setGlobalExtraInfo(JSON.parseObject("{V1:'vip',V2:'android'}"));
        mtj.setAppVersionName("1.0.0");
        mtj.onPageStart("bills");
        mtj.onEvent("open_bills", "bills");
        mtj.onEventWithAttributes("repay", "bills", Map.of("card", "visa", "amount", "300"));
        mtj.onEventStart("load_bills", "bills");
        // Keeps the start and end apart so the timed event has a nonzero duration.
        Thread.sleep(50);
        mtj.onEventEnd("load_bills", "bills");
        mtj.onEventStart("pay", "bills");
        Thread.sleep(50);
        mtj.onEventEndWithAttributes("pay", "bills", Map.of("result", "ok"));
        mtj.onEventDuration("read_terms", "bills", 1200);
        mtj.onEventDurationWithAttributes("read_terms", "bills", 800, Map.of("section", "fees"));
        mtj.onPageEnd("bills");

        // Waits for the event with duration 800, the last event sent before onPageEnd, and reads
        // its label.
        Object stats = recorded(app, "$.ev[d=800][0].l", "bills");
        for (Object event : (Iterable<?>) JSONPath.eval(stats, "$.ev")) {
            // Prints id, label, duration and attribute list for each cached event.
            System.out.println("Event (id, label, duration, attributes): " + JSONPath.eval(event, "$['i','l','d','attribute']"));
        }
        // The he header holds the user id, extra info and version name.
        System.out.println("User id, extra info, version name: " + JSONPath.eval(stats, "$.he['uid','ext','n']"));
        for (String callback : new String[] {"vip.quhuan.repayment.wxapi.WXEntryActivity", "vip.quhuan.repayment.wxapi.WXPayEntryActivity"}) {
            Activity activity = open(app, callback);
            // The result code is whatever the activity passed to setResult; RESULT_OK is printed
            // for any other code.
            boolean canceled = shadowOf(activity).getResultCode() == Activity.RESULT_CANCELED;
            System.out.println(callback + ": " + (canceled ? "RESULT_CANCELED" : "RESULT_OK") + ", closed: " + activity.isFinishing());
        }
    }
}
