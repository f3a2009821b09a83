/*
 * Shows a list of text records, writing each record's title and image URL into a row, and shares
 * the title through five buttons per row. Each click starts a five-second countdown that shows a
 * full-screen interstitial ad if one has loaded. The click then at once sends an ACTION_SEND
 * intent whose text is the row's title followed by a fixed link. That intent goes either to one
 * fixed package or, for the generic button, through a chooser. Nothing is downloaded, so every
 * handler runs directly on the UI thread.
 */
package com.quamedex.tab.Images;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.quamedex.tab.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * Keeps the caller's list as passed, plus the context later used by the fifth button and by
 * CountDownTimerClass.
 */
public class SMSAdapterClass extends RecyclerView.Adapter<SMSAdapterClass.ViewHolder> {
    public SMSAdapterClass(List<GetDataAdapter> dataList, Context context) {
        super();
        this.dataList = dataList;
        this.context = context;
    }

    List<GetDataAdapter> dataList;
    GetDataAdapter currentItem;
    ImageLoader imageLoader;
    Context context;
    /**
     * Shared by every row; each onCreateViewHolder and each CountDownTimerClass finish replaces
     * it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Holds the most recently inflated row view and is overwritten on each onCreateViewHolder;
     * onClick uses its own parameter of the same name.
     */
    View v;

    @Override
    public SMSAdapterClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smsitem, parent, false);
        // Above API level 9, the calling thread's StrictMode policy is replaced with permitAll, so
        // disk and network calls on that thread stop being flagged, and the policy stays on that
        // thread afterwards.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        mInterstitialAd = new InterstitialAd(v.getContext());
        mInterstitialAd.setAdUnitId(v.getContext().getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdLeftApplication() {
            }

            public void onAdLoaded() {
            }

            public void onAdOpened() {
            }
        });

        SMSAdapterClass.ViewHolder viewHolder = new SMSAdapterClass.ViewHolder(v);

        return viewHolder;
    }


    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBindViewHolder(SMSAdapterClass.ViewHolder viewHolder, int position) {

        currentItem = dataList.get(position);

        // An exception while filling the row, for example from a layout lacking one of these
        // views, is printed and the row is left partly filled.
        try {

            viewHolder.ImageTitleNameView.setText(currentItem.getImageTitleName());
            viewHolder.text.setText(currentItem.getImageServerUrl());
            // Only the scale type is set; no image request is made, so the NetworkImageView shows
            // whatever its layout or an earlier binding gave it.
            viewHolder.networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Inner class so its click handler can reach showInterstitial and the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView ImageTitleNameView;
        public TextView text;
        public NetworkImageView networkImageView;

        Button insta;
        Button share;
        Button face;
        Button twit;
        Button what;
        Button copy;

        public ViewHolder(View itemView) {

            super(itemView);
            what = itemView.findViewById(R.id.what);
            twit = itemView.findViewById(R.id.twit);
            face = itemView.findViewById(R.id.face);
            insta = itemView.findViewById(R.id.insta);
            share = itemView.findViewById(R.id.share);



            ImageTitleNameView = itemView.findViewById(R.id.textView_item);
            text = itemView.findViewById(R.id.text);
            networkImageView = itemView.findViewById(R.id.VollyNetworkImageView1);

            twit.setOnClickListener(this);
            what.setOnClickListener(this);
           share.setOnClickListener(this);
            face.setOnClickListener(this);
            insta.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {



              if (v ==insta){
                  // The countdown starts before the intent is sent, so the ad check fires five
                  // seconds later even if the share fails.
                  new CountDownTimer(5000, 1000) {
                      public void onTick(long millisUntilFinished) {

                      }
                      public void onFinish() {
                          showInterstitial();
                      } }.start();
try {
    Intent share = new Intent();
    share.setAction(Intent.ACTION_SEND);
    share.setType("text/plain");

    share.putExtra(Intent.EXTRA_TEXT,ImageTitleNameView.getText().toString() + "http://share.example/app");
    share.setPackage("com.instagram.android");
    v.getContext().startActivity(share);
    } catch (Exception e) {
    e.printStackTrace();
    // An ActivityNotFoundException from a target that is not installed lands here; the toast is
    // shown directly because this is already the UI thread.
    Toast.makeText(v.getContext(), "Instagram App is not installed", Toast.LENGTH_LONG).show();
    }
              }
            if (v ==twit){
                // Here the countdown sits inside the try, but it is still started before the
                // intent is attempted.
                try {
                    new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            showInterstitial();
                        } }.start();

                   Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/plain");
                  share.putExtra(Intent.EXTRA_TEXT,ImageTitleNameView.getText().toString() + "http://share.example/app");
                    share.putExtra(Intent.EXTRA_STREAM,ImageTitleNameView.getText().toString());

                    share.setPackage("com.twitter.android");
                    v.getContext().startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(v.getContext(), "Twitter App is not installed", Toast.LENGTH_LONG).show();
                }
            }
            if (v ==face){
                try {
                    new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            showInterstitial();
                        } }.start();

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/plain");

                    share.putExtra(Intent.EXTRA_TEXT,ImageTitleNameView.getText().toString() + "http://share.example/app");
                    share.putExtra(Intent.EXTRA_STREAM,ImageTitleNameView.getText().toString());

                    share.setPackage("com.facebook.orca");
                    v.getContext().startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(v.getContext(), "Messenger App is not installed", Toast.LENGTH_LONG).show();
                }
            }
            // This is the only branch that uses a chooser and the only one that shows no toast on
            // failure.
            if (v ==share){
                try {
                    new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            showInterstitial();
                        } }.start();

                    // Create the intent.
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/plain");

                     share.putExtra(Intent.EXTRA_TEXT,ImageTitleNameView.getText().toString() + "http://share.example/app");

                    v.getContext().startActivity(Intent.createChooser(share, "Select"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (v ==what) {
                try {
                    new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            showInterstitial();
                        }
                    }.start();
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT,ImageTitleNameView.getText().toString() + "http://share.example/app");

                    share.setPackage("com.whatsapp");
                    // Starts the activity from the context given to the constructor rather than
                    // from the clicked view's context.
                    context.startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(v.getContext(), "WhatsApp App is not installed", Toast.LENGTH_LONG).show();
                }
            }
           }
    }

            /**
             * When the countdown finishes, it builds a new ad into the adapter's shared field and
             * shows it from onAdLoaded, so the ad appears as soon as it loads rather than only if
             * it was already loaded.
             */
            public class CountDownTimerClass extends CountDownTimer {
            public CountDownTimerClass(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Replaces the shared ad, so later showInterstitial calls from row clicks check
                // this ad instead.
                mInterstitialAd = new InterstitialAd(context);
                mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_full_screen));

                AdRequest adRequest = new AdRequest.Builder().build();

                // Load the interstitial ad
                mInterstitialAd.loadAd(adRequest);
                // The listener is attached after loadAd; when onAdLoaded fires, showInterstitial's
                // isLoaded check passes and the ad is shown.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        showInterstitial();
                    }
                });
            }
        }


}
