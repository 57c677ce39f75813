/*
 * A menu screen whose two buttons open AddAdsActivity to create an ad and deleteAdsActivity to
 * remove ads.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlAds;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;

public class MainControlAds extends AppCompatActivity {
private Button add_ads,delete_ads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_control_ads);
        add_ads=findViewById(R.id.add_ads);
        delete_ads=findViewById(R.id.delete_ads);
        // Each button starts its screen on top of this one, so pressing back returns to this menu.
        add_ads.setOnClickListener(view -> {
            Intent intent=new Intent(MainControlAds.this,AddAdsActivity.class);
            startActivity(intent);
        });
        delete_ads.setOnClickListener(view -> {
            Intent intent=new Intent(MainControlAds.this,deleteAdsActivity.class);
            startActivity(intent);
        });
    }
}
