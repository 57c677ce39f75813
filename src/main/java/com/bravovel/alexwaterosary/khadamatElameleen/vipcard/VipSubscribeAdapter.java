/*
 * Binds a list of VipSubscribeData records to RecyclerView rows, inflating one vip_item row per
 * record. Each bind fills six labelled TextViews from the record: name, id, phone, email, a
 * formatted date, and a company/contract line that is filled only when m3ash is "f". The phone
 * line is underlined, and tapping it opens the system dialer with that number filled in. The list
 * is kept by reference, so the owner changes it and notifies the adapter itself.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class VipSubscribeAdapter extends RecyclerView.Adapter<VipSubscribeAdapter.MyViewHolder> {
    private final Context MyContext;
    private final List<VipSubscribeData> ExamsData;


    public VipSubscribeAdapter(Context context, List<VipSubscribeData> data) {
        this.ExamsData = data;
        this.MyContext = context;

    }


    @NonNull
    @Override
    public VipSubscribeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's params resolve.
        View view = LayoutInflater.from(MyContext).inflate(R.layout.vip_item, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipSubscribeAdapter.MyViewHolder holder, final int position) {
        final VipSubscribeData VipSubscribeData1 = ExamsData.get(position);
        String text;


        // put the subscriber name to a textView
        text = "الإسم: " + VipSubscribeData1.getName();
        holder.empName.setText(text);


        text = "رقم البطاقة: " + VipSubscribeData1.getId();
        holder.empId.setText(text);


        //convert timestamp to date
        Date date4 = VipSubscribeData1.getDate().toDate();
        // Uses the device's default locale and time zone, with four spaces between the date and
        // the minute-precision time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd    HH:mm");
        String ShakwaDate = simpleDateFormat.format(date4);

        text = "تليفون: " + VipSubscribeData1.getTel();
        // ORs the underline flag into the existing flags, so rebinding a recycled row keeps it set
        // rather than toggling it.
        holder.empTel.setPaintFlags(holder.empTel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.empTel.setText(text);

        text = "البريدالإلكتروني: " + "\n" + VipSubscribeData1.getEmail();
        holder.shakwaText.setText(text);

        text = "التاريخ: " + ShakwaDate ;
        // The else branch clears the text because holders are recycled; without it a row could
        // keep an earlier record's company name.
        if(VipSubscribeData1.getM3ash().equals("f")) {
            String comp_nameText = "إسم الشركة/التعاقد:" + "\n" + VipSubscribeData1.getBrandName();
            holder.comp_name.setText(comp_nameText);
        } else {
            holder.comp_name.setText("");
        }
        holder.shakwaDate.setText(text);

        //click the phone number to open the dialer
        holder.empTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //show msg
                Toast.makeText(MyContext, "جاري تحويلك للإتصال", Toast.LENGTH_LONG).show();

                Uri uu = Uri.parse("tel:" + VipSubscribeData1.getTel());
                // Create the intent.
                Intent i = new Intent(Intent.ACTION_DIAL, uu);
                // If no app handles tel: URIs or the start is refused, a toast is shown instead of
                // the exception escaping.
                try {
                    // Start the activity.
                    MyContext.startActivity(i);
                } catch (java.lang.SecurityException | android.content.ActivityNotFoundException e) {
                    Toast.makeText(MyContext, "حدث خطأ. في الرقم حاول نقلة", Toast.LENGTH_LONG).show();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return ExamsData.size();
    }

    /**
     * Looks up the six TextViews once per inflated row, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView empName;
        private final TextView empId;
        private final TextView empTel;
        private final TextView shakwaText;
        private final TextView shakwaDate;
        private final TextView comp_name;


        MyViewHolder(View itemView) {
            super(itemView);


            empId = itemView.findViewById(R.id.employee_id);
            comp_name = itemView.findViewById(R.id.comp_name);
            empName = itemView.findViewById(R.id.employee_names);
            empTel = itemView.findViewById(R.id.employee_tel);
            shakwaText = itemView.findViewById(R.id.shakwa_text);
            shakwaDate = itemView.findViewById(R.id.shakwa_date);
        }
    }
}
