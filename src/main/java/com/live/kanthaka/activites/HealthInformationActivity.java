/*
 * Shows the health text passed in the "health_data" intent extra, in black, in health_data_txt. It
 * does this once, during onCreate after ButterKnife.bind has set the view fields. The back button,
 * wired by HealthInformationActivity_ViewBinding, goes through submit to onBackPressed, which
 * closes the screen with a left-to-right slide.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;

public class HealthInformationActivity extends AppCompatActivity {

    private Context context;
    LinearLayout backBtn;
    TextView health_data_txt;
    private String healthData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_information);
        context = this;
        ButterKnife.bind(this);

        showHealthData();


    }

    private void showHealthData() {
        Intent intent = getIntent();
        if (intent != null) {
            healthData = intent.getStringExtra("health_data");
            // Text and colour change only for a non-null, non-empty extra; otherwise the layout's
            // own text and colour stay as they are.
            if (healthData != null && !healthData.equalsIgnoreCase("")) {
                Log.e("health_data", healthData);
                health_data_txt.setTextColor(getResources().getColor(R.color.black));
                health_data_txt.setText(healthData);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide animation applies to the screen that is
        // closing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void submit(View v) {
        if (v.getId() == R.id.backBtn)
            onBackPressed();
    }
}
