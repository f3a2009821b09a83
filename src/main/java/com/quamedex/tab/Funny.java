/*
 * Shows each entry of the string-array "funny" as a page in a ViewPager, and the next and prev
 * images step one page at a time. Interstitial ads run on two paths that share mInterstitialAd. A
 * handler posts a 45-second delayed load after creation and again after a back press, and shows
 * the ad once it loads. A Timer started in onStart fires at once and then repeatedly, switching to
 * the UI thread to show a loaded ad or else build and load a new one. onStop and onDestroy cancel
 * the timer, and onDestroy also drops the pending handler callbacks.
 */
package com.quamedex.tab;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Funny extends AppCompatActivity implements View.OnClickListener {

	InterstitialAd mInterstitialAd;
	private static final int NUMBER_OF_PAGES = 10;
	private ViewPager mViewPager;
	ArrayList<Contact> contactsList;
	private DataFragmentPagerAdapter mMyFragmentPagerAdapter;
	ImageView next;
	ImageView prev;
	private Timer timer;
	private TimerTask hourlyTask;
	/**
	 * Made when the activity is constructed on the main thread, so delayed runnables posted here
	 * run on the UI thread.
	 */
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.love);

		// load your GUI
		mViewPager = findViewById(R.id.viewpager);
		contactsList = new ArrayList<Contact>();
		// Must run before the adapter is built, because the adapter gets this list.
		prepareData();
		mMyFragmentPagerAdapter = new DataFragmentPagerAdapter(
				getSupportFragmentManager(), contactsList);
		mViewPager.setAdapter(mMyFragmentPagerAdapter);
		Log.e("MY COUNT",
				String.valueOf(mViewPager.getAdapter().getCount()));

		next = findViewById(R.id.next);
		prev = findViewById(R.id.prev);

		prev.setOnClickListener(this);
		next.setOnClickListener(this);
		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// After 45 seconds, builds a new ad, requests it, and shows it from onAdLoaded; onDestroy
		// removes this runnable if it is still pending.
		Runnable r = new Runnable() {

			@Override
			public void run() {
				mInterstitialAd = new InterstitialAd(Funny.this);

				// set the ad unit ID
				mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


				AdRequest request = new AdRequest.Builder()
						.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
						.build();


				mInterstitialAd.loadAd(request);
				mInterstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						displayinterstitial();
					}
				});
			}
		};

		handler.postDelayed(r, 45000);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Same delayed load-and-show as in onCreate, queued on the same handler.
		Runnable r = new Runnable() {

			@Override
			public void run() {
				mInterstitialAd = new InterstitialAd(Funny.this);

				// set the ad unit ID
				mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


				AdRequest request = new AdRequest.Builder()
						.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
						.build();


				mInterstitialAd.loadAd(request);
				mInterstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						displayinterstitial();
					}
				});
			}
		};
		handler.postDelayed(r, 45000);
	}

	/**
	 * Builds an ad whose unit ID comes from a string resource; closing it calls goToNextLevel, so
	 * each dismissed ad starts the next load.
	 */
	private InterstitialAd newInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {
				goToNextLevel();
			}
		});
		return mInterstitialAd;
	}

	/**
	 * Called on each timer tick; when no ad is ready it starts a fresh load, so a later tick can
	 * show it.
	 */
	private void showInterstitiall() {
		// Show the ad if it's ready. Otherwise reload the ad.
		Log.e("showInterstitial", "entered");
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			Log.e("showInterstitial", "show called");
			mInterstitialAd.show();
		} else {
			Log.e("showInterstitial", "no ad so initialization");
			goToNextLevel();
		}
	}

	private void goToNextLevel() {
		// Create a fresh ad and start loading it.
		mInterstitialAd = newInterstitialAd();
		loadInterstitial();
	}

	private void loadInterstitial() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(interstitialRequest);
	}

	@Override
	protected void onDestroy() {
		// hourlyTask is null until onStart has run, and timer is assigned in the same step, so the
		// check also guards timer.
		if (hourlyTask != null) {
			timer.cancel();
			timer.purge();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();

	}

	@Override
	protected void onStop() {

		super.onStop();
		if (hourlyTask != null) {
			timer.cancel();
			timer.purge();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Scheduling the task
		timer = new Timer();

		hourlyTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the timer's background thread, but showing an ad must happen
				// on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showInterstitiall();
					}
				});
			}
		};

		// schedule the task to run starting now and then every seven and a half minutes
		timer.schedule(hourlyTask, 0l, 1000 * 60 * 7 + 30000);

	}

	public void displayinterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	// Fills the list from the string-array "funny".
	private void prepareData() {
		for (String text : getResources().getStringArray(R.array.funny)) {
			Contact contact = new Contact();
			contact.setMesage(text);
			contactsList.add(contact);
		}
	}
	/**
	 * Offset from the current page; for example, prev on page 0 asks for -1, which ViewPager
	 * clamps back to 0.
	 */
	private int getItem(int i) {
		return mViewPager.getCurrentItem() + i;
	}


	@Override
	public void onClick(View view) {
		if (view == next) {
			mViewPager.setCurrentItem(getItem(+1), true);
		}

		if (view == prev) {
			mViewPager.setCurrentItem(getItem(-1), true);
		}


	}

}
