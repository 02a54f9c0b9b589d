/*
 * Shows a list of exam questions with their answers and three option strings, in the language
 * saved under the "languageselect" key of the private "Context" preferences. onCreateView inflates
 * the layout and reads the saved language, falling back to "english" when the key is absent. It
 * loads five string lists from the matching question-bank class and hands them to a Book_Adapter
 * on the list view. Each of the four language checks compares against a different literal, so at
 * most one branch runs; any other stored value leaves the lists empty.
 */
package com.brireto.vehicledetails.Exam.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brireto.vehicledetails.Exam.Adapter.All_Questions_English;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Gujrati;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Marathi;
import com.brireto.vehicledetails.Exam.Adapter.All_Questios_Hindi;
import com.brireto.vehicledetails.Exam.Adapter.Book_Adapter;
import com.brireto.vehicledetails.R;

import java.util.ArrayList;

public class QuestionsFrag extends Fragment {

    private ListView lv_listview;
    /**
     * Filled together from the same question-bank object for the chosen language and passed on to
     * the adapter unchanged.
     */
    private ArrayList<String> que,answer,op1,op2,op3;

    /**
     * Only the object for the selected language is created; the other three stay null.
     */
    All_Questions_English aeng;
    All_Questios_Hindi ahindi;
    All_Questions_Gujrati aguj;
    All_Questions_Marathi amara;
    SharedPreferences sharedPreferences;

    public QuestionsFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_questions, container, false);
        lv_listview=view.findViewById(R.id.lv_question);
        // Starting with empty lists means the adapter still gets non-null data when the stored
        // language matches none of the four branches.
        answer=que=new ArrayList<>();
        op1=op2=op3=new ArrayList<>();
        // Same preferences file and key that Road_Signs reads, so both screens follow one language
        // setting.
        sharedPreferences = getActivity().getSharedPreferences("Context",Context.MODE_PRIVATE);
        // The default "english" means a missing preference also lands in this branch.
        if (sharedPreferences.getString("languageselect", "english").equals("english")) {
            aeng=new All_Questions_English();
            que=aeng.getMyQuestions();
            answer=aeng.getMyAnswerr();
            op1=aeng.getMyop11();
            op2=aeng.getMyop21();
            op3=aeng.getMyop31();
        }

        if (sharedPreferences.getString("languageselect", "english").equals("hindi")) {
            ahindi=new All_Questios_Hindi();
            que=ahindi.getMyQuestions();
            answer=ahindi.getMyAnswerr();
            op1=ahindi.getMyop11();
            op2=ahindi.getMyop21();
            op3=ahindi.getMyop31();

        }

        if (sharedPreferences.getString("languageselect", "english").equals("gujarati")) {
            aguj=new All_Questions_Gujrati();
            que=aguj.getMyQuestions();
            answer=aguj.getMyAnswerr();
            op1=aguj.getMyop11();
            op2=aguj.getMyop21();
            op3=aguj.getMyop31();

        }
        if (sharedPreferences.getString("languageselect", "english").equals("marathi")) {
            amara=new All_Questions_Marathi();
            que=amara.getMyQuestions();
            answer=amara.getMyAnswerr();
            op1=amara.getMyop11();
            op2=amara.getMyop21();
            op3=amara.getMyop31();

        }



        // Arguments follow the Book_Adapter constructor order: questions, answers, then the three
        // option lists.
        lv_listview.setAdapter(new Book_Adapter(getContext(),que,answer,op1,op2,op3));

        return view;
    }
}
