/*
 * Menu screen with two buttons, each starting another activity: one opens add_emp_member to
 * register an employee, the other opens add_family_member. Neither Intent carries extras.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;

public class main_add_menu extends AppCompatActivity {


    private  Button add_employee,add_fam_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_add_menu);
        add_employee=findViewById(R.id.add_employee);
        add_fam_member=findViewById(R.id.add_fam_member);

        add_employee.setOnClickListener(view -> {
            Intent intent = new Intent(main_add_menu.this, add_emp_member.class);
            startActivity(intent);
        });
        add_fam_member.setOnClickListener(view -> {
            Intent intent = new Intent(main_add_menu.this, add_family_member.class);
            startActivity(intent);
        });

    }



}
