/*
 * Shows a pending-state screen with a message styled in three parts and a bottom button that opens
 * bank-detail entry. onCreate binds the views, stores the activity as context, sets the
 * isAddAvailability preference to true, then styles the message. Binding must come first because
 * setCongratsText writes into the bound messageTxt.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.CustomTypefaceSpan;
import com.live.kanthaka.util.SharedPrefs;

public class PendingActivity extends AppCompatActivity {

    TextView messageTxt;
    RelativeLayout bottomLayout;
    Context context;

    public void setCongratsText(TextView view) {

        // Both fonts are loaded from the app assets on every call, and createFromAsset throws if a
        // file is missing.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.otf");
        Typeface firstFont = Typeface.createFromAsset(getAssets(), "fonts/ailerons_typeface.otf");

        // Spans use fixed offsets: 0 to 29 in the regular font, 29 to 38 in the second font and
        // colour rgb(7, 221, 211), then 38 to the end in the regular font again. The string must
        // be at least 38 characters long, or setSpan throws IndexOutOfBoundsException.
        int l = context.getString(R.string.congrast_txt).length();
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(7, 221, 211));
        SpannableStringBuilder str = new SpannableStringBuilder(context.getString(R.string.congrast_txt));
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes that span's style.
        str.setSpan(new CustomTypefaceSpan("", font), 0, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", firstFont), 29, 38, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(fcs, 29, 38, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", font), 38, l, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        view.setText(str);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the forward slide, so the previous screen comes back in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_screen);
        ButterKnife.bind(this);

        context = this;
        SharedPrefs.saveString("isAddAvailability","true",context);
        setCongratsText(messageTxt);
    }

    public void submit(View view) {
        // Bank details open only when the bottom layout is clicked; a click on any other view does
        // nothing.
        if (view.getId() == R.id.bottomLayout) {
            startActivity(new Intent(PendingActivity.this, AddBankDetailActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
