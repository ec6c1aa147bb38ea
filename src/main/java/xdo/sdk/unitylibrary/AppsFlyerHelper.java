/*
 * Sends analytics events from a Unity game to the AppsFlyer SDK through one lazily created
 * instance of this class. Initialize runs init, which registers the SDK with the dev key and a
 * conversion listener, enables uninstall tracking with the sender id, and starts tracking on the
 * Application. Each Track method builds a new map of event values that includes the caller's MAC
 * address under "mac". It sends the map with trackEvent under either a standard AppsFlyer event
 * type or one of the custom event names, logs the name and returns 0. The Track methods read
 * m_activity, so init must have run before any of them is called.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerHelper extends SDKHelper
{
    public static AppsFlyerHelper m_instance = null;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static AppsFlyerHelper getInstance()
    {
        if(m_instance == null) {
            m_instance = new AppsFlyerHelper();
        }
        return m_instance;
    }

    public static void Initialize(Activity activity, UnityPlayer player) {
        AppsFlyerHelper.getInstance().init(activity, player);
    }

    /**
     * Key passed to AppsFlyerLib.init, and sender id passed to enableUninstallTracking.
     */
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static final String SENDER_ID = "YOUR_SENDER_ID";


    /**
     * Keys for the extra values put into each event's map, next to the AppsFlyer standard
     * parameter names.
     */
    private static final String CONSTANT_MAC = "mac";
    private static final String CONSTANT_PROPID = "propid";
    private static final String CONSTANT_VEDIO = "video";
    private static final String CONSTANT_TIME = "time";

    /**
     * Custom event names passed to trackEvent instead of a standard AFInAppEventType, and also
     * used as the log message.
     */
    private static final String CONSTANT_EVENT_USE_PROP = "Event_Use_Prop";
    private static final String CONSTANT_EVENT_VEDIO = "Event_Watch_Video";
    private static final String CONSTANT_EVENT_CLICK_VEDIO = "Event_Click_Video";
    private static final String CONSTANT_EVENT_ERROR_VEDIO = "Event_Error_Video";
    private static final String CONSTANT_EVENT_TOTAL_TIME = "Event_Total_Time";
    private static final String CONSTANT_EVENT_MINI_TIME = "Event_Mini_Time";

    @Override
    protected void init(Activity activity, UnityPlayer player)
    {
        super.init(activity, player);

        // The SDK gets its key and conversion listener before startTracking is called, and both
        // calls use the application context rather than the activity.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, m_conversionDataListener, m_activity.getApplicationContext());
        AppsFlyerLib.getInstance().enableUninstallTracking(SENDER_ID);
        AppsFlyerLib.getInstance().startTracking(m_activity.getApplication());
    }

    /**
     * Example: TrackPurchase("pack1", 0.99f, "USD", mac) sends a PURCHASE event with revenue 0.99
     * as a Float, content type "inapp", content id "pack1", currency "USD" and the mac value. The
     * cost is passed through unchanged and is not rounded or converted.
     */
    public int TrackPurchase(String productID, float cost, String currencyID, String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(AFInAppEventParameterName.REVENUE, cost);
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "inapp");
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, productID);
        eventValue.put(AFInAppEventParameterName.CURRENCY, currencyID);
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), AFInAppEventType.PURCHASE, eventValue);
        Log.d("Track", "af_purchase");
        return 0;
    }

    /**
     * Sends a standard LOGIN event whose only value is the MAC address.
     */
    public int TrackLogin(String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), AFInAppEventType.LOGIN, eventValue);
        Log.d("Track", "af_login");
        return 0;
    }

    /**
     * propID is boxed to an Integer under "propid". The event name is the custom Event_Use_Prop,
     * not a standard type.
     */
    public int TrackUsePro(int propID, String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_PROPID, propID);
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_USE_PROP, eventValue);
        Log.d("Track", CONSTANT_EVENT_USE_PROP);
        return 0;
    }

    /**
     * Sends the custom Event_Watch_Video event with the id boxed under the "video" key.
     */
    public int TrackVedio(int vedioID, String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_VEDIO, vedioID);
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_VEDIO, eventValue);
        Log.d("Track", CONSTANT_EVENT_VEDIO);
        return 0;
    }

    /**
     * Sends Event_Click_Video and Event_Error_Video in the same way, carrying only the MAC
     * address.
     */
    public int TrackClickVedio(String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_CLICK_VEDIO, eventValue);
        Log.d("Track", CONSTANT_EVENT_CLICK_VEDIO);
        return 0;
    }

    public int TrackVedioError(String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_ERROR_VEDIO, eventValue);
        Log.d("Track", CONSTANT_EVENT_ERROR_VEDIO);
        return 0;
    }

    /**
     * Sends the time value unchanged as a Float under "time". TrackMiniTime differs only in its
     * event name.
     */
    public int TrackTotalTime(float time, String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_TIME, time);
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_TOTAL_TIME, eventValue);
        Log.d("Track", CONSTANT_EVENT_TOTAL_TIME);
        return 0;
    }

    public int TrackMiniTime(float time, String macAddress)
    {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(CONSTANT_TIME, time);
        eventValue.put(CONSTANT_MAC, macAddress);
        AppsFlyerLib.getInstance().trackEvent(m_activity.getApplicationContext(), CONSTANT_EVENT_MINI_TIME, eventValue);
        Log.d("Track", CONSTANT_EVENT_MINI_TIME);
        return 0;
    }

    /**
     * All four callbacks are empty, so conversion and attribution results reach neither the log
     * nor Unity.
     */
    private AppsFlyerConversionListener m_conversionDataListener = new AppsFlyerConversionListener() {
        @Override
        public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        }

        @Override
        public void onInstallConversionFailure(String errorMessage) {
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> conversionData) {
        }

        @Override
        public void onAttributionFailure(String errorMessage) {
        }
    };
}
