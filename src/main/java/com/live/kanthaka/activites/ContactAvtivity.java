/*
 * Displays the contact layout when created and does nothing more: no fields, listeners or data
 * loading.
 */
package com.live.kanthaka.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.live.kanthaka.R;

public class ContactAvtivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_avtivity);
    }
}
