/*
 * Binds a list of image records to RecyclerView rows and lets each row share its image to other
 * apps. onBindViewHolder loads the record's server URL into the row's NetworkImageView through a
 * shared Volley ImageLoader, and also writes that URL into a text view. The ViewHolder's click
 * handler later reads the URL back from that text view, downloads the image on a new thread, saves
 * it to the device's media store and sends it with an ACTION_SEND intent. Every share click also
 * starts a five-second timer that shows the adapter's interstitial ad if a load has completed; the
 * ad object is created once per adapter and asked to load again whenever a row view is created.
 */
package com.quamedex.tab.Images;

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

public class ShayriAdapter extends RecyclerView.Adapter<ShayriAdapter.ViewHolder> {

    Context context;

    /**
     * Backing list: its size is the row count and bind positions index straight into it, so after
     * changing it the matching RecyclerView notify call is needed to keep rows in step.
     */
    List<GetDataAdapter> dataList;

    /**
     * Holds the record of the most recently bound row only; each bind overwrites it, so it never
     * identifies a particular row.
     */
    GetDataAdapter currentItem;

    /**
     * Fetched again from ServerImageParseAdapter on every bind rather than once at construction.
     */
    ImageLoader imageLoader;
    
    /**
     * Created lazily in onCreateViewHolder because it needs a context, so it stays null until the
     * first row view exists; showInterstitial depends on it being non-null, which holds once any
     * row has been created.
     */
    private InterstitialAd mInterstitialAd;

    public ShayriAdapter(List<GetDataAdapter> dataList, Context context){

        super();

        this.dataList = dataList;

        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items, parent, false);

        // ad
        if (mInterstitialAd == null) {
            // Built only on the first call, so every row shares one ad object.
            mInterstitialAd = new InterstitialAd(parent.getContext());
            mInterstitialAd.setAdUnitId(parent.getContext().getString(R.string.interstitial_full_screen));
        }
         // A new load request goes out each time a row view is created, and the listener is
         // replaced each time; its callbacks are all empty, so load results produce no visible
         // effect.
         AdRequest adRequest = new AdRequest.Builder().build();
               mInterstitialAd.loadAd(adRequest);
                  mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                       
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                      
                    }

                    @Override
                    public void onAdOpened() {
                       
                    }

                    @Override
                    public void onAdClosed() {
                                              
                    }

                    @Override
                    public void onAdLeftApplication() {
                                              
                    }
                });

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    
    /**
     * Shows the ad only when a load has completed; otherwise the call does nothing, so a click
     * made before loading finishes gets no ad.
     */
    private void showInterstitial() {
                if (mInterstitialAd.isLoaded()) {
                   mInterstitialAd.show();
                }
            }
  
    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        currentItem = dataList.get(position);

        imageLoader = ServerImageParseAdapter.getInstance(context).getImageLoader();

        // Requests the bitmap with R.drawable.load as placeholder and a system alert icon for
        // errors; setImageUrl below then binds the same URL to the NetworkImageView through the
        // same loader.
        imageLoader.get(currentItem.getImageServerUrl(),
                ImageLoader.getImageListener(
                        Viewholder.networkImageView,//Server Image
                        R.drawable.load,//Before loading server image the default showing image.
                        android.R.drawable.ic_dialog_alert //Error image if requested image dose not found on server.
                )
        );

        Viewholder.networkImageView.setImageUrl(currentItem.getImageServerUrl(), imageLoader);

        // The URL is stored as the text view's content because onClick reads it back from there as
        // the download address, so whatever this view holds is what gets shared.
        Viewholder.text.setText(currentItem.getImageServerUrl());

        Viewholder.text.setText(currentItem.getImageServerUrl());
        
        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        Viewholder.networkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    // Initialize ViewHolder Class with implements View OnClickListener to detect Click event.
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        public TextView ImageTitleNameView;
        /**
         * Holds the image URL written in onBindViewHolder; every share branch parses it with new
         * URL, so a malformed value throws MalformedURLException into that branch's catch.
         */
        public TextView text;

        public NetworkImageView networkImageView;

        Button copy;
        Button what;
        Button twit;
        Button face;
        Button insta;
        Button share;

        public ViewHolder(View itemView) {

            super(itemView);

            // Five buttons are looked up and each registers this holder as its click listener; the
            // single onClick tells them apart by comparing view references.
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
        
        /**
         * The clicked view is compared with each button in turn, and because the buttons are
         * distinct views at most one branch runs. Each branch starts the ad timer on the main
         * thread, then downloads and shares on a new thread so network and media-store work stays
         * off the UI thread.
         */
        @Override
         		public void onClick(final View view) {
         

 
         if ( view == insta ) {

        // Counts down 5000 ms in 1000 ms ticks that do nothing; only onFinish matters, which tries
        // to show the interstitial five seconds after the click. The timer is not stored anywhere,
        // so nothing can cancel it.
        new CountDownTimer(5000, 1000){
                          public void onFinish() {
         
             showInterstitial();
          
                          }
          
                          @Override
                          public void onTick(long millisUntilFinished) {
         
                          }
                 }.start();

        // Any exception in this runnable, whether from the download, the save or the launch, ends
        // in the catch, which posts the toast back to the UI thread through view.post because a
        // toast must be created on the main thread.
        new Thread(new Runnable() { public void run() {
                        try {
                           URL url = new URL(text.getText().toString());
                            URLConnection connection = url.openConnection();

                            connection.connect();
                            InputStream inputStream = connection.getInputStream();
                             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                            // decodeStream returns null when the bytes are not a decodable image;
                            // compress below then throws NullPointerException, which the catch
                            // turns into the toast.
                            Bitmap bitmapimg = BitmapFactory.decodeStream(bufferedInputStream);
                            bufferedInputStream.close();
                            inputStream.close();
          
                            Intent f = new Intent();

                            f.setAction(Intent.ACTION_SEND);
                            f.setType("image/jpeg");
                           // The quality-100 JPEG bytes go only into this in-memory stream; what
                           // gets shared is the media-store entry created next.
                           ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmapimg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            // insertImage stores the bitmap in the shared image collection and
                            // returns a content URI string used as EXTRA_STREAM; it returns null
                            // on failure, and Uri.parse(null) then throws into the catch.
                            String path = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmapimg,"Title", null);
         
                            Uri imageUri =  Uri.parse(path);
                             f.putExtra(Intent.EXTRA_TEXT, "Have A Good Day http://share.example/app");

                             f.putExtra(Intent.EXTRA_STREAM, imageUri);
                             // setPackage limits the intent to one app; when that app is missing,
                             // startActivity throws ActivityNotFoundException, which is the case
                             // the catch's message describes.
                             f.setPackage("com.instagram.android");
                            view.getContext().startActivity(f);

                                   } catch (Exception e) {
                            e.printStackTrace();

                            view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "Instagram App is not installed", Toast.LENGTH_LONG).show(); }});
                   }
        }}).start();

       

         }

         // Same download, save and send sequence as the branch above, with its own target package
         // and toast text; setting the extras after setPackage gives the same intent.
         if ( view == twit ) {

         new CountDownTimer(5000, 1000){
                          public void onFinish() {
                            showInterstitial();
                          }
          
                          @Override
                          public void onTick(long millisUntilFinished) {
                       
                          }
                 }.start();

        new Thread(new Runnable() { public void run() {
        try {
                   
                           URL url = new URL(text.getText().toString());
                            URLConnection connection = url.openConnection();

                           connection.connect();
                            InputStream inputStream = connection.getInputStream();
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                            Bitmap bitmapimg = BitmapFactory.decodeStream(bufferedInputStream);
                            bufferedInputStream.close();
                            inputStream.close();

                              Intent f = new Intent();

                               f.setAction(Intent.ACTION_SEND);
                           f.setType("image/jpeg");
                          ByteArrayOutputStream stream = new ByteArrayOutputStream();
                           bitmapimg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
         
                        String path = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmapimg,"Title", null);
                     
                 
                        Uri imageUri =  Uri.parse(path);

                       f.setPackage("com.twitter.android");

                          f.putExtra(Intent.EXTRA_STREAM, imageUri);
                        

                          f.putExtra(Intent.EXTRA_TEXT, "Have A Good Day http://share.example/app");
         
                           view.getContext().startActivity(f);

                                   } catch (Exception e) {
                     e.printStackTrace();

                  
                  view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "Twitter App is not installed", Toast.LENGTH_LONG).show(); }});
                   }
        }}).start();

        }

         // Same sequence again, but the media-store entry gets a different title and any failure
         // shows a generic message.
         if (view == face) {

        new CountDownTimer(5000, 1000){
                          public void onFinish() {
                            showInterstitial();
                          }
          
                         @Override
                          public void onTick(long millisUntilFinished) {
                       
                         }
                }.start();

        new Thread(new Runnable() { public void run() {
              try {
                         
                     
                           URL url = new URL(text.getText().toString());
                          URLConnection connection = url.openConnection();

                          connection.connect();
                          InputStream inputStream = connection.getInputStream();
                         BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                          Bitmap bitmapimg = BitmapFactory.decodeStream(bufferedInputStream);
                        bufferedInputStream.close();
                           inputStream.close();
         
                             Intent f = new Intent();
         
                            f.setAction(Intent.ACTION_SEND);
                             f.setType("image/jpeg");
                           ByteArrayOutputStream stream = new ByteArrayOutputStream();
                             bitmapimg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
         
                            String path = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmapimg,"http://share.example/image", null);
                      
                 
                           Uri imageUri =  Uri.parse(path);
          
                          f.setPackage("com.facebook.orca");
         
                        f.putExtra(Intent.EXTRA_STREAM, imageUri);
                         
                        f.putExtra(Intent.EXTRA_TEXT, "Have A Good Day http://share.example/app");
          
                        view.getContext().startActivity(f);

                                   } catch (Exception e) {
                            e.printStackTrace();
                            view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                    }
        }}).start();

        }

         if ( view == share ) {
       
        new CountDownTimer(5000, 1000){
                          public void onFinish() {
                          showInterstitial();
          
                         }
          
                         @Override
                         public void onTick(long millisUntilFinished) {
         
                   }
                 }.start();

        new Thread(new Runnable() { public void run() {
                          try {
                           URL url = new URL(text.getText().toString());
                            URLConnection connection = url.openConnection();

                           connection.connect();
                            InputStream inputStream = connection.getInputStream();
                           BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                            Bitmap bitmapimg = BitmapFactory.decodeStream(bufferedInputStream);
                           bufferedInputStream.close();
                              inputStream.close();

                            Intent f = new Intent();

                          f.setAction(Intent.ACTION_SEND);
                            f.setType("image/*");
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                           bitmapimg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
         
                           String path = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmapimg,"http://share.example/image", null);
                      Uri imageUri =  Uri.parse(path);

                       f.putExtra(Intent.EXTRA_STREAM, imageUri);
                   
                        f.putExtra(Intent.EXTRA_TEXT, "Have A Good Day http://share.example/app");

                            view.getContext().startActivity( Intent.createChooser(f, "share image using"));

                                   } catch (Exception e) {
                          e.printStackTrace();
                          view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                    }
        }}).start();

        }

         // Errors are handled in two stages: the inner catch covers only the download, posting a
         // toast and returning before anything is written to the media store; the outer catch
         // covers the later steps, such as the insert or starting the activity.
         if (view == what) {
       
        new CountDownTimer(5000, 1000){
                          public void onFinish() {
          
                             showInterstitial();
          
                          }
                          @Override
                          public void onTick(long millisUntilFinished) {
                        
                          }
                 }.start();

        new Thread(new Runnable() { public void run() {
               // Declared outside the inner try so the steps after the download can use the
               // decoded bitmap.
               Bitmap bitmapimg = null;

                         try {
                      try {
                           URL url = new URL(text.getText().toString());
                            URLConnection conn = url.openConnection();
                            conn.connect();
                            InputStream is = conn.getInputStream();
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
                           bitmapimg = BitmapFactory.decodeStream(bufferedInputStream);
                            bufferedInputStream.close();
                            is.close();
                            // Logs the decoded bitmap, or "null" if decoding failed, under the tag
                            // MY.
                            Log.e("MY",String.valueOf(bitmapimg));

                } catch (IOException e) {
                                 Log.e("MY","Error getting bitmap", e);
                                 view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "Image could not be shared", Toast.LENGTH_LONG).show(); }});
                                 return;
                }

                            String path = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(), bitmapimg,"http://share.example/image", null);

                     Uri imageUri =  Uri.parse(path);

                  Intent share = new Intent(Intent.ACTION_SEND);
                           share.setType("image/*");
                              share.setPackage("com.whatsapp");
                       share.putExtra(Intent.EXTRA_STREAM, imageUri);
                          share.putExtra(Intent.EXTRA_TEXT, "Have A Good Day http://share.example/app");

                  // The chooser wraps an intent already limited to one package, so it can only
                  // offer that package's matching activities.
                  view.getContext().startActivity(Intent.createChooser(share, "share image using"));

                }        
                  catch (Exception e) {
                e.printStackTrace();

               view.post(new Runnable() { public void run() { Toast.makeText(view.getContext(), "WhatsApp App is not installed", Toast.LENGTH_LONG).show(); }});
                        }
        }}).start();
                }

         }

 	
    }
}
