/*
 * Shows a grid of ten titled image tiles and opens a separate screen for the tile the user taps.
 * onCreate fills the title and image lists, checks connectivity once and warns with a dialog when
 * offline, then passes both lists to the adapter and installs a click listener that matches the
 * tapped item's text against each title. Pressing back leaves through the Exit screen.
 */
package com.quamedex.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class GridViewExampleActivity extends AppCompatActivity {

    /**
     * Built in onCreate from the application context; it is queried only once, during onCreate.
     */
    ConnectionDetector cd;
    // Internet detector
    Boolean isInternetPresent = false;

    private GridView gridView;
    private GridviewAdapter mAdapter;
    private ArrayList<String> listTitle;
    private ArrayList<Integer> listImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        cd = new ConnectionDetector(getApplicationContext());
        // Fills listTitle and listImage; this has to happen before the adapter is created further
        // down, because the adapter receives both lists.
        prepareList();


        // Connectivity is read only here, so the warning reflects the state at creation; the grid
        // is built whether or not the device is online.
        isInternetPresent = cd.isConnectingToInternet();

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7851a9")));

        if(!isInternetPresent){

            // The activity itself is passed as the dialog context, and false selects the name
            // drawable as the icon.
            showAlertDialog(GridViewExampleActivity.this, "No Internet Connection",
                    "You don't have internet connection ,witout intenet you can't share message", false);

        }


        mAdapter = new GridviewAdapter(this, listTitle,listImage);
        gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);

        // Routing goes by text rather than position: each branch compares the item at the tapped
        // position to a title literal with ==, so a tile opens a screen only when that item is the
        // very same String object as the literal.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Several literals carry trailing or doubled spaces, such as the title with three
                // inner spaces; each must match its entry in prepareList character for character.
                // The checks are separate ifs, and since the ten titles differ, at most one branch
                // runs per tap.
                if (mAdapter.getItem(position)=="दोस्ती स्टेटस")
                {
                    Intent i = new Intent(GridViewExampleActivity.this,Fri.class);
                    startActivity(i);

                }

                if (mAdapter.getItem(position)=="सैड स्टेटस ")
                {
                    Intent i = new Intent(GridViewExampleActivity.this,Bri.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="प्रेरणात्मक स्टेटस "){

                    Intent i = new Intent(GridViewExampleActivity.this,Motivationstatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="जीवन   स्टेटस "){

                    Intent i = new Intent(GridViewExampleActivity.this,lifestatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="जुदाई स्टेटस"){

                    Intent i = new Intent(GridViewExampleActivity.this,Judaistatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="शुभ दिन  स्टेटस "){

                    Intent i = new Intent(GridViewExampleActivity.this,Gmstatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="मजेदार स्टेटस "){

                    Intent i = new Intent(GridViewExampleActivity.this,Funnystatus.class);
                    startActivity(i);

                }

                if (mAdapter.getItem(position)=="प्रेम स्टेटस "){

                    Intent i = new Intent(GridViewExampleActivity.this,Lovestatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="एट्टीट्यूड स्टेटस  "){

                    Intent i = new Intent(GridViewExampleActivity.this,Attidudestatus.class);
                    startActivity(i);

                }
                if (mAdapter.getItem(position)=="Whatsup स्टेटस"){

                    Intent i = new Intent(GridViewExampleActivity.this,Whatsupstatus.class);
                    startActivity(i);

                }

                mAdapter.getItem(position);
                mAdapter.getItem(position);

            }
        });
    }

    // go back to exit activity
    @Override
    public void onBackPressed(){
        // Default back handling runs first and finishes this screen; Exit is then started from the
        // application context.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(),Exit.class);
        startActivity(intent);
    }

    /**
     * Function to display simple Alert Dialog
     * @param context - context to show the dialog in
     * @param title - alert dialog title
     * @param message - alert message
     * @param status - success/failure (used to set icon)
     * */
    @SuppressWarnings("deprecation")
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The context must be an activity, since a dialog needs a window; status true picks the
        // logo drawable as icon and false picks name.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting alert dialog icon
        alertDialog.setIcon((status) ? R.drawable.logo : R.drawable.name);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // Nothing runs here; the button dismisses the dialog after this callback returns.
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Showing Alert Message
        alertDialog.show();
    }


    /**
     * Titles and images are appended in step, ten of each, so index i of both lists belongs
     * together, e.g. index 0 pairs the first title with R.drawable.fri. Adding to one list without
     * the other shifts every later pairing.
     */
    public void prepareList() {

        listTitle = new ArrayList<String>();
        listTitle.add("दोस्ती स्टेटस");
        listTitle.add("सैड स्टेटस ");
        listTitle.add("प्रेम स्टेटस ");
        listTitle.add("एट्टीट्यूड स्टेटस  ");
        listTitle.add("मजेदार स्टेटस ");
        listTitle.add("Whatsup स्टेटस");
        listTitle.add("शुभ दिन  स्टेटस ");
        listTitle.add("जुदाई स्टेटस");
        listTitle.add("जीवन   स्टेटस ");
        listTitle.add("प्रेरणात्मक स्टेटस ");

        // Tile images
        listImage = new ArrayList<Integer>();
        listImage.add(R.drawable.fri);
        listImage.add(R.drawable.bri);
        listImage.add(R.drawable.love);
        listImage.add(R.drawable.rom);
        listImage.add(R.drawable.jokes);
        listImage.add(R.drawable.what);
        listImage.add(R.drawable.gm);
        listImage.add(R.drawable.gn);
        listImage.add(R.drawable.good);
        listImage.add(R.drawable.moti);


    }


}
