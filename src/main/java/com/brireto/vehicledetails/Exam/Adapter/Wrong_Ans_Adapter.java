/*
 * Supplies list rows that review wrongly answered questions. Each row shows the question text, the
 * correct answer, the chosen wrong answer and, when present, an image. All four lists are read at
 * the same position. The question list sets the row count, so the other three need at least that
 * many entries.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireto.vehicledetails.R;

import java.util.ArrayList;

public class Wrong_Ans_Adapter extends BaseAdapter {
    ArrayList<String> Questions,True_Answer,Wrong_Answer;
    ArrayList<Integer> Img;
    Context context;
    private static LayoutInflater inflater = null;

    public Wrong_Ans_Adapter(Context context, ArrayList<String> Questions, ArrayList<String> True_Answer,ArrayList<String> Wrong_Answer,ArrayList<Integer> Img) {
        this.Questions = Questions;
        this.True_Answer = True_Answer;
        this.Wrong_Answer = Wrong_Answer;
        this.Img = Img;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return Questions.size();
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
     * An image id of 0 means the row has no picture. In that case the whole image container rv_img
     * is made INVISIBLE, not GONE, so the row keeps the space it would take. For example,
     * Img.get(2) == 0 leaves an empty gap in row 2, while any other value is used as the image
     * resource for iv_ques.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = inflater.inflate(R.layout.lv_wrong_que, null);

        ImageView iv = vi.findViewById(R.id.iv_ques);
        RelativeLayout rl = vi.findViewById(R.id.rv_img);

        TextView tv = vi.findViewById(R.id.tv_question);
        tv.setText(Questions.get(position));

        TextView tv1 = vi.findViewById(R.id.tv_true_ans);
        tv1.setText(True_Answer.get(position));

        TextView tv2 = vi.findViewById(R.id.tv_wrong_ans);
        tv2.setText(Wrong_Answer.get(position));


        if(Img.get(position)!=0){
            iv.setImageResource(Img.get(position));
        }
        else {
            rl.setVisibility(View.INVISIBLE);
        }
        return vi;
    }
}
