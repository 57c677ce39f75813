/*
 * Menu screen whose five buttons each open another management screen with a plain explicit intent
 * that passes no extras; the delete button opens DelEmp.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlAds.MainControlAds;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add.main_add_menu;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.main_edits_menu;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports.MainReportsEmp;

public class MainControlUsers extends AppCompatActivity {

    private Button delete_emp, reports_menus, add_menus, edit_menus, main_ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_control_users);

        // Views are looked up after setContentView, because findViewById searches the layout set
        // there and would return null before it.
        delete_emp = findViewById(R.id.delete_emp);
        reports_menus = findViewById(R.id.reports_menus);
        add_menus = findViewById(R.id.add_menus);
        edit_menus = findViewById(R.id.edit_menus);
        main_ads = findViewById(R.id.main_ads);

        // Each tap builds a new intent, so the target screen starts afresh each time and keeps no
        // state from this menu.
        delete_emp.setOnClickListener(view -> {
            Intent intent = new Intent(MainControlUsers.this, DelEmp.class);
            startActivity(intent);
        });

        main_ads.setOnClickListener(view -> {
            Intent intent = new Intent(MainControlUsers.this, MainControlAds.class);
            startActivity(intent);
        });

        add_menus.setOnClickListener(view -> {
            Intent intent = new Intent(MainControlUsers.this, main_add_menu.class);
            startActivity(intent);
        });

        edit_menus.setOnClickListener(view -> {
            Intent intent = new Intent(MainControlUsers.this, main_edits_menu.class);
            startActivity(intent);
        });

        reports_menus.setOnClickListener(view -> {
            Intent intent = new Intent(MainControlUsers.this, MainReportsEmp.class);
            startActivity(intent);
        });
    }
}
