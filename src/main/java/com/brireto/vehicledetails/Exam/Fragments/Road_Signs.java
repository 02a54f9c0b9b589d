/*
 * Shows a list of road signs in the language saved under "languageselect" in the private "Context"
 * preferences. Each sign has an integer image value, a meaning string, three option strings and an
 * answer string. onCreateView inflates the layout and looks up the language, defaulting to
 * "english". It pulls the six sign lists from the matching question-bank class and sets a
 * Sign_adapter on the list view. It reads the same preference as QuestionsFrag but calls the sign
 * getters, such as getMyimg and getMyop1, rather than the question ones.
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
import com.brireto.vehicledetails.Exam.Adapter.Sign_adapter;
import com.brireto.vehicledetails.R;

import java.util.ArrayList;

public class Road_Signs extends Fragment {

    private ListView lv_listview;
    /**
     * Integer values from getMyimg, passed to the adapter alongside the text lists.
     */
    private ArrayList<Integer> sign_img;
    private ArrayList<String> sign_men,op1,op2,op3,ans;
    SharedPreferences sharedPreferences;

    All_Questions_English aeng;
    All_Questios_Hindi ahindi;
    All_Questions_Gujrati aguj;
    All_Questions_Marathi amara;


    public Road_Signs() {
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
        View view= inflater.inflate(R.layout.fragment_road__signs, container, false);
        lv_listview=view.findViewById(R.id.lv_sign);
        // All lists start empty, so an unrecognised language still yields an adapter with no rows
        // rather than null data.
        sign_img= new ArrayList<>();
        sign_men=new ArrayList<>();
        op1=op2=op3=new ArrayList<>();
        ans=new ArrayList<>();
        sharedPreferences = getActivity().getSharedPreferences("Context",Context.MODE_PRIVATE);

        // Each branch replaces every list with the bank's own, so none of the initial empty lists
        // survive once a branch matches.
        if (sharedPreferences.getString("languageselect", "english").equals("english")) {
            aeng=new All_Questions_English();
            sign_img=aeng.getMyimg();
            sign_men=aeng.getMyimgans();
            op1=aeng.getMyop1();
            op2=aeng.getMyop2();
            op3=aeng.getMyop3();
            ans=aeng.getMyans();
        }

        if (sharedPreferences.getString("languageselect", "english").equals("hindi")) {
            ahindi=new All_Questios_Hindi();
            sign_img=ahindi.getMyimg();
            sign_men=ahindi.getMyimgans();
            op1=ahindi.getMyop1();
            op2=ahindi.getMyop2();
            op3=ahindi.getMyop3();
            ans=ahindi.getMyans();
        }

        if (sharedPreferences.getString("languageselect", "english").equals("gujarati")) {
            aguj=new All_Questions_Gujrati();
            sign_img=aguj.getMyimg();
            sign_men=aguj.getMyimgans();
            op1=aguj.getMyop1();
            op2=aguj.getMyop2();
            op3=aguj.getMyop3();
            ans=aguj.getMyans();

        }
        // Matching uses equals and is case-sensitive, so a stored "Marathi" would match no branch
        // and leave the lists empty.
        if (sharedPreferences.getString("languageselect", "english").equals("marathi")) {
            amara=new All_Questions_Marathi();
            sign_img=amara.getMyimg();
            sign_men=amara.getMyimgans();
            op1=amara.getMyop1();
            op2=amara.getMyop2();
            op3=amara.getMyop3();
            ans=amara.getMyans();
        }


        // Constructor order is images, meanings, the three option lists, then answers.
        lv_listview.setAdapter(new Sign_adapter(getContext(),sign_img,sign_men,op1,op2,op3,ans));



        return view;
    }
}
