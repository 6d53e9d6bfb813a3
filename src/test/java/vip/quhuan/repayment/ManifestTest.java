/*
 * Checks under Robolectric that the manifest exports both callback activities, that each answers
 * RESULT_CANCELED and finishes, and that every constant in the generated Manifest.permission class
 * names a declared permission. The callbacks are opened through HostExample.open, so one that is
 * unexported or undeclared fails there.
 */
package vip.quhuan.repayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void weChatReachesSignInCallback() throws Exception {
        assertAnswersCanceledAndCloses("vip.quhuan.repayment.wxapi.WXEntryActivity");
    }

    @Test
    public void weChatReachesPayCallback() throws Exception {
        assertAnswersCanceledAndCloses("vip.quhuan.repayment.wxapi.WXPayEntryActivity");
    }

    @Test
    public void declaresEveryPermissionThatManifestNames() throws Exception {
        // getFields yields the public constants. getPermissionInfo throws NameNotFoundException
        // for an undeclared name, which fails the test.
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            assertEquals(name, app.getPackageManager().getPermissionInfo(name, 0).name);
        }
    }

    private void assertAnswersCanceledAndCloses(String component) throws Exception {
        Activity callback = HostExample.open(app, component);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(callback).getResultCode());
        // True because the callback finishes inside onCreate, which open's setup has already run.
        assertTrue(callback.isFinishing());
    }
}
