/*
 * Lets the user pick general training, yoga or both with two checkboxes, and returns the choice as
 * a comma-joined string under "TYPE" with result code 100. The boxes start checked according to
 * the incoming "trainingType" extra, and tapping either row toggles its box. Continue is refused
 * with an alert while neither box is checked.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.util.DialogUtils;

public class ChooseTrainerActivity extends AppCompatActivity {
    LinearLayout personalTrainerLayout;
    LinearLayout trainerYogaLayout;
    LinearLayout backBtn;
    Button continueBTN;
    CheckBox personal_checkBox;
    CheckBox yoga_checkBox;
    private Context context;
    private String selectedType = "";

    /**
     * Matches by substring, so "GENERAL TRAINING, YOGA" checks both boxes. It runs before
     * setupCheckListeners, so this preselection does not reach those listeners.
     */
    private void applyIntentExtras() {
        Intent incomingIntent = getIntent();
        if (incomingIntent != null) {
            String list = incomingIntent.getStringExtra("trainingType");

            if (list !=null && list.contains("GENERAL TRAINING")) {
                personal_checkBox.setChecked(true);
            }
            if (list !=null && list.contains("YOGA")) {
                yoga_checkBox.setChecked(true);
            }
        }
    }

    public void setupCheckListeners() {
        personal_checkBox.setOnCheckedChangeListener(new ChooseTrainerCheckListener(this));
        yoga_checkBox.setOnCheckedChangeListener(new ChooseTrainerCheckedListener(this));
    }

    /**
     * Both boxes checked gives "GENERAL TRAINING, YOGA". With neither checked, no branch runs and
     * the last stored value (initially empty) is returned, which submit avoids by validating
     * first.
     */
    public String getTrainingType() {
        if (personal_checkBox.isChecked() && yoga_checkBox.isChecked()) {
            selectedType = "GENERAL TRAINING, YOGA";
        }
        if (personal_checkBox.isChecked() && !yoga_checkBox.isChecked()) {
            selectedType = "GENERAL TRAINING";
        }
        if (!personal_checkBox.isChecked() && yoga_checkBox.isChecked()) {
            selectedType = "YOGA";
        }
        return selectedType;
    }

    /**
     * Returns false and shows an alert when neither box is checked, otherwise true.
     */
    public boolean validateSelection() {
        if (!personal_checkBox.isChecked() && !yoga_checkBox.isChecked()) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.check_box), this);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_trainer_screen);
        context = this;
        ButterKnife.bind(this);
        applyIntentExtras();
        setupCheckListeners();
        // Row taps flip the box, which also fires the check listeners set just above.
        trainerYogaLayout.setOnClickListener(view -> {
            yoga_checkBox.setChecked(!yoga_checkBox.isChecked());
        });
        personalTrainerLayout.setOnClickListener(view -> {
            personal_checkBox.setChecked(!personal_checkBox.isChecked());
        });
    }

    public void submit(View view) {
        if (view.getId() == R.id.continueBTN) {
            if (validateSelection()) {
                Intent intent = new Intent();
                intent.putExtra("TYPE", getTrainingType());
                // The caller must match result code 100, not RESULT_OK, to read TYPE.
                setResult(100, intent);
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        }

        if (view.getId() == R.id.backBtn) {

            onBackPressed();
        }
    }
}
