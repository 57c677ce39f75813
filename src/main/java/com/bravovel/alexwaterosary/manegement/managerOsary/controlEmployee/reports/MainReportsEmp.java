/*
 * Shows a reports menu whose only button opens the search_signin screen from the same package. The
 * button's field shares that activity's simple name, so the intent names the class by its full
 * package path.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;

public class MainReportsEmp extends AppCompatActivity {
    private Button search_signin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_reports_emp);
        search_signin = findViewById(R.id.search_signin);
        search_signin.setOnClickListener(view -> {
            Intent mIntent = new Intent(this, com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports.search_signin.class);
            startActivity(mIntent);
        });
    }
}
