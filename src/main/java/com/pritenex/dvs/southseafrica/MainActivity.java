/*
 * Home screen that lists the newspaper categories. On a launch where the FIRST_RUN preference is
 * unset, it parses the bundled papers.xml asset with XMLPLS and writes each entry into the DBClass
 * database, then marks the import done so later launches skip it. The category names from
 * Constant.newspaper_category feed a MainAdpter in a vertical RecyclerView, coloured from the
 * background_color resource array. A banner ad is loaded after the Mobile Ads SDK is started.
 */
package com.pritenex.dvs.southseafrica;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pritenex.dvs.southseafrica.dao.DBClass;
import com.pritenex.dvs.southseafrica.helper.Constant;
import com.pritenex.dvs.southseafrica.helper.MainAdpter;
import com.pritenex.dvs.southseafrica.helper.PojoModel;
import com.pritenex.dvs.southseafrica.helper.Pref;
import com.pritenex.dvs.southseafrica.helper.XMLPLS;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recycler;
    private Toolbar toolbar;
    private AdView adViewM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        init();
        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing waits for it and
        // the banner request below goes out right away.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Import only while the flag is unset; getData sets it after every row is added, so a
        // failed import is tried again on the next launch.
        if (!Pref.getBooleans(getApplicationContext(),Constant.FIRST_RUN))
            getData();
        DBClass dbClass = new DBClass(getApplicationContext());
        dbClass.getPaperList();

        fillList();
        initBannerAd();
    }

    private void initBannerAd() {
        adViewM = findViewById(R.id.adViewone);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewM.loadAd(adRequest);
    }

    private void init() {

        recycler = findViewById(R.id.main_content_recyler);
        toolbar = findViewById(R.id.toolbar);

    }

    private void fillList() {

        LinearLayoutManager lp = new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false);
        // Colour ints read from resources are handed to the adapter alongside the category names.
        int[] color = getResources().getIntArray(R.array.background_color);

        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setHasFixedSize(false);
        recycler.setLayoutManager(lp);
        recycler.setAdapter(new MainAdpter(Constant.newspaper_category,getApplicationContext(),color));
    }

    private void getData() {

        XMLPLS xmlpls = new XMLPLS();
        List<PojoModel> pojoModels = new ArrayList<>();
        // Any exception from opening the asset, parsing it or inserting rows is swallowed by the
        // empty catch, leaving FIRST_RUN false.
        try {
           pojoModels= xmlpls.parse(getAssets().open("papers.xml"));
            if (!Pref.getBooleans(getApplicationContext(),Constant.FIRST_RUN)){
                // Each parsed entry is inserted with its id, name, url, kind and mr values.
                for (PojoModel p:pojoModels){

                    DBClass dbClass = new DBClass(getApplicationContext());
                    dbClass.addPaper(p.getId(),p.getName(),p.getUrl(),p.getKind(),p.getMr());
                }
                // Reached only when the whole loop finishes without throwing.
                Pref.setBooleans(getApplicationContext(),true,Constant.FIRST_RUN);
            }
        }catch (Exception e){}
    }
}
