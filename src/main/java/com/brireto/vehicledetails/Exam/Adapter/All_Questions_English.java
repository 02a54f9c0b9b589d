/*
 * Fills the English bank with twelve text questions followed by six signs. That gives eighteen
 * exam entries, twelve book questions and six road signs. Each que call passes three options and
 * the 1-based number of the right one. Each sign call passes a drawable id in place of the
 * question text, which the superclass supplies. The order of calls here is the order of the book
 * and sign lists and of the exam indices.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import com.brireto.vehicledetails.R;

/**
 * The English question bank.
 */
public class All_Questions_English extends All_Questions {

    public All_Questions_English() {
        // This text becomes the question of every sign entry added below.
        super("What does this sign mean?");
        // The final argument is 1-based: 3 selects the third option string, and the exam stores it
        // as "3".
        que("Near a pedestrian crossing, when pedestrians are waiting to cross the road, you should",
                "Sound the horn and go on", "Slow down, sound the horn and pass",
                "Stop the vehicle and wait till the pedestrians cross the road", 3);
        que("You are approaching a narrow bridge and another vehicle is about to enter it from the other side. You should",
                "Speed up to cross the bridge first", "Wait till the other vehicle has crossed the bridge, then go on",
                "Switch on the headlights and cross", 2);
        que("When a vehicle is involved in an accident that injures a person, the driver should",
                "Drive away before a crowd gathers",
                "Secure medical help for the injured and report to the nearest police station within 24 hours",
                "Wait at the spot without doing anything", 2);
        // For a negative question the number still names the option to pick; here 3 marks reverse
        // gear as what must not be done.
        que("On a road marked as one way, you should not",
                "Park the vehicle", "Overtake", "Drive in reverse gear", 3);
        que("You may overtake a vehicle in front of you",
                "Through its right side", "Through its left side", "Through its left side if the road is wide", 1);
        que("When an ambulance with its siren on is approaching, you should",
                "Move to the side of the road and let it pass", "Keep driving as before", "Race it to keep your place", 1);
        // 2 selects "Six months" as the right option.
        que("A learner's licence is valid for",
                "One year", "Six months", "Thirty days", 2);
        que("Free passage must be given to",
                "Express buses", "Fire service vehicles and ambulances", "Goods lorries", 2);
        que("Driving under the influence of alcohol is",
                "Allowed in private vehicles", "Allowed at night", "Prohibited in every vehicle", 3);
        que("Using a hand-held mobile phone while driving is",
                "Allowed when the road is empty", "Prohibited", "Allowed at low speed", 2);
        que("Before crossing an unguarded railway level crossing, the driver should",
                "Stop, get down, and make sure that no train is coming", "Sound the horn and cross fast",
                "Switch on the hazard lights and cross", 1);
        que("Wearing a helmet on a two-wheeler is compulsory for",
                "The rider only", "The pillion rider only", "Both the rider and the pillion rider", 3);
        // Sign entries start at exam index 12, after the twelve text questions. The right option's
        // text, "Stop" here, is what the road-signs list shows.
        sign(R.drawable.sign_stop, "Stop", "Give way", "No parking", 1);
        sign(R.drawable.sign_no_entry, "One way", "No entry", "Road closed ahead", 2);
        sign(R.drawable.sign_school_ahead, "Pedestrian crossing", "Children playing", "School ahead", 3);
        sign(R.drawable.sign_horn_prohibited, "Horn prohibited", "Sound the horn", "Hospital ahead", 1);
        sign(R.drawable.sign_pedestrian_crossing, "Pedestrians prohibited", "Pedestrian crossing", "Footpath ends", 2);
        // Six signs bring the exam lists to 18 entries, above the minimum of 15 that ExamTest
        // checks.
        sign(R.drawable.sign_no_parking, "No stopping", "Parking allowed", "No parking", 3);
    }
}
