/*
 * Supplies list rows that each show a quiz question together with the text of its correct option.
 * The five lists are parallel and indexed by row position. The number of questions sets the row
 * count, so the answer list and all three option lists need at least that many entries. Each call
 * to getView inflates a new row and fills it from those lists.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brireto.vehicledetails.R;

import java.util.ArrayList;

public class Book_Adapter extends BaseAdapter {
    ArrayList<String> Questions,Answer,op1,op2,op3;
    Context context;
    private static LayoutInflater inflater = null;

    public Book_Adapter(Context context, ArrayList<String> Questions, ArrayList<String> Answer,ArrayList<String> op1,ArrayList<String> op2, ArrayList<String> op3) {
        this.Questions = Questions;
        this.Answer = Answer;
        this.context = context;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;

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
     * The Answer entry "1", "2" or "3" picks the option list whose text goes into tv_ans_1. For
     * example, an Answer of "3" at position 5 shows op3.get(5). Any other value leaves tv_ans_1
     * with the text from the layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = inflater.inflate(R.layout.lv_question_book, null);



        TextView tv1 = vi.findViewById(R.id.tv_question);
        tv1.setText(Questions.get(position));

        if(Answer.get(position).equals("1")){
            TextView tvans = vi.findViewById(R.id.tv_ans_1);
            tvans.setText(op1.get(position));
        }

        if(Answer.get(position).equals("2")){
            TextView tvans1 = vi.findViewById(R.id.tv_ans_1);
            tvans1.setText(op2.get(position));
        }

        if(Answer.get(position).equals("3")){
            TextView tvans2 = vi.findViewById(R.id.tv_ans_1);
            tvans2.setText(op3.get(position));
        }

        return vi;
    }
}
