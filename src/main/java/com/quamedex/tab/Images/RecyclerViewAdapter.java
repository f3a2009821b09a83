/*
 * Binds a list of image records into a RecyclerView and lets the user share each image through
 * five buttons per row. For each record, the adapter loads the server image through Volley and
 * writes the record's URL into a text view. Each share click starts a five-second countdown that
 * then shows a full-screen interstitial ad if one has loaded. In parallel, a background thread
 * downloads the URL held in the row's text view, decodes it to a Bitmap, inserts it into the
 * device's MediaStore and sends the resulting content URI in an ACTION_SEND intent. The ad object
 * and the current item are adapter fields shared by every row, so they hold whatever the latest
 * onCreateViewHolder or onBindViewHolder call left there.
 */
package com.quamedex.tab.Images;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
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

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * Keeps the caller's List reference as passed, so getItemCount and onBindViewHolder always read
 * the caller's current list contents.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Context given at construction, used here only to reach the shared image loader; the click
     * handlers use the clicked view's own context instead.
     */
    Context context;

    List<GetDataAdapter> dataList;

    /**
     * Scratch field overwritten on every bind, so it holds the item of the most recently bound
     * position, not of any particular row.
     */
    GetDataAdapter currentItem;

    /**
     * Fetched again from the ServerImageParseAdapter singleton on every bind.
     */
    ImageLoader imageLoader;

    /**
     * One slot for the whole adapter: each onCreateViewHolder replaces it, so showInterstitial
     * always works on the ad made for the most recently created row view.
     */
    InterstitialAd mInterstitialAd;

    public RecyclerViewAdapter(List<GetDataAdapter> dataList, Context context){

        super();

        this.dataList = dataList;
        this.context = context;

    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets the layout's params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items, parent, false);

        // A fresh ad is created and requested for every new row view, and the one previously in
        // the field is dropped.
        mInterstitialAd = new InterstitialAd(v.getContext());
        mInterstitialAd.setAdUnitId(v.getContext().getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad
        mInterstitialAd.loadAd(adRequest);
        // Every callback is empty, so whether an ad appears depends only on isLoaded at the moment
        // a countdown ends.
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

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }
    /**
     * Called when a click countdown finishes; if the current ad has not loaded yet, nothing is
     * shown for that click.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder viewHolder, int position) {

        currentItem =  dataList.get(position);

        imageLoader = ServerImageParseAdapter.getInstance(context).getImageLoader();

        // Records with a null or empty URL are skipped entirely, so a recycled holder keeps the
        // image and text of the record it showed before.
        if(currentItem.getImageServerUrl() != null && !currentItem.getImageServerUrl().isEmpty()) {

            // The Volley request shows the load drawable while pending and the system alert icon
            // on error; setImageUrl below then binds the same URL through the same loader.
            imageLoader.get(currentItem.getImageServerUrl(),
                    ImageLoader.getImageListener(
                            viewHolder.networkImageView,//Server Image
                            R.drawable.load,
                            android.R.drawable
                                    .ic_dialog_alert
                    ));

            viewHolder.networkImageView.setImageUrl(currentItem.getImageServerUrl(), imageLoader);
            // The URL goes into the text view because every click handler reads it back from there
            // to decide which image to download, so changing what is shown here changes what gets
            // shared.
            viewHolder.text.setText(currentItem.getImageServerUrl());

            viewHolder.text.setText(currentItem.getImageServerUrl());

            // FIT_XY stretches the image to the view bounds without keeping its aspect ratio.
            viewHolder.networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        }
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    /**
     * Inner class so its click handler can call the adapter's showInterstitial; one instance
     * routes all five buttons through a single onClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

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
            // Each id must exist in recyclerview_items; a missing button leaves its field null and
            // the setOnClickListener call below then throws.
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
        public void onClick(final View v) {
            if (v ==insta){
                // 5000 ms total with 1000 ms ticks; the ticks do nothing, and the ad check runs
                // once at the end whether or not the share succeeded.
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        showInterstitial();
                    } }.start();
                // The download runs on a new thread, off the UI thread; any failure, including a
                // null bitmap from an undecodable response reaching bmp.compress, lands in the
                // catch below.
                new Thread(new Runnable() { public void run() {
                try {
                    // Reads the URL that onBindViewHolder stored in the text view; malformed or
                    // empty text throws MalformedURLException and is reported as a failed share.
                    URL url=new URL(text.getText().toString());
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream in = new BufferedInputStream(inputStream);
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    in.close();
                    inputStream.close();
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    ContentResolver resolver = v.getContext().getContentResolver();
                    // Inserts the bitmap into the shared image collection and returns its content
                    // URI as a string, which the receiving app reads through EXTRA_STREAM.
                    String bitmapPath= MediaStore.Images.Media.insertImage(resolver, bmp,"Title", null);
                    Uri uri = Uri.parse(bitmapPath);
                    share.putExtra(Intent.EXTRA_TEXT, " http://share.example/app");
                    share.putExtra(Intent.EXTRA_STREAM,uri);
                    // Restricts the intent to one package; if no activity there handles it,
                    // startActivity throws ActivityNotFoundException, which the catch turns into
                    // the toast.
                    share.setPackage("com.instagram.android");
                    v.getContext().startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The toast is posted to the view's UI thread because this catch runs on the
                    // worker thread.
                    v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "Instagram App is not installed", Toast.LENGTH_LONG).show(); }});
                }
                }}).start();
            }
            // Same countdown and download, store and send sequence as the branch above; only the
            // target package and the failure message differ.
            if (v ==twit){
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        showInterstitial();
                    } }.start();
                new Thread(new Runnable() { public void run() {
                try {
                    URL url=new URL(text.getText().toString());
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream in = new BufferedInputStream(inputStream);
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    in.close();
                    inputStream.close();

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                   ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                   bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                  ContentResolver resolver = v.getContext().getContentResolver();
                   String bitmapPath= MediaStore.Images.Media.insertImage(resolver, bmp,"Title", null);
                    Uri uri = Uri.parse(bitmapPath);
                    share.setPackage("com.twitter.android");
                    share.putExtra(Intent.EXTRA_STREAM,uri);
                    share.putExtra(Intent.EXTRA_TEXT, " http://share.example/app");

                    v.getContext().startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "Twitter App is not installed", Toast.LENGTH_LONG).show(); }});
                }
                }}).start();
            }
            // Same sequence again; on failure the toast is a generic message rather than naming an
            // app.
            if (v ==face){
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        showInterstitial();
                    } }.start();
                new Thread(new Runnable() { public void run() {
                try {
                    URL url=new URL(text.getText().toString());
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    BufferedInputStream in = new BufferedInputStream(inputStream);
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    in.close();
                    inputStream.close();

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("image/jpeg");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    ContentResolver resolver = v.getContext().getContentResolver();
                    String bitmapPath= MediaStore.Images.Media.insertImage(resolver, bmp,"Title", null);
                    Uri uri = Uri.parse(bitmapPath);
                    share.setPackage("com.facebook.orca");
                    share.putExtra(Intent.EXTRA_STREAM,uri);
                    share.putExtra(Intent.EXTRA_TEXT, " http://share.example/app");

                    v.getContext().startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                }
                }}).start();
            }
            if (v ==share){
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }
                    public void onFinish() {
                        showInterstitial();
                    } }.start();
               // Create the intent.
                new Thread(new Runnable() { public void run() {
                try {
                    URL url=new URL(text.getText().toString());

                    URLConnection ucon = url.openConnection();

                    ucon.connect();
                    InputStream inputStream = ucon.getInputStream();
                    BufferedInputStream in = new BufferedInputStream(inputStream);
                    Bitmap bmp = BitmapFactory.decodeStream(in);

                    in.close();
                    inputStream.close();
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("image/*");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    ContentResolver resolver =  v.getContext().getContentResolver();
                    // This string is the title given to the inserted MediaStore image, not text
                    // that the recipient sees.
                    String bitmapPath= MediaStore.Images.Media.insertImage(resolver, bmp,"http://share.example/image", null);
                    Uri uri = Uri.parse(bitmapPath);

                    share.putExtra(Intent.EXTRA_STREAM,uri);
                    share.putExtra(Intent.EXTRA_TEXT, " http://share.example/app");

                    // Create intent to show the chooser dialog.
                     Intent chooser = Intent.createChooser(share, "share image using");

                    v.getContext().startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                    v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                }
                }}).start();
            }
            // Failures split in two: an IOException while downloading posts a generic toast and
            // returns before anything is inserted, while later errors, such as a missing target
            // package, reach the outer catch.
            if (v ==what) {
                new CountDownTimer(5000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        showInterstitial();
                    }
                }.start();

                    new Thread(new Runnable() { public void run() {
                    try {
                        Bitmap bitmap = null;
                        try {
                            URL url = new URL(text.getText().toString());
                            URLConnection connection = url.openConnection();
                            connection.connect();
                            InputStream inputStream = connection.getInputStream();
                            BufferedInputStream in = new BufferedInputStream(inputStream);
                            bitmap = BitmapFactory.decodeStream(in);
                            in.close();
                            inputStream.close();
                            // String.valueOf prints "null" when the response could not be decoded
                            // as an image.
                            Log.e("MY", String.valueOf(bitmap));
                        } catch (IOException e1) {
                            Log.e("MY", "Error getting bitmap", e1);
                            v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                            return;
                        }
                        ContentResolver resolver = v.getContext().getContentResolver();
                        String bitmapPath = MediaStore.Images.Media.insertImage(resolver, bitmap, "http://share.example/app", null);
                        Uri uri1 = Uri.parse(bitmapPath);

                        Intent wha = new Intent(Intent.ACTION_SEND);
                        wha.setType("image/*");
                        wha.setPackage("com.whatsapp");
                        wha.putExtra(Intent.EXTRA_STREAM, uri1);
                        wha.putExtra(Intent.EXTRA_TEXT, " http://share.example/app");
                        // The intent is wrapped in a chooser even though a package is already set
                        // on it.
                        Intent chooser = Intent.createChooser(wha, "share image using");
                        v.getContext().startActivity(chooser);
                    } catch (Exception e) {
                        e.printStackTrace();
                        v.post(new Runnable() { public void run() { Toast.makeText(v.getContext(), "WhatsApp App is not installed", Toast.LENGTH_LONG).show(); }});
                    }
                    }}).start();

            }
        }
    }
}
