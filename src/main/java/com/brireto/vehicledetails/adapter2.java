/*
 * Binds saved vehicle records to rows of a RecyclerView from parallel ArrayLists, where each row
 * reads every list at the same position. The row count comes from id, so every bound list must
 * have at least as many entries. Each row's delete button asks for confirmation, and on "Yes" it
 * hands that row's id to MyDetails.deleterecord. MyDetails also serves as the Context for
 * inflating rows and building the dialog.
 */
package com.brireto.vehicledetails;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class adapter2 extends RecyclerView.Adapter<adapter2.myclass> {

    /**
     * Raw, parallel lists indexed by row position. Each bound element is turned into text with
     * toString(), so a null element would throw.
     */
    ArrayList id,vehiclenumber,ownername,vehiclename,vehicleage,rdate,rauthority,vehicleclass,fueltype,fuelnorms,vehicleinsuredupto,chasinumber,enginenumber,fitnessupto;
    /**
     * Used both as the inflater's Context and as the dialog's Context, and it also receives the
     * delete requests.
     */
    MyDetails myDetails;

    public adapter2(MyDetails myDetails,ArrayList id,ArrayList vehiclenumber,ArrayList ownername,ArrayList vehiclename,ArrayList vehicleage,ArrayList rdate,ArrayList rauthority,ArrayList vehicleclass,ArrayList fueltype,ArrayList fuelnorms,ArrayList vehicleinsuredupto,ArrayList chasinumber,ArrayList enginenumber,ArrayList fitnessupto) {
        this.myDetails=myDetails;
        this.id=id;
        this.vehiclenumber=vehiclenumber;
        this.ownername=ownername;
        this.vehiclename=vehiclename;
        this.vehicleage=vehicleage;
        this.rdate=rdate;
        this.rauthority=rauthority;
        this.vehicleclass=vehicleclass;
        this.fueltype=fueltype;
        this.fuelnorms=fuelnorms;
        this.vehicleinsuredupto=vehicleinsuredupto;
        this.chasinumber=chasinumber;
        this.enginenumber=enginenumber;
        this.fitnessupto=fitnessupto;


    }

    @NonNull
    @Override
    public myclass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated against parent without attaching it, because RecyclerView
        // attaches the returned view itself.
        LayoutInflater li=(LayoutInflater)myDetails.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=li.inflate(R.layout.piclayout,parent,false);
        return new myclass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myclass holder, final int position) {

        holder.vehiclenumber1.setText(vehiclenumber.get(position).toString());
        holder.ownername1.setText(ownername.get(position).toString());
        holder.vehiclename1.setText(vehiclename.get(position).toString());
        holder.rdate1.setText(rdate.get(position).toString());
        holder.rauthority1.setText(rauthority.get(position).toString());
        holder.vehicleclass1.setText(vehicleclass.get(position).toString());
        holder.fueltype1.setText(fueltype.get(position).toString());
        holder.fuelnorms1.setText(fuelnorms.get(position).toString());
        holder.vehicleinsuredupto1.setText(vehicleinsuredupto.get(position).toString());
        holder.fitnessupto1.setText(fitnessupto.get(position).toString());

        // The row's id is read when the dialog is confirmed, using the position captured when this
        // row was bound.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons; only the positive button acts, so "No" just
                // closes the dialog.
                DialogInterface.OnClickListener o=new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == AlertDialog.BUTTON_POSITIVE)
                        {
                            // The adapter's own lists are not changed here. Removing the record is
                            // left entirely to MyDetails.
                            myDetails.deleterecord(id.get(position).toString());
                        }
                    }
                };
                AlertDialog.Builder a=new AlertDialog.Builder(myDetails);
                a.setMessage("Are you sure?").setPositiveButton("Yes",o).setNegativeButton("No",o).show();

            }
        });



    }



    @Override
    public int getItemCount() {
        // id decides the number of rows, so the other bound lists must be at least this long.
        return id.size();
    }

    /**
     * Looks up each row's views once when it is created, so binding only sets their text.
     */
    class myclass extends RecyclerView.ViewHolder
    {
        TextView vehiclenumber1,ownername1,vehiclename1,rdate1,rauthority1,vehicleclass1,fueltype1,fuelnorms1,vehicleinsuredupto1,fitnessupto1;
        Button delete;
        public myclass(@NonNull View itemView) {
            super(itemView);

            vehiclenumber1=itemView.findViewById(R.id.vehiclenumber1);
            ownername1=itemView.findViewById(R.id.ownername1);
            vehiclename1=itemView.findViewById(R.id.vehiclename1);
            rdate1=itemView.findViewById(R.id.rdate1);
            rauthority1=itemView.findViewById(R.id.rauthority1);
            vehicleclass1=itemView.findViewById(R.id.vehicleclass1);
            fueltype1=itemView.findViewById(R.id.fueltype1);
            fuelnorms1=itemView.findViewById(R.id.fuelnorms1);
            vehicleinsuredupto1=itemView.findViewById(R.id.vehicleinsuredupto1);
            fitnessupto1=itemView.findViewById(R.id.fitnessupto1);
            delete=itemView.findViewById(R.id.delete);
        }
    }


}
