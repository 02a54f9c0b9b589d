/*
 * Supplies list rows for road signs, each showing the sign image and the text of its correct
 * option. The image list sets the row count. The answer list and the option lists are read at the
 * same positions, so they need at least as many entries as there are images. Each call to getView
 * inflates a new row.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireto.vehicledetails.R;

import java.util.ArrayList;

public class Sign_adapter extends BaseAdapter {
    ArrayList<Integer> Images;
    ArrayList<String> Img_mean,op1,op2,op3,ans;
    Context context;

    private static LayoutInflater inflater = null;

    public Sign_adapter(Context context, ArrayList<Integer> Images, ArrayList<String> Img_mean,ArrayList<String> op1,ArrayList<String> op2, ArrayList<String> op3,ArrayList<String> ans) {
        this.Images = Images;
        this.Img_mean = Img_mean;
        this.context = context;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.ans = ans;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return Images.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ans "1", "2" or "3" at this position picks op1, op2 or op3 for tv_sign_text. For example,
     * ans.get(4) equal to "2" shows op2.get(4). Any other value leaves the text from the layout.
     * The image is always set from Images, whichever branch runs.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = inflater.inflate(R.layout.lv_sign_list, null);

        ImageView image = vi.findViewById(R.id.iv_sign);

        if(ans.get(position).equals("1")){
            TextView tv = vi.findViewById(R.id.tv_sign_text);
            tv.setText(op1.get(position));
        }

        if(ans.get(position).equals("2")){
            TextView tv1 = vi.findViewById(R.id.tv_sign_text);
            tv1.setText(op2.get(position));
        }

        if(ans.get(position).equals("3")){
            TextView tv2 = vi.findViewById(R.id.tv_sign_text);
            tv2.setText(op3.get(position));
        }

        image.setImageResource(Images.get(position));

        return vi;
    }
}
