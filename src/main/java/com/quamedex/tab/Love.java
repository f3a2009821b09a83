/*
 * Shows a list of text messages as swipeable pages in a ViewPager, with next and previous image
 * views that step one page either way, and shows Google Mobile Ads interstitials on timers. The
 * messages come from the string-array resource named after the lowercased class name, and each
 * entry becomes one page. Every ad path replaces the shared mInterstitialAd field. onCreate and
 * onBackPressed post a 45-second delayed load that shows the ad once it has loaded. onStart starts
 * a repeating Timer that shows a loaded ad or else loads a new one, and onStop and onDestroy
 * cancel it.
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

public class Love extends AppCompatActivity implements
        View.OnClickListener {

    private ViewPager mViewPager;
    private static final int NUMBER_OF_PAGES = 10;
    private DataFragmentPagerAdapter mMyFragmentPagerAdapter;
    ImageView next, prev;
    /**
     * Filled by prepareData and then handed to the adapter, one Contact per page.
     */
    ArrayList<Contact> contactsList;
        @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love);

            mViewPager = findViewById(R.id.viewpager);

            /*
                * Build the pager adapter from the contacts and bind it to the view pager.
                */

            contactsList = new ArrayList<>();
            // Runs before the adapter is built, so the count logged below includes every entry in
            // the array.
            prepareData();
            mMyFragmentPagerAdapter =
                    new DataFragmentPagerAdapter(getSupportFragmentManager(),
                            contactsList);
            mViewPager.setAdapter(mMyFragmentPagerAdapter);

        Log.e("MY COUNT", String.valueOf(mViewPager.getAdapter().getCount()));

        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);
        prev.setOnClickListener(this);
        next.setOnClickListener(this);



            // This instance never has loadAd called on it. The first timer tick from onStart,
            // which runs at once, finds it not loaded and replaces it through goToNextLevel.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


            // After 45000 ms (45 s) this builds a fresh ad with a test-device request, stores it
            // in the shared field and shows it from onAdLoaded through displayinterstitial.
            handler.postDelayed(new Runnable() {
                public void run() {

                    mInterstitialAd = new InterstitialAd(Love.this);
                    mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            // Loading of Interstitial was Success

                            displayinterstitial();
                        }

                    });


                }
            }, 45000);
        }


        @Override
        public void onBackPressed() {
            super.onBackPressed();
            // After the default back handling, this starts the same 45-second delayed load and
            // show as onCreate, using the same handler whose queue onDestroy empties.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


            handler.postDelayed(new Runnable() {
                public void run() {

                    mInterstitialAd = new InterstitialAd(Love.this);
                    mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            // Loading of Interstitial was Success

                            displayinterstitial();
                        }

                    });


                }
            }, 45000);
        }
    /**
     * Uses the unit id from a string resource. The onAdClosed listener calls goToNextLevel, so a
     * new ad starts loading once the shown one is dismissed and can be ready for a later timer
     * tick.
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

                // Prepare the next ad.
                goToNextLevel();
            }
        });
        return mInterstitialAd;
    }
    // show the interstitial
    private void showInterstitiall() {
        Log.e("showInterstitial", "entered");
        // Show the ad if it's ready. Otherwise create and load a new one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.e("showInterstitial", "show called");
            mInterstitialAd.show();
        } else {
            Log.e("showInterstitial", "no ad so initialization");
            goToNextLevel();
        }
    }
    private void goToNextLevel() {
        // Create a new ad and load it for the next showing.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder().build();
        // This is a plain request with no test device, unlike the requests in the delayed
        // runnables.
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onDestroy() {
        // hourlyTask and timer are both set only in onStart, so a non-null task means a timer
        // exists to cancel.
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
        // If Timer is running, we stop it
        if (hourlyTask != null) {
            timer.cancel();
            timer.purge();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The Timer runs this task on its own background thread, so it posts the ad work to the
        // main thread.
        hourlyTask = new TimerTask () {
            @Override
            public void run () {
                // run on the UI thread
                Love.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // show the ad
                        showInterstitiall();
                    }
                });

            }
        };

        // schedule the task to run starting now and then periodically
        timer = new Timer();
        // Timer.schedule with a period uses fixed-delay execution, so a late run pushes the later
        // runs back instead of catching up.
        timer.schedule (hourlyTask, 0l, 450000);   // 1000*60*7.5 = 7.5 minutes
    }
    private Timer timer;
    private TimerTask hourlyTask;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * run there too.
     */
    private final Handler handler = new Handler();
    InterstitialAd mInterstitialAd;
    public void displayinterstitial()
    {
        // Called from onAdLoaded, so the ad has normally finished loading by the time this check
        // runs.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }
    // Fills the list from the string-array named after the running class (love, romantic, fri, ...).
    private void prepareData() {
        // For the class Love this looks up "love" as an array resource. If no array has that name,
        // the id is 0 and getStringArray throws.
        int id = getResources().getIdentifier(getClass().getSimpleName().toLowerCase(), "array", getPackageName());
        for (String text : getResources().getStringArray(id)) {
            Contact contact = new Contact();
            contact.setMesage(text);
            contactsList.add(contact);
        }
    }
        // Get the page index relative to the current one
        private int getItem(int i) {
            // This is not bounds-checked here. ViewPager clamps the target, so prev on page 0 asks
            // for -1 and stays on page 0.
            return mViewPager.getCurrentItem() + i;
        }


        @Override
        public void onClick(View v) {

            // The clicked view is compared by identity with the two image views, and at most one
            // of the checks can match.
            if (v == next){
                mViewPager.setCurrentItem(getItem(+1), true);
            }
        if (v == prev){
            mViewPager.setCurrentItem(getItem(-1), true);
        }
            }
}
