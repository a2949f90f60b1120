/*
 * Runs the home screen, which links to the theme, wallpaper, preview and icon screens, a privacy
 * page and a credits dialog, while showing banner and interstitial ads. onCreate starts the ads
 * SDK, adds and loads an adaptive banner, and requests an interstitial. The four main buttons
 * store their target in the shared mainIntent. When an interstitial is loaded, they show it first
 * and leave the ad callbacks to start mainIntent once the ad closes or fails to show. Each
 * dismissed ad triggers a new load. Back must be pressed twice within two seconds to leave.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends Activity implements View.OnClickListener {

	Button btnApplyTheme, btnApplyWallpaper, btnThemePreview, btnThemeIcons,
			btnPrivacyPolicy, btnCredits;
	/**
	 * Null until a load succeeds, after a failed load, and once an ad has been shown or has failed
	 * to show. A non-null value means an ad is ready to show.
	 */
	InterstitialAd minterstitial;
	/**
	 * Set by the first back press and cleared by a task posted 2000 ms later.
	 */
	boolean doubleBackToExitPressedOnce = false;
	AdView adView;
	FrameLayout adContainerView;
	/**
	 * Target of the last navigation click. The ad callbacks read it later, so it must be assigned
	 * before show is called.
	 */
	Intent mainIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The listener is empty, and the banner and interstitial requests below are made without
		// waiting for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// The AdView must exist and be added to its container before loadBanner sets its size and
		// loads it.
		initializedBannerAdview();

		requestNewInterstitialAd();

		loadBanner();

		btnApplyTheme = findViewById(R.id.btnApplyTheme);
		btnApplyTheme.setOnClickListener(this);
		btnApplyWallpaper = findViewById(R.id.btnApplyWallpaper);
		btnApplyWallpaper.setOnClickListener(this);
		btnThemePreview = findViewById(R.id.btnThemePreview);
		btnThemePreview.setOnClickListener(this);
		btnThemeIcons = findViewById(R.id.btnThemeIcons);
		btnThemeIcons.setOnClickListener(this);
		btnPrivacyPolicy = findViewById(R.id.btnPrivacyPolicy);
		btnPrivacyPolicy.setOnClickListener(this);
		btnCredits = findViewById(R.id.btnCredits);
		btnCredits.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnApplyTheme:
			 mainIntent = new Intent(this, ApplyThemeActivity.class);
			 // With an ad ready, the screen change is deferred to the ad callback. With none, the
			 // screen opens at once.
			 if (minterstitial != null)
	                minterstitial.show(this);
			 else
				 startActivity(mainIntent);
			break;

		case R.id.btnApplyWallpaper:
			  mainIntent = new Intent(this, ApplyWallpaperActivity.class);
			 if (minterstitial != null)
	                 minterstitial.show(this);
			 else
				 startActivity(mainIntent);
			break;

		case R.id.btnThemePreview:
			 mainIntent = new Intent(this, ThemePreviewActivity.class);
			 if (minterstitial != null)
	                 minterstitial.show(this);
			 else
				 startActivity(mainIntent);
			break;

		case R.id.btnThemeIcons:
			 mainIntent = new Intent(this, ThemeIconsActivity.class);
			 if (minterstitial != null)
	                 minterstitial.show(this);
			 else
				 startActivity(mainIntent);
			break;

		case R.id.btnPrivacyPolicy:
		    // The privacy page opens directly, with no interstitial first.
		    mainIntent = new Intent(this,PrivacyPolicyActivity.class);
			// The "name" extra passed to PrivacyPolicyActivity is "privacypolicy" here; the
			// credits dialog passes "flaticon" to the same activity.
			mainIntent.putExtra("name", "privacypolicy");
			startActivity(mainIntent);
			break;

		case R.id.btnCredits:
			ShowDialoge(this);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// A second press while the flag is still set goes to the normal back handling.
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
			return;
		}

		this.doubleBackToExitPressedOnce = true;
		Toast.makeText(this, getResources().getString(R.string.back_exit),
				Toast.LENGTH_SHORT).show();

		// The Handler posts on this thread's looper. Presses at 0 s and 1.5 s exit. Presses at 0 s
		// and 2.5 s each show the toast, because the flag was reset at 2 s.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);
	}

	/**
	 * Shows the credits layout with no title and a transparent window background. Tapping its text
	 * opens PrivacyPolicyActivity with "flaticon" and closes the dialog. The context parameter is
	 * used only to build that intent.
	 */
	void ShowDialoge(final Context context) {
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.credit_dialog);
		TextView textView = dialog.findViewById(R.id.clickabletextview);
		textView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent mainIntent = new Intent(context,PrivacyPolicyActivity.class);
				mainIntent.putExtra("name", "flaticon");
				startActivity(mainIntent);
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	   // The pending mainIntent is started once the interstitial is closed.
	   private void attachInterstitialCallback() {
			   minterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
		            @Override
		            public void onAdDismissedFullScreenContent() {
		                // The next ad is requested before navigating, so a later click may have
		                // one ready.
		                requestNewInterstitialAd();
		                startActivity(mainIntent);
		            }

		            @Override
		            public void onAdShowedFullScreenContent() {
		                // Clearing the field stops the shown ad from being shown again. Clicks
		                // navigate directly until the reload started on dismiss succeeds.
		                minterstitial = null;
		            }

		            @Override
		            public void onAdFailedToShowFullScreenContent(AdError adError) {
		                // A failed ad can't be shown again: drop it and open the chosen screen.
		                minterstitial = null;
		                startActivity(mainIntent);
		            }
		        });
	}

	private void requestNewInterstitialAd() {
		AdRequest request = new AdRequest.Builder().build();
		// Loading is asynchronous. Until onAdLoaded runs, clicks see null and open their screen
		// directly.
		InterstitialAd.load(this,getResources().getString(R.string.interstitialadunitid), request,
				new InterstitialAdLoadCallback() {
					 @Override
					    public void onAdLoaded(InterstitialAd interstitialAd) {
							minterstitial = interstitialAd;
				           	// Each load returns a new ad object, so the callback is attached to
				           	// every ad that loads.
				           	attachInterstitialCallback();
					    }
					    @Override
					    public void onAdFailedToLoad(LoadAdError loadAdError) {
					    	minterstitial = null;
						}
					});
	}

	private void initializedBannerAdview() {
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banneradunitid));
		adContainerView =  findViewById(R.id.adView_Container);
		adContainerView.addView(adView);
	}

	private void loadBanner() {
       AdRequest adRequest = new AdRequest.Builder().build();
        // The size must be set before loadAd; the view is requested with that size.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

/**
 * Converts the screen width from pixels to dp and asks the SDK for an adaptive banner size in the
 * current orientation. For example, 1080 px at density 2.75 gives 392.7, which the int cast
 * truncates to 392 dp.
 */
private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
