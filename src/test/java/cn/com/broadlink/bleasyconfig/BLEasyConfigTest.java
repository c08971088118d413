/*
 * Robolectric test that fakes the Wi-Fi DHCP gateway, starts BLEasyConfig with sample credentials,
 * and checks it reports running until stopped and exposes a version.
 */
package cn.com.broadlink.bleasyconfig;

import static org.junit.Assert.*;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BLEasyConfigTest {
    @Test
    public void startRunsUntilStopped() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        DhcpInfo info = new DhcpInfo();
        info.gateway = 0x0101A8C0;
        // The shadowed WifiManager returns this DhcpInfo to any caller, so no real Wi-Fi is
        // needed.
        Shadows.shadowOf(context.getSystemService(WifiManager.class)).setDhcpInfo(info);
        BLEasyConfig.start("home", "secret", 30, context);
        // Half a second for the started work before checking.
        Thread.sleep(500);
        assertTrue(BLEasyConfig.isRunning());
        BLEasyConfig.stop();
        assertFalse(BLEasyConfig.isRunning());
        assertNotNull(BLEasyConfig.version());
    }
}
