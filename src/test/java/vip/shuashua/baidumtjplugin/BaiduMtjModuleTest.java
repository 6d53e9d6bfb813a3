/*
 * Drives the BaiduMtj module obtained from HostExample.startPlugins and checks what the SDK writes
 * to its local stats cache, read back with JSONPath. Before each test the user id, extra info and
 * version name are set. Every assertion polls up to 10 s for its value. Further tests check the
 * debug page-view logs, and that null arguments throw NullPointerException and record nothing.
 */
package vip.shuashua.baidumtjplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static vip.quhuan.repayment.HostExample.recorded;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import vip.quhuan.repayment.HostExample;

@RunWith(RobolectricTestRunner.class)
public class BaiduMtjModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before every test by startPlugins.
     */
    private BaiduMtjModule mtj;

    /** As the app's first page does; the SDK keeps the user id and extra info that it saw first. */
    @Before
    public void startPluginsAndSetUser() throws Exception {
        mtj = (BaiduMtjModule) HostExample.startPlugins(app).get("BaiduMtj");
        mtj.setUserId("u-42");
        mtj.setGlobalExtraInfo(JSON.parseObject("{V1:'gold',V10:'cn'}"));
        mtj.setAppVersionName("2.3.4");
    }

    private void assertRecorded(String path, Object expected) throws Exception {
        // recorded returns on a match or on timeout. Evaluating the path again lets assertEquals
        // show the last value actually cached.
        assertEquals(expected, JSONPath.eval(recorded(app, path, expected), path));
    }

    @Test
    public void recordsEventsWithLabelsAttributesAndDurations() throws Exception {
        mtj.onEvent("t_plain", "home");
        mtj.onEventWithAttributes("t_attributes", "bills", Map.of("card", "visa"));
        mtj.onEventStart("t_timed", "load");
        Thread.sleep(30);
        mtj.onEventEnd("t_timed", "load");
        mtj.onEventStart("t_timed_attributes", "pay");
        Thread.sleep(30);
        mtj.onEventEndWithAttributes("t_timed_attributes", "pay", Map.of("result", "ok"));
        mtj.onEventDuration("t_duration", "terms", 1200);
        mtj.onEventDurationWithAttributes("t_duration_attributes", "fees", 800, Map.of("section", "late"));

        assertRecorded("$.ev[i='t_plain'][0].l", "home");
        // Attributes are cached as a list of objects with k and v, not as a map, and c is expected
        // to be 1.
        assertRecorded("$.ev[i='t_attributes'][0]['l','c','attribute']", JSON.parse("['bills',1,[{k:'card',v:'visa'}]]"));
        // d>0 selects the record written at onEventEnd, which the 30 ms gap makes positive.
        assertRecorded("$.ev[i='t_timed' && d>0][0].l", "load");
        assertRecorded("$.ev[i='t_timed_attributes' && d>0][0].attribute", JSON.parse("[{k:'result',v:'ok'}]"));
        // An explicit duration is cached exactly as passed.
        assertRecorded("$.ev[i='t_duration'][0].d", 1200);
        assertRecorded("$.ev[i='t_duration_attributes'][0]['d','attribute']", JSON.parse("[800,[{k:'section',v:'late'}]]"));
    }

    @Test
    public void recordsUserIdExtraInfoAndVersionName() throws Exception {
        mtj.onEvent("t_identity", "home");

        // Extra-info keys come back lowercased, so V1 is cached as v1.
        assertRecorded("$.he['uid','ext','n']", JSON.parse("['u-42',{v1:'gold',v10:'cn'},'2.3.4']"));
    }

    @Test
    public void logsPageViewsWithDebugOn() throws Exception {
        mtj.setDebugOn(true);
        mtj.onPageStart("bills");
        mtj.onPageEnd("bills");
        mtj.onEvent("t_after_pages", "bills");
        // Waits for an event sent after the page calls, and only then reads the logs.
        recorded(app, "$.ev[i='t_after_pages'][0].l", "bills");
        // Serialising the log entries to JSON lets one contains call search every message.
        String logs = JSON.toJSONString(ShadowLog.getLogsForTag("BaiduMobStat"));
        assertTrue(logs, logs.contains("Start page view bills") && logs.contains("End page view bills"));
    }

    @Test
    public void nullExtraInfoOrDurationThrowsBeforeTheSdkIsCalled() throws Exception {
        assertThrows(NullPointerException.class, () -> mtj.setGlobalExtraInfo(null));
        assertThrows(NullPointerException.class, () -> mtj.onEventDuration("t_null", "home", null));
        assertThrows(NullPointerException.class,
                () -> mtj.onEventDurationWithAttributes("t_null_attributes", "home", null, Map.of()));
        mtj.onEvent("t_after_null", "home");

        assertRecorded("$.ev[i='t_after_null'][0].l", "home");
        // A filter with no match yields an empty list, so neither null-duration event was cached.
        // This runs after t_after_null appears, so the cache has been written by then.
        assertRecorded("$.ev[i='t_null' || i='t_null_attributes']", List.of());
    }
}
