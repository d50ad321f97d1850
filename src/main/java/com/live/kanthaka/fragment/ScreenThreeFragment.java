/*
 * Shows the third walkthrough page using the same layout and steps as the other pages. The views
 * are bound inside onCreateView before setContent fills them with the third-page image and a text
 * picked by the stored user type.
 */
package com.live.kanthaka.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

public class ScreenThreeFragment extends Fragment {


    @BindView(R.id.imageImG)
    ImageView imageImG;
    @BindView(R.id.informationTxt)
    TextView informationTxt;
    private Context context;

    /**
     * This only works once ButterKnife.bind has set both view fields; before that they are null.
     */
    public void setContent(String title, int image) {
        informationTxt.setText(title);
        imageImG.setImageResource(image);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.walkthrough_fragment, container, false);
        context = getContext();
        ButterKnife.bind(this, view);
        // The user type "1" gets the client wording for page three, and every other value gets the
        // general wording; walkthrough_3 is shown in both cases.
        if (SharedPrefs.getString2(AppConstants.userTypeKey,context).equals("1"))
            setContent(context.getResources().getString(R.string.clinet_walk_though3),R.drawable.walkthrough_3);
        else
            setContent(context.getResources().getString(R.string.walk_though3),R.drawable.walkthrough_3);
        return view;
    }
}
