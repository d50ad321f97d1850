/*
 * Shows one walkthrough page with a fixed image and a text chosen by the stored user type.
 */
package com.live.kanthaka.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

public class ScreenFourFragment extends Fragment {
    private Context context;
    ImageView imageImG;
    TextView informationTxt;

    /**
     * Needs imageImG and informationTxt bound, so it can only run after ButterKnife.bind in
     * onCreateView.
     */
    public void setWalkthroughContent(String walkthriughImageText, int walk_though_image) {
        informationTxt.setText(walkthriughImageText);
        imageImG.setImageResource(walk_though_image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; the fragment returns the view inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.walkthrough_fragment, container, false);
        context = getContext();
        ButterKnife.bind(this, root);
        String userTypeKey = SharedPrefs.getString2(AppConstants.userTypeKey,context);

        // A stored type of "1" selects the clinet_walk_though4 string and any other value selects
        // walk_though4; both use walk_through_4 as the image.
        if (userTypeKey.equals("1")) {
            setWalkthroughContent(context.getResources().getString(R.string.clinet_walk_though4), R.drawable.walk_through_4);
        } else {
            setWalkthroughContent(context.getResources().getString(R.string.walk_though4), R.drawable.walk_through_4);
        }

        return root;
    }

}
