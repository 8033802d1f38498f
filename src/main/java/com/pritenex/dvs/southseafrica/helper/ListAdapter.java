package com.pritenex.dvs.southseafrica.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pritenex.dvs.southseafrica.R;
import com.pritenex.dvs.southseafrica.WebActivity;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListHolder> {

    private Context context;
    private List<PojoModel> pojomodelList;
    private AppCompatActivity activity;
    private int pos;
    private InterstitialAd interstitialAd;

    public ListAdapter(Context context, List<PojoModel> pojomodelList, int pos, AppCompatActivity activity) {
        this.context = context;
        this.pojomodelList = pojomodelList;
        this.pos = pos;
        this.activity = activity;

        fillAds();
    }

    private void fillAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        interstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListHolder(LayoutInflater.from(context).inflate(R.layout.row_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        final PojoModel model = pojomodelList.get(position);

        try {
            setImage(holder.imageView);
            setText(holder.textView, model.getName());
            onClick(holder.viewGroup, model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClick(ViewGroup viewGroup, final PojoModel pojo) {
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Bundle bundle = new Bundle();
                bundle.putSerializable(Constant.TAGURL, pojo);

                final Intent intent = new Intent(context, WebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);

                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            interstitialAd = null;
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            interstitialAd = null;
                            context.startActivity(intent);
                        }
                    });
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    private void setText(TextView textView, String name) {
        textView.setText(name);
    }


    private void setImage(ImageView imageView) {
        imageView.setImageResource(Constant.news_icon[pos]);
    }

    @Override
    public int getItemCount() {
        return pojomodelList.size();
    }

    protected class ListHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private ViewGroup viewGroup;

        public ListHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.list_row_text);
            imageView = itemView.findViewById(R.id.list_row_image);
            viewGroup = itemView.findViewById(R.id.list_row_content);
        }
    }
}
