/*
 * Menu screen with two buttons: one starts MainManegementTaakodat, the other MainManagementOsary,
 * each opened as a new activity on top of this one.
 */
package com.bravovel.alexwaterosary.manegement;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;

public class MainGeneralManager extends AppCompatActivity {
    // bouttons
    private Button taakodat, osary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_general_manager);

        // connection wedgits
        taakodat = findViewById(R.id.taakodat);
        osary = findViewById(R.id.osary);

        taakodat.setOnClickListener(view -> {
            Intent toTaakmainPage = new Intent(this, MainManegementTaakodat.class);
            startActivity(toTaakmainPage);
        });

        osary.setOnClickListener(view -> {
            Intent toOsarymainPage = new Intent(this, MainManagementOsary.class);
            startActivity(toOsarymainPage);
        });
    }

    @Override
    public void onBackPressed () {
        // Back goes to ManagementPassword rather than the previous screen, and finish() drops this
        // menu so it is not left on the stack beneath the password screen.
        Intent intenta = new Intent(MainGeneralManager.this, ManagementPassword.class);
        startActivity(intenta);
        finish();
    }
}
