/*
 * Lists saved vehicles by copying the whole table into fourteen lists that adapter2 shares, then
 * notifying it. showData refills those same list objects each time, so the adapter always reads
 * current data. deleterecord removes one row and then refreshes the same way.
 */
package com.brireto.vehicledetails;

import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists every saved vehicle through adapter2, one list a column of the table.
 */
public class MyDetails extends AppCompatActivity {
    DatabaseHelper myDb;
    RecyclerView recyclerView;
    adapter2 adapter;
    @SuppressWarnings("unchecked")
    private final ArrayList<String>[] columns = new ArrayList[14];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);
        myDb = new DatabaseHelper(this);
        for (int i = 0; i < columns.length; i++) {
            columns[i] = new ArrayList<>();
        }
        // The adapter keeps these list objects, so they are cleared and refilled, never replaced.
        adapter = new adapter2(this, columns[0], columns[1], columns[2], columns[3], columns[4], columns[5], columns[6],
                columns[7], columns[8], columns[9], columns[10], columns[11], columns[12], columns[13]);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showData();
    }

    private void showData() {
        for (ArrayList<String> column : columns) {
            column.clear();
        }
        Cursor res = myDb.getAllData();
        // For an empty table the message shows, the loop adds nothing, and the list appears empty.
        if (res.getCount() == 0) {
            Utility.showSnake(Utils.EMPTY_LIST, this);
        }
        while (res.moveToNext()) {
            for (int i = 0; i < columns.length; i++) {
                // Reads each column by position, relying on SELECT * returning ID first and then
                // the table's column order.
                columns[i].add(res.getString(i));
            }
        }
        res.close();
        adapter.notifyDataSetChanged();
    }

    public void deleterecord(String id) {
        // The deleted-row count is not checked; the list is reloaded either way.
        myDb.deleteData(id);
        showData();
    }
}
