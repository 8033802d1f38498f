/*
 * Shows the newspapers of one category, chosen by index. onCreate reads the index from the
 * launching intent. It uses that index to take the category name from Constant.newspaper_category
 * for the toolbar title and for a DBClass query. The resulting rows, the index and this activity
 * go to a ListAdapter in a vertical RecyclerView, and a banner ad is loaded last.
 */
package com.pritenex.dvs.southseafrica;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pritenex.dvs.southseafrica.dao.DBClass;
import com.pritenex.dvs.southseafrica.helper.Constant;
import com.pritenex.dvs.southseafrica.helper.ListAdapter;
import com.pritenex.dvs.southseafrica.helper.PojoModel;

import java.util.List;

public class ListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private TextView textView;
    private AdView adViewL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Views must be bound before setSupportActionBar, which would otherwise receive a null
        // toolbar.
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // The extra must hold a valid index into newspaper_category; with the -1 default, the
        // array lookups below throw ArrayIndexOutOfBoundsException.
        int pos = intent.getIntExtra(Constant.CATEGORY,-1);


        textView.setText(Constant.newspaper_category[pos]);

        fillList(pos);

        initBannerAd();
    }

    private void init() {

        recyclerView = findViewById(R.id.recylerList);
        toolbar = findViewById(R.id.toolbarlist);
        textView = findViewById(R.id.text_tool_list);
    }

    private void initBannerAd() {
        adViewL = findViewById(R.id.adViewtwo);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewL.loadAd(adRequest);
    }

    private void fillList(int pos) {

        // Same index-to-name mapping as the title, so the rows match the heading shown in the
        // toolbar.
        String category = Constant.newspaper_category[pos];

        DBClass dbClass = new DBClass(getApplicationContext());
        // The query is a synchronous call made inside onCreate, so the list is filled before the
        // screen first draws.
        List<PojoModel> pojoModels = dbClass.getPaperListByKind(category);
        LinearLayoutManager lp = new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false);


        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(lp);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(new ListAdapter(getApplicationContext(),pojoModels,pos,ListActivity.this));
    }
}
