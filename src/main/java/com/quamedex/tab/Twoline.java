/*
 * Shows each string of the twoline array as one swipeable page, wrapping it in a Contact, with
 * image buttons that step the pager forward or back, and runs full-screen interstitial ads
 * alongside. While the activity is started, a Timer fires on a background thread and hops to the
 * UI thread to show a loaded ad or, failing that, build and load a fresh one. Closing a shown ad
 * loads the next one. Stop and destroy cancel the timer, and start builds a new one. Back press
 * schedules a separate delayed load that shows its ad as soon as it arrives.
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

public class Twoline extends AppCompatActivity implements View.OnClickListener{

    /**
     * Shared by the timer, close-listener and back-press paths, each of which replaces it with a
     * new instance.
     */
    InterstitialAd mInterstitialAd;
    private Timer timer;
    private TimerTask hourlyTask;
    private final Handler handler = new Handler();
    ArrayList<Contact> contactsList;
    private DataFragmentPagerAdapter mMyFragmentPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love);
        mViewPager = findViewById(R.id.viewpager);
        contactsList = new ArrayList<>();
        // Must fill the list before the adapter is built, since the adapter receives this list.
        prepareData();
        mMyFragmentPagerAdapter = new DataFragmentPagerAdapter(getSupportFragmentManager(), contactsList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);
        prev.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The runnable is posted to the handler to run 45 × 1000 = 45000 ms later; onDestroy
        // clears the handler's queue, so it is dropped if the activity is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Twoline.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        displayinterstitial();
                    }
                });
            }
        },45*1000);
    }
    public void displayinterstitial() {//shows the interstitial if it has loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }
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
                // Closing an ad builds and loads the next one at once, so a later timer tick can
                // find it ready.
                goToNextLevel();
            }
        });
        return mInterstitialAd;
    }
    private void showInterstitiall() {
        Log.e("showInterstitial","entered");
        // The field is null until some path has created an ad; in that case, or while an ad is
        // still loading, this tick only starts a new load.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            Log.e("showInterstitial","show called");
            mInterstitialAd.show();
        } else {
            Log.e("showInterstitial","no ad so initialization");
            goToNextLevel();
        }
    }
    private void goToNextLevel() {

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    private void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    protected void onDestroy() {
        // hourlyTask is set only in onStart, alongside timer, so a non-null task means timer
        // exists; a cancelled Timer cannot schedule again, which is why onStart creates a new one.
        if (hourlyTask != null) {
            timer.cancel();
            timer.purge();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected void onStop() {
        super.onStop();
        if (hourlyTask != null) {
            timer.cancel();
            timer.purge();
        }
    }

    protected void onStart() {
        super.onStart();
        timer = new Timer();
        // Tries to show an interstitial right away and then every 7.5 minutes
        hourlyTask = new TimerTask() {
            public void run() {

                runOnUiThread(new Runnable() {
                    public void run() {
                        showInterstitiall();

                    }
                });

            }
        };
        // The period 450000 ms is 7.5 × 60 × 1000, and the first run has no delay.
        timer.schedule(hourlyTask, 0l, 450000L);
    }

    private ViewPager mViewPager;
    ImageView next, prev;
    private void prepareData() {
        for (String text : getResources().getStringArray(R.array.twoline)) {
            Contact contact = new Contact();
            contact.setMesage(text);
            contactsList.add(contact);
        }
    }


    private int getItem(int i) {
        // Adds the offset to the current page, so page 0 with -1 gives -1; ViewPager clamps
        // out-of-range indices to its bounds.
        return mViewPager.getCurrentItem() + i;
    }

    @Override
    public void onClick(View view) {

        // Matches by identity against the two views stored in onCreate; any other view does
        // nothing.
        if (view == next)
            mViewPager.setCurrentItem(getItem(+1), true);

        if (view == prev)
            mViewPager.setCurrentItem(getItem(-1), true);

    }

}
