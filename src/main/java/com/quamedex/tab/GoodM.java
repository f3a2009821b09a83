/*
 * Shows a swipeable set of messages, one per entry in the "goodm" string array, with next and
 * previous buttons, and shows interstitial ads on three paths. The messages are wrapped as Contact
 * objects and passed to DataFragmentPagerAdapter, and the buttons move the ViewPager by one page.
 * A 45-second delayed post after creation, a 6-second post after a back press, and a repeating
 * timer started in onStart all load or show ads. All three paths share and replace the single
 * mInterstitialAd field. onStop and onDestroy cancel the timer, and onDestroy also drops pending
 * posts.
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

public class GoodM extends AppCompatActivity implements View.OnClickListener {


	private ViewPager mViewPager;


	private Timer timer;

	private TimerTask hourlyTask;
	/**
	 * Created during activity construction, so it uses the main thread's looper and its posted
	 * runnables can touch views and ads directly.
	 */
	private final Handler handler = new Handler();
	ImageView next,prev;
	/**
	 * Each ad path replaces this instance, so displayinterstitial and showInterstitiall act on
	 * whichever ad was assigned last.
	 */
	InterstitialAd mInterstitialAd;
	private static final int NUMBER_OF_PAGES = 10;


	private DataFragmentPagerAdapter mMyFragmentPagerAdapter;

	ArrayList<Contact> contactsList;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.love);


        mViewPager = findViewById(R.id.viewpager);



        contactsList = new ArrayList<Contact>();

        // Fills the list before the adapter is built from it.
        prepareData();


        mMyFragmentPagerAdapter = new DataFragmentPagerAdapter(
                getSupportFragmentManager(), contactsList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        
        Log.e("MY COUNT", String.valueOf(mViewPager.getAdapter().getCount()));



		next=findViewById(R.id.next);
		prev=findViewById(R.id.prev);
		prev.setOnClickListener(this);
		next.setOnClickListener(this);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// 45000 ms after creation a fresh ad is requested, and the listener shows it as soon as it
		// loads.
		handler.postDelayed(new Runnable() {
			public void run() {
				mInterstitialAd = new InterstitialAd(GoodM.this);
							mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


							AdRequest request = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

							mInterstitialAd.loadAd(request);

							mInterstitialAd.setAdListener(new AdListener() {

								public void onAdLoaded() {
									displayinterstitial();
								}

							});
			}
		}, 45000);




    }
    @Override
	public void onBackPressed() {
		super.onBackPressed();

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// This post stays pending only until onDestroy clears the handler's queue.
		handler.postDelayed(new Runnable() {
			public void run() {
				mInterstitialAd = new InterstitialAd(GoodM.this);
				mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


				AdRequest request = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

				mInterstitialAd.loadAd(request);

				mInterstitialAd.setAdListener(new AdListener() {

					public void onAdLoaded() {
						displayinterstitial();
					}

				});
			}
		}, 6000);
	}
		/**
		 * Does nothing if the current ad has not finished loading.
		 */
		public void displayinterstitial() {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
	/**
	 * Because onAdClosed calls goToNextLevel, closing an ad built here starts loading the next
	 * one.
	 */
	private InterstitialAd newInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdClosed() {
				// Prepare and load the next ad.
				goToNextLevel();
			}
		});
		return mInterstitialAd;
	}
	/**
	 * Runs on each timer tick: either shows the loaded ad, or replaces it and starts a new load
	 * for a later tick.
	 */
	private void showInterstitiall() {
		// Show the ad if it's ready. Otherwise reload the ad.
		Log.e("showInterstitial","entered");
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

			Log.e("showInterstitial","show called");
			mInterstitialAd.show();
		} else {
			Log.e("showInterstitial","no ad so initialization");
			goToNextLevel();
		}
	}
	/**
	 * The new ad must be assigned before loading, since loadInterstitial loads whatever the field
	 * holds.
	 */
	private void goToNextLevel() {
		mInterstitialAd = newInterstitialAd();
		loadInterstitial();
	}
	private void loadInterstitial() {
		// Request a new ad.

		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// hourlyTask is only set in onStart together with timer, so timer is never null here.
		if(hourlyTask != null) {
			timer.cancel();
			timer.purge();
		}
		// A null token removes every pending runnable, including the 45-second and 6-second ad
		// requests.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();








	}

	@Override
	protected void onStop() {
		super.onStop();
		if(hourlyTask != null) {
			timer.cancel();
			timer.purge();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		// A new Timer is needed on each start because a cancelled Timer cannot schedule further
		// tasks.
		timer = new Timer();

		// The first tick runs immediately with a delay of 0. Usually no ad is loaded yet, so that
		// tick starts the first load. The period of 450 * 1000 gives 450000 ms.
		hourlyTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the timer's background thread, so the ad work is moved to the
				// UI thread.
				GoodM.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {



						showInterstitiall();





					}
				});
			}
		};

// schedule the task to run starting now and then every 7.5 minutes...
		timer.schedule(hourlyTask, 0L, 450 * 1000);
	}
	// Fills the list from the string-array "goodm".
	private void prepareData() {
		// Each array entry becomes one Contact, kept in array order. An empty array leaves the
		// list empty.
		for (String text : getResources().getStringArray(R.array.goodm)) {
			Contact contact = new Contact();
			contact.setMesage(text);
			contactsList.add(contact);
		}
	}
    /**
     * For example, on page 3 with i = -1 this returns 2. On page 0 it returns -1, and ViewPager
     * clamps that to the first page.
     */
    private int getItem(int i) {
		return mViewPager.getCurrentItem() + i;
	}
	@Override
	public void onClick(View v) {
		if (v == next) {
			mViewPager.setCurrentItem(getItem(1),true);
		}
		if (v == prev) {
			mViewPager.setCurrentItem(getItem(-1),true);
		}
	}





}
