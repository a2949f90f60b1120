package sna.tecno.spark3.theme.wallpapers.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the page of the app's assets that the extra "name" selects. */
public class PrivacyPolicyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// The extra is the asset name without ".html", so "privacypolicy" loads
		// privacypolicy.html; a missing extra gives "null.html".
		webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("name") + ".html");
	}
}
