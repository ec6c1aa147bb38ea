/*
 * Tests that AppsFlyerHelper hands the AppsFlyer SDK the right event names and values, reading
 * them back from the SDK's own debug log rather than from the helper.
 */
package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerLib;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppsFlyerHelperTest extends LaunchedTest
{
    private static final String TAG = "AppsFlyer_4.8.13";

    /** The SDK's debug log shows each request it prepares: its eventName and eventValue. */
    private static JSONObject sentValue(String eventName) throws Exception
    {
        // The closing quote is part of the match, so af_purchase does not also match a longer
        // event name.
        String name = "\"eventName\":\"" + eventName + "\"";
        idleUntil(() -> logged(TAG, name) > 0);
        String data = ShadowLog.getLogsForTag(TAG).stream().filter(l -> l.msg.contains(name))
                .findFirst().get().msg;
        // The log text before the first brace is dropped; eventValue is itself a JSON string, so
        // it is parsed a second time.
        return new JSONObject(new JSONObject(data.substring(data.indexOf('{'))).getString("eventValue"));
    }

    @Test
    public void trackSendsEventNameAndValues() throws Exception
    {
        AppsFlyerLib.getInstance().setDebugLog(true);
        launch();
        AppsFlyerHelper.getInstance().TrackPurchase("gold", 0.99f, "USD", "mac1");
        AppsFlyerHelper.getInstance().TrackUsePro(7, "mac2");

        JSONObject purchase = sentValue("af_purchase");
        // 0.99f widened to double is not exactly 0.99, hence the 1e-6 tolerance.
        assertEquals(0.99, purchase.getDouble("af_revenue"), 1e-6);
        assertEquals("inapp", purchase.getString("af_content_type"));
        assertEquals("gold", purchase.getString("af_content_id"));
        assertEquals("USD", purchase.getString("af_currency"));
        assertEquals("mac1", purchase.getString("mac"));
        JSONObject useProp = sentValue("Event_Use_Prop");
        assertEquals(7, useProp.getInt("propid"));
        assertEquals("mac2", useProp.getString("mac"));
    }
}
