/*
 * Presents a menu of buttons, each of which starts one other screen. onCreate binds every button
 * and registers this activity as its single click listener; onClick then identifies the pressed
 * button by reference and launches the matching activity. Pressing back finishes the menu and
 * opens the Exit screen.
 */
package com.quamedex.tab;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.tab.Images.SimpleTabsActivity;

import java.util.ArrayList;

public class MenuActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * All nineteen buttons are bound in onCreate, and onClick maps each of them to exactly one
     * target screen.
     */
    Button btn_online,good,isk,twoline,prerna,zindagi,miss,dard,dil,intzar,bri,ati,bew,gm,funny,fri,rom,love,judai;


    private static final int NUMBER_OF_PAGES = 10;

    private ViewPager mViewPager;
    private DataFragmentPagerAdapter mMyFragmentPagerAdapter;

    ArrayList<Contact> contactsList;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7851a9")));

        // Every button shares this activity as its click listener, so onClick has to tell the
        // buttons apart by the view it receives.
        btn_online=findViewById(R.id.btn_online);
        btn_online.setOnClickListener(this);

        isk = findViewById(R.id.isk);
        isk.setOnClickListener(this);

        twoline=findViewById(R.id.twoline);
        twoline.setOnClickListener(this);

        prerna=findViewById(R.id.prerna);
        prerna.setOnClickListener(this);

        zindagi=findViewById(R.id.zindagi);
        zindagi.setOnClickListener(this);

        miss=findViewById(R.id.miss);
        miss.setOnClickListener(this);

        dard=findViewById(R.id.dard);
        dard.setOnClickListener(this);

        dil=findViewById(R.id.dil);
        dil.setOnClickListener(this);

        intzar=findViewById(R.id.intzar);
        intzar.setOnClickListener(this);

        bri=findViewById(R.id.bri);
        bri.setOnClickListener(this);

        ati=findViewById(R.id.ati);
        ati.setOnClickListener(this);

        bew=findViewById(R.id.bew);
        bew.setOnClickListener(this);

        gm=findViewById(R.id.gm);
        gm.setOnClickListener(this);

        good=findViewById(R.id.good);
        good.setOnClickListener(this);

        funny=findViewById(R.id.funny);
        funny.setOnClickListener(this);

        fri=findViewById(R.id.fri);
        fri.setOnClickListener(this);

        rom=findViewById(R.id.rom);
        rom.setOnClickListener(this);

        love=findViewById(R.id.love);
        love.setOnClickListener(this);

        judai=findViewById(R.id.judai);
        judai.setOnClickListener(this);

    }
    // go back to exit activity
    @Override
    public void onBackPressed(){
        // Default back handling runs first and finishes the menu; Exit is then started from the
        // application context.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(),Exit.class);
        startActivity(intent);
    }



    @Override
    public void onClick(View view) {

        // Buttons are matched by reference against the fields set in onCreate. The checks are
        // independent ifs; since each field holds a different view, one tap starts at most one
        // activity.
        if(view == btn_online){
            // The application context only names the target component here; startActivity is still
            // called on this activity, so no new-task flag is needed.
            Intent j = new Intent(getApplicationContext(),SimpleTabsActivity.class);
            startActivity(j);


        }


        // Button names do not always match their targets: fri opens MainActivity.
        if (view==fri){

            Intent k=new Intent(MenuActivity.this,MainActivity.class);
            startActivity(k);



        }
        if (view==ati){

            Intent k=new Intent(MenuActivity.this,Attitude.class);
            startActivity(k);



        }

        if (view==rom){

            Intent k=new Intent(MenuActivity.this,Romantic.class);
            startActivity(k);



        }

        if (view==dil){

            Intent k=new Intent(MenuActivity.this,Dil.class);
            startActivity(k);



        }

        if (view==judai){

            Intent k=new Intent(MenuActivity.this,Judai.class);
            startActivity(k);



        }

        if (view==intzar){

            Intent k=new Intent(MenuActivity.this,Intzar.class);
            startActivity(k);



        }

        if (view==prerna){

            Intent k=new Intent(MenuActivity.this,Prerna.class);
            startActivity(k);



        }

        if (view==zindagi){

            Intent k=new Intent(MenuActivity.this,Zindgee.class);
            startActivity(k);



        }

        if (view==love){

            Intent k=new Intent(MenuActivity.this,Love.class);
            startActivity(k);



        }

        if (view==dard){

            Intent k=new Intent(MenuActivity.this,Dard.class);
            startActivity(k);



        }

        if (view==miss){

            Intent k=new Intent(MenuActivity.this,Miss.class);
            startActivity(k);



        }


        if (view==bew){

            Intent k=new Intent(MenuActivity.this,Bewafa.class);
            startActivity(k);



        }

        if (view==isk){

            Intent k=new Intent(MenuActivity.this,IskShayri.class);
            startActivity(k);



        }

        if (view==gm){

            Intent k=new Intent(MenuActivity.this,GoodM.class);
            startActivity(k);



        }

        if (view==twoline){

            Intent k=new Intent(MenuActivity.this,Twoline.class);
            startActivity(k);



        }

        if (view==funny){

            Intent k=new Intent(MenuActivity.this,Funny.class);
            startActivity(k);



        }

        // good opens GN.
        if (view==good){

            Intent k=new Intent(MenuActivity.this,GN.class);
            startActivity(k);



        }

        // bri opens Birthday, the last mapping; a button added to the layout also needs its own
        // check here or taps on it do nothing.
        if (view==bri){

            Intent k=new Intent(MenuActivity.this,Birthday.class);
            startActivity(k);



        }






    }
}
