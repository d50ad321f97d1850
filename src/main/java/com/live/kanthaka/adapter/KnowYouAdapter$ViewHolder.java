/*
 * Holds one row's containTxt, viewOne and checkImage views, which ButterKnife.bind fills from
 * itemView through the id lookups in KnowYouAdapter$ViewHolder_ViewBinding.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class KnowYouAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView containTxt;
    View viewOne;
    ImageView checkImage;

    protected KnowYouAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
