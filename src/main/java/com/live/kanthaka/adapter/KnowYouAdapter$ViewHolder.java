package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are filled in by KnowYouAdapter$ViewHolder_ViewBinding.
 */
public class KnowYouAdapter$ViewHolder extends RecyclerView.ViewHolder {
    TextView containTxt;
    View viewOne;
    ImageView checkImage;

    protected KnowYouAdapter$ViewHolder() {
        super(null);
    }
}
