/*
 * Shows a menu screen with two buttons, each starting a separate activity: one for editing
 * personal data, one for editing family data. Neither intent carries extras, so the opened screen
 * gets no data from here.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;

public class MainEditEmpAndFamData extends AppCompatActivity {
    private Button edit_emp_data_personal;
    private Button edit_emp_data_family;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edit_emp_and_fam_data);
        // These lookups must follow setContentView, since before the layout is set findViewById
        // returns null and setOnClickListener would throw.
        edit_emp_data_personal = findViewById(R.id.edit_emp_data_personal);
        edit_emp_data_family = findViewById(R.id.edit_emp_data_family);
        edit_emp_data_personal.setOnClickListener(view -> {
            // Each tap starts a fresh instance, so repeated taps can stack several edit screens.
            Intent intent = new Intent(this, activity_edit_emp_data.class);
            startActivity(intent);
        });
        edit_emp_data_family.setOnClickListener(view -> {
            Intent intent = new Intent(this, activity_edit_fam_data.class);
            startActivity(intent);
        });

    }
}
