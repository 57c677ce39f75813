/*
 * Shows a menu with two buttons that each open another screen, one for tempHideShowEmp and one for
 * MainEditEmpAndFamData. Each time the activity is created, it first calls
 * MainActivity.PrepareCheckEmpExitDateForAll with itself and then wires the buttons. It also fixes
 * the font scale at 1.0 when its base context is attached.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;

public class main_edits_menu extends AppCompatActivity {

    private Button temp_hide, edit_emp_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edits_menu);
        // This runs on every creation of the menu, including recreation after a configuration
        // change, and it runs before either button is wired.
        MainActivity.PrepareCheckEmpExitDateForAll(this);
        temp_hide = findViewById(R.id.temp_hide);
        edit_emp_data = findViewById(R.id.edit_emp_data);

        temp_hide.setOnClickListener(view -> {
            Intent mIntent = new Intent(this, tempHideShowEmp.class);
            startActivity(mIntent);
        });
        edit_emp_data.setOnClickListener(view -> {
            Intent mIntent = new Intent(this, MainEditEmpAndFamData.class);
            startActivity(mIntent);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Keep the layout independent of the system font size setting
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        // The override is applied before super.attachBaseContext, while this activity's resources
        // don't exist yet. ContextThemeWrapper accepts an override configuration only before its
        // resources are created.
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }
}
