/*
 * Launch activity that starts UnityPlayerActivity unless that class reports an existing instance,
 * then always finishes itself.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kunggame.mineclearance.UnityPlayerActivity;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!UnityPlayerActivity.isInstance) {
			Log.d("activityTest", "OK");
			startActivity(new Intent(this, UnityPlayerActivity.class));
		}
		finish();
	}
}
