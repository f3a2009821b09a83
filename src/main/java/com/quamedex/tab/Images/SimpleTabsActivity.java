/*
 * Hosts the main tabbed screen: a ViewPager of eight fragment pages, each paired with a fixed
 * title shown in a TabLayout, plus a full-screen interstitial ad and a request for storage write
 * permission. onCreate builds the pages, asks for WRITE_EXTERNAL_STORAGE when it is not yet
 * granted and starts loading the ad. onRequestPermissionsResult sends a user who denied it toward
 * the app's settings page. When the activity returns from being stopped, onRestart starts a pair
 * of 50-second timers that hand off to each other, each showing the ad on finish, and onStop
 * cancels whichever timer adTimer currently holds.
 */
package com.quamedex.tab.Images;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.tab.Exit;
import com.quamedex.tab.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SimpleTabsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    DisplayMetrics displayMetrics;
    Boolean isConnectionExist = false;
    InterstitialAd mInterstitialAd;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    InternetDetector internetDetector;
    /**
     * Always refers to the timer most recently started, by ad() or by a finishing timer, so onStop
     * cancels the live one in the cycle.
     */
    CountDownTimer adTimer;
    /**
     * Both request codes are 1, but permission answers arrive in onRequestPermissionsResult and
     * settings results in onActivityResult, so the shared value does not mix them up.
     */
    public static final int RequestPermissionCode  = 1 ;
    private static int REQUEST_PERMISSION_SETTING = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollable_tabs);
       

        viewPager = findViewById(R.id.viewpager);
        // The pager gets its adapter before setupWithViewPager, so the tabs are built from the
        // eight page titles.
        setupViewPager(viewPager);
        // Relies on the theme supplying an action bar; getSupportActionBar returns null otherwise
        // and this line would throw.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7851a9")));

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

     //ad
       mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        
        
         
	// Requests the permission only when it is not granted; the answer arrives later in
	// onRequestPermissionsResult with RequestPermissionCode. When it is already granted,
	// EnableRuntimePermission runs instead.
	if (ContextCompat.checkSelfPermission(this,
		   Manifest.permission.WRITE_EXTERNAL_STORAGE)
		   != PackageManager.PERMISSION_GRANTED) {

		    ActivityCompat.requestPermissions(this,
		      new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE },
		      RequestPermissionCode);

		  }else {
		   EnableRuntimePermission();
		  }
                      

         // The ad starts loading right away, without waiting for the user's permission answer.
         mInterstitialAd.loadAd(adRequest);
                  mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                                             
                    }                   

                    @Override
                    public void onAdClosed() {
                        // A shown interstitial cannot be shown again, so a fresh one is loaded as
                        // soon as the current one is dismissed, ready for the next timer finish.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                });

    }
    
    /**
     * Shows the ad only if loaded; otherwise that timer round passes without an ad.
     */
    private void showInterstitial() {
                if (mInterstitialAd.isLoaded()) {
                   mInterstitialAd.show();
                }
            }
            
    public void EnableRuntimePermission(){

                 
                // Only asks whether a rationale should be shown; both outcomes leave the activity
                // unchanged.
                if (ActivityCompat.shouldShowRequestPermissionRationale( SimpleTabsActivity.this,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                }
          
           }
        @Override
        public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {
      
                 switch (RC) {

                         case RequestPermissionCode:

                       // An empty result array, which the framework delivers when the request is
                       // interrupted, counts as a denial and leads to the dialog.
                       if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {
                         
                    } else {
     
                          AlertDialog.Builder builder = new AlertDialog.Builder(SimpleTabsActivity.this);
                          builder.setMessage("Hey Friends I nedd permission to send image on whatsapp and facebook go to setting and click on permission and enable storage  permission, thanks");
                          builder.setPositiveButton("Go Setting", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int which) {

                           // Opens this app's own details page in system settings, identified by a
                           // package URI built from getPackageName, where the user can grant
                           // storage access by hand.
                           Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                              Uri uri = Uri.fromParts("package", getPackageName(), null);
                             intent.setData(uri);
                          startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                  
            
                        }
             });
          
             AlertDialog alertDialog = builder.create();
                   alertDialog.show();
          
                               // Shown together with the dialog, so the user sees both on denial.
                               Toast.makeText(SimpleTabsActivity.this,"Permission Accept for send sms and images on WhatsApp.", Toast.LENGTH_LONG).show();

                     
                  } 
            
               break;
       
                     
             }
          }

         

    /**
     * Pages are added in display order; each addFragment call appends to both of the adapter's
     * lists, so tab n shows the nth title.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
     
         adapter.addFragment(new Vinodfragment(), " नायी शायरी  ");
         adapter.addFragment(new OneFragment(), "दोस्ती शायरी ");
        adapter.addFragment(new FourFragment(), "प्रेम शायरी ");
       
        adapter.addFragment(new TwoFragment(), "जन्मदिन शायरी   ");
      
        adapter.addFragment(new ThreeFragment(), "ऐटिटूड शायरी  ");
        adapter.addFragment(new Festival(), "दर्द शायरी  ");
        adapter.addFragment(new PremFragemnt(), "शुभ प्रभात शायरी  ");
          adapter.addFragment(new GMGIF(), "शुभ रात्री शायरी   ");
        viewPager.setAdapter(adapter);
        
    }

    /**
     * status is only unboxed: a null value throws NullPointerException, and true or false has no
     * effect on the dialog. The OK listener is empty, so clicking only triggers the dismissal that
     * AlertDialog applies after any button click.
     */
    public void showAlertDialog(Context context, String title, String message,
            Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        status.booleanValue();
        alertDialog.setIcon(R.drawable.logo);

        // Setting OK Button
        alertDialog.setButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Showing Alert Message
        alertDialog.show();

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle callback logs its own tag made of zeros, which shows their order in
        // logcat.
        Log.e("00", "00");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("000", "000");
        // Null until ad() has run, since only ad() and the timers assign it.
        if (adTimer != null) {
            adTimer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("0000", "0000");
         // Starts the ad cycle on each return from the stopped state; onStop has already cancelled
         // the previous timer, so cycles do not pile up.
         ad();
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("00000", "00000");
    }

   public void ad () {
                  // Total time and interval are both 50000 ms and onTick does nothing, so only
                  // onFinish, about 50 seconds later, has an effect.
                  adTimer = new CountDownTimerClass(50000, 50000).start();
            }
            
             /**
              * Alternates with CountDownTimerClass1: each one's onFinish tries the ad and starts
              * the other, storing it in adTimer, so the ad is attempted every 50 seconds until
              * onStop cancels the current timer.
              */
             public class CountDownTimerClass extends CountDownTimer {
        
        public CountDownTimerClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
 
        //This method is called for every countDownInterval property.
        @Override
        public void onTick(long l) {
           
        }
 
        //This method is called whenever the CountDown timer is finished.
        @Override
        public void onFinish() {
      
           showInterstitial();
      
           adTimer = new CountDownTimerClass1(50000, 50000).start();
         
        }

      
    }
    
    
    
     /**
      * Mirror of CountDownTimerClass, differing only in which class it starts next.
      */
     public class CountDownTimerClass1 extends CountDownTimer {
        
        public CountDownTimerClass1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
 
        //This method is called for every countDownInterval property.
        @Override
        public void onTick(long l) {
           
        }
 
        //This method is called whenever the CountDown timer is finished.
        @Override
        public void onFinish() {
      
           showInterstitial();

           adTimer = new CountDownTimerClass(50000, 50000).start();
         
        }

      
    }

   

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the Exit screen is started.
        super.onBackPressed();
        startActivity(new Intent(SimpleTabsActivity.this, Exit.class));
    }
    
    
    /**
     * Keeps fragments and titles in two parallel lists that are filled only through addFragment,
     * so index n of each refers to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in setupViewPager; the pager asks only for positions
            // from 0 to getCount() - 1.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
        
        
    }
}
