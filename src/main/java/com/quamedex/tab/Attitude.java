/*
 * Pages through texts from a string-array resource in a ViewPager with next and prev arrows, and
 * shows full-screen interstitial ads on three schedules. prepareData fills contactsList before the
 * adapter is built, and onClick moves the pager one page at a time. onCreate posts an ad load 10
 * ms later, onBackPressed schedules another 45000 ms later, and the Timer started in onStart tries
 * to show an ad every 450000 ms. All these paths share and replace the single mInterstitialAd
 * field, so displayinterstitial and showInterstitiall act on whichever ad was assigned last.
 * onStop and onDestroy cancel the Timer, and onDestroy also drops pending Handler runnables.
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

public class Attitude extends AppCompatActivity implements View.OnClickListener {

    private static final int NUMBER_OF_PAGES = 10;
    private ViewPager mViewPager;
    private DataFragmentPagerAdapter mMyFragmentPagerAdapter;
    ArrayList<Contact> contactsList;
    InterstitialAd mInterstitialAd;
 /**
  * Created in onStart and cancelled in onStop and onDestroy; the hourlyTask null check covers the
  * case where onStart never ran.
  */
 private Timer timer;
    private TimerTask hourlyTask;
    /**
     * Built when the activity is constructed, so its runnables run on the main thread, where the
     * ad calls are made.
     */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love);

        mViewPager = findViewById(R.id.viewpager);
        contactsList = new ArrayList<>();
        // Must run before the adapter is built, because the adapter is given this list.
        prepareData();
        mMyFragmentPagerAdapter =
                new DataFragmentPagerAdapter(getSupportFragmentManager(), contactsList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);

        Log.e("MY COUNT", String.valueOf(mViewPager.getAdapter().getCount()));
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);

        prev.setOnClickListener(this);
        next.setOnClickListener(this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Runs 10 ms later and replaces the ad made above with a new one whose listener shows it
        // as soon as it loads.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Attitude.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener(){
                    public void onAdLoaded(){
                        displayinterstitial();
                    }
                });

            }
        }, 10);


    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Runs 45000 ms later only if onDestroy has not already removed pending callbacks.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                mInterstitialAd = new InterstitialAd(Attitude.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                        .build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener(){
                    public void onAdLoaded(){
                        displayinterstitial();
                    }
    });

            }
        }, 45000);
    }
    public void displayinterstitial() {
        // Shows only an ad that has finished loading; otherwise it does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Assigns the field as well as returning it; when a shown ad is closed, goToNextLevel replaces
     * it and starts a new load, so an ad can be ready by the next timer tick.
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
     * Called on each timer tick: shows a loaded ad, or if the field is null or not yet loaded,
     * replaces it with a fresh ad and starts loading it.
     */
    private void showInterstitiall() {
        Log.e("showInterstitial", "entered");
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.e("showInterstitial", "show called");
            mInterstitialAd.show();
        }
        else {
            Log.e("showInterstitial", "no ad so initialization");
            goToNextLevel();
        }
    }

    private void goToNextLevel() {
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Loads into whatever mInterstitialAd currently refers to, so newInterstitialAd must assign it
     * first.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    protected void onDestroy() {
        if (hourlyTask != null) {
            timer.cancel();
            timer.purge();
        }
        // A null token removes every pending runnable, including the delayed ad loads.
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
    protected void onStart() {
        super.onStart();
        // A cancelled Timer cannot be scheduled again, so each onStart creates a new one.
        timer = new Timer();
        hourlyTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showInterstitiall();

                    }

                });
            }
        };
        // runs at once, then every 450000ms
        timer.schedule(hourlyTask, 0l, 450000L);
    }


// returns the page index at the given offset from the current page


    // Fills the list from the string-array "attitude".
    private void prepareData() {
        // Adds one Contact per array entry, in array order; an empty array gives the pager no
        // pages.
        for (String text : getResources().getStringArray(R.array.attitude)) {
            Contact contact = new Contact();
            contact.setMesage(text);
            contactsList.add(contact);
        }
    }
    /**
     * Adds the offset to the current page, e.g. page 0 with -1 gives -1; ViewPager clamps
     * out-of-range indices into its page range.
     */
    private int getItem(int i) {

        return mViewPager.getCurrentItem()+i;
    }
ImageView next;
ImageView prev;
    @Override
    public void onClick(View v) {
        // Compares by identity with the two arrow views looked up in onCreate.
        if(v==next)
        {
            mViewPager.setCurrentItem(getItem(+1),true);

        }
        if(v==prev)
        {
            mViewPager.setCurrentItem(getItem(-1),true);
        }

    }

}
