/*
 * Reads the current Wi-Fi gateway address and passes it, with the network name, key and timeout,
 * to a native routine on a new thread while a multicast lock is held; the native library loads
 * when the class initializes.
 */
package cn.com.broadlink.bleasyconfig;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

public class BLEasyConfig
{
    public static void start(String ssid, String key, int timeout, Context context)
    {
        WifiManager wm = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo di = wm.getDhcpInfo();
        int gateway = di.gateway;
        // DhcpInfo holds the gateway with its first octet in the low byte
        final String address = String.format("%d.%d.%d.%d", gateway & 0xFF, gateway >> 8 & 0xFF, gateway >> 16 & 0xFF, gateway >> 24 & 0xFF);

        // The call runs on its own thread, so start returns at once.
        new Thread(new Runnable() {
            public void run() {
                WifiManager.MulticastLock wifiMulticastLock =
                    wm.createMulticastLock("BroadLinkMulticastLock");
                // Wi-Fi normally filters multicast packets, so the lock is taken before the native
                // call and released only once it returns.
                wifiMulticastLock.acquire();
                easyconfig_start(ssid, key, address, timeout);

                wifiMulticastLock.release();
            }
        }).start();
    }

    static {
        // Must run before any native method is called.
        System.loadLibrary("BLEasyConfig");
    }

    public static native boolean isRunning();

    private static native void easyconfig_start(String ssid, String key, String address, int timeout);

    public static native void stop();

    public static native String version();
}
