/*
 * Displays one message as a pager page and offers buttons to send it to two specific apps, through
 * a chooser, or to the clipboard. newInstance stores the message in the fragment arguments, and
 * onCreateView reads it back, fills two text views, creates and loads an interstitial ad, and
 * wires the four buttons. Each button tries to show the ad before acting, and the ad reloads after
 * every close. A private pager adapter builds five numbered, coloured demo pages in code and
 * writes its lifecycle calls into the txt view.
 */
package com.quamedex.tab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PageFragment1 extends Fragment {

    TextView txt;

    MyPagerAdapter myPagerAdapter;

    private int currentPage;

    private AdView mAdView;

    /**
     * Created fresh on every onCreateView and shared by the four buttons and the inner adapter's
     * scroll listener.
     */
    InterstitialAd mInterstitialAd;


    /**
     * The message goes into the arguments bundle, which the fragment framework keeps across
     * recreation; Shayrigetter must be Serializable for putSerializable to accept it.
     */
    public static PageFragment1 newInstance(Shayrigetter contact) {
        PageFragment1 f = new PageFragment1();

        // Supply the message as an argument.
        Bundle args = new Bundle();
        args.putSerializable("contact", contact);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The order matters: txt must be assigned here before any MyPagerAdapter method runs, because
     * they all append to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment, container, false);

        mAdView = view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdLoaded() {
                                          }

                                          @Override
                                          public void onAdFailedToLoad(int errorCode) {
                                              // Code to be executed when an ad request fails.
                                          }

                                          @Override
                                          public void onAdOpened() {
                                              // Code to be executed when an ad opens an overlay that
                                              // covers the screen.
                                          }

                                          @Override
                                          public void onAdLeftApplication() {
                                              // Code to be executed when the user has left the app.
                                          }

                                          // Reloading on close lets a later button tap show a new
                                          // ad instead of the one just consumed.
                                          @Override
                                          public void onAdClosed() {
                                              // Code to be executed when when the interstitial ad is closed.
                                              mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                          }
        });


        final TextView textView1 = view.findViewById(R.id.textView1);
        final TextView textView2 = view.findViewById(R.id.textView2);
        txt = view.findViewById(R.id.txt);

        // Requires creation through newInstance; otherwise getArguments returns null and this line
        // throws.
        Shayrigetter contact = (Shayrigetter) getArguments().getSerializable("contact");
        // Both text views show the same message; the share and copy actions read only textView1.
        textView1.setText(contact.getMesage());
        textView2.setText(contact.getMesage());

        Button face = view.findViewById(R.id.face);
        face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each button first asks for the interstitial and then carries out its action
                // straight away, without waiting for the ad to close.
                mInterstitialAd.show();
                showInterstitial();

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The shared text is the message, five dots, a fixed promotional sentence, a space
                // and a link; e.g. message Hi becomes Hi..... followed by that sentence and the
                // link.
                share.putExtra(Intent.EXTRA_TEXT,textView1.getText().toString() + "....." + "for more sms click on link" + " "+"http://sms.example/more");
                share.setType("text/plain");
                // setPackage limits delivery to a single app; if it is not installed,
                // startActivity throws ActivityNotFoundException and nothing is shared.
                share.setPackage("com.facebook.orca");
                v.getContext().startActivity(share);

            }
        });

        Button whats = view.findViewById(R.id.btnClick);
        whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstitialAd.show();
                showInterstitial();

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT,textView1.getText().toString() +"....."+ "for more sms click on link" + " "+"http://sms.example/more");
                share.setType("text/plain");
                // Same text as the first button, aimed at a different single app package.
                share.setPackage("com.whatsapp");
                v.getContext().startActivity(share);


            }
        });


        Button msg = view.findViewById(R.id.share);
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstitialAd.show();
                showInterstitial();


                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");


                // An empty subject is sent; apps that use a subject field will show it blank.
                share.putExtra(Intent.EXTRA_SUBJECT, "");

                share.putExtra(Intent.EXTRA_TEXT,textView1.getText().toString() + "....." + "for more sms click on link" + " "+"http://sms.example/more");


                // The chooser lets the user pick any app that accepts text/plain, so unlike the
                // other share buttons this one does not depend on one app being installed.
                Intent in=Intent.createChooser(share, "share Sms");
                v.getContext().startActivity(in);

            }
        });

        Button copy = view.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstitialAd.show();
                showInterstitial();


                ClipboardManager ClipMan = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text leaves out the five-dot separator, so the message runs straight
                // into the promotional sentence.
                ClipData clip = android.content.ClipData.newPlainText("text", textView1.getText().toString() + "for more sms click on link" + " "+"http://sms.example/more");
                ClipMan.setPrimaryClip(clip);
                // The application context is used so the toast does not hold on to the fragment's
                // views.
                Toast.makeText(v.getContext().getApplicationContext(), "Text copied", Toast.LENGTH_LONG).show();

            }
        });


        return view;
    }

    /**
     * Shows the ad only when loading has finished.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


        /**
         * Builds each page in code rather than from fragments. As an inner class it reads the
         * fragment's txt field and calls showInterstitial, so it may only be used after
         * onCreateView has run.
         */
        private class MyPagerAdapter extends PagerAdapter {
            /**
             * Must not exceed the length of res and backgroundcolor, both five long, because
             * instantiateItem indexes them by position.
             */
            int NumberOfPages = 5;

            int[] res = {
                    android.R.drawable.ic_dialog_alert,
                    android.R.drawable.ic_menu_camera,
                    android.R.drawable.ic_menu_compass,
                    android.R.drawable.ic_menu_directions,
                    android.R.drawable.ic_menu_gallery};

            /**
             * Opaque greys that get lighter from index 0 to index 4.
             */
            int[] backgroundcolor = {
                    0xFF101010,
                    0xFF202020,
                    0xFF303030,
                    0xFF404040,
                    0xFF505050};

            ViewPager.OnPageChangeListener myOnPageChangeListener =
                    new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            // position is the leftmost visible page; with five pages it runs from
                            // 0 to 4, so only scrolling while page 0 is leftmost matches, and 6
                            // would be the next match if more pages existed.
                            if (position % 6 == 0){

                                showInterstitial();


                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            txt.append("onPageSelected:" + position + "\n");
                        }

                    };

            @Override
            public int getCount() {
                return NumberOfPages;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {

                // Every create and destroy is logged to txt, which makes the pager's page caching
                // visible on screen.
                txt.append("instantiateItem:" + position + "\n");

                TextView t = new TextView(getActivity());
                t.setTextColor(Color.WHITE);
                t.setTextSize(30.0f);
                t.setTypeface(Typeface.DEFAULT_BOLD);
                t.setText(String.valueOf(position));

                ImageView v = new ImageView(getActivity());
                // The page number selects both the icon here and the background colour below, e.g.
                // page 2 gets the compass icon on 0xFF303030.
                v.setImageResource(res[position]);
                RadioGroup.LayoutParams pv =
                        new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.FILL_PARENT,
                                RadioGroup.LayoutParams.FILL_PARENT);
                v.setLayoutParams(pv);

                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.VERTICAL);
                RadioGroup.LayoutParams pl =
                        new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.FILL_PARENT,
                                RadioGroup.LayoutParams.FILL_PARENT);


                ll.setBackgroundColor(backgroundcolor[position]);
                ll.setLayoutParams(pl);
                ll.addView(t);
                ll.addView(v);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getActivity(),
                                "Page " + position + " clicked",
                                Toast.LENGTH_LONG).show();
                    }
                });

                // The layout is both added to the container and returned as the page key, which is
                // why isViewFromObject can compare by identity and destroyItem can cast the key
                // back to LinearLayout.
                container.addView(ll);
                return ll;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added for this position.
                container.removeView((LinearLayout) object);

                txt.append("destroyItem:" + position + "\n");
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        }


    }
